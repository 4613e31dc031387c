/*
 * Wires the forgot-password screen's views into ForgetPwdActivity's fields and routes three of
 * them to its onClick. bind looks up each view by id in the given source, casts it to the field's
 * type and stores it on the target. It also records the three clickable views in an InnerUnbinder.
 * The returned unbinder later detaches those listeners and nulls every field, and it can be used
 * only once.
 */
package com.quanevo.huishe.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that failure message; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept so unbind can remove the listener from this exact view, independent of the target field
    // it also fills.
    unbinder.rlBackButtonView = view;
    // ButterKnife's debouncing listener drops repeat clicks until the main thread re-enables
    // clicking, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_input_phone, "field 'etInputPhone'");
    target.etInputPhone = finder.castView(view, R.id.et_input_phone, "field 'etInputPhone'");
    view = finder.findRequiredView(source, R.id.et_input_yanzma, "field 'etInputYanzma'");
    target.etInputYanzma = finder.castView(view, R.id.et_input_yanzma, "field 'etInputYanzma'");
    view = finder.findRequiredView(source, R.id.tv_input_get, "field 'tvInputGet' and method 'onClick'");
    target.tvInputGet = finder.castView(view, R.id.tv_input_get, "field 'tvInputGet'");
    unbinder.tvInputGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_mima, "field 'etInputMima'");
    target.etInputMima = finder.castView(view, R.id.et_input_mima, "field 'etInputMima'");
    view = finder.findRequiredView(source, R.id.tv_forget_password_btn, "field 'tvForgetPasswordBtn' and method 'onClick'");
    target.tvForgetPasswordBtn = finder.castView(view, R.id.tv_forget_password_btn, "field 'tvForgetPasswordBtn'");
    unbinder.tvForgetPasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_two_mima, "field 'etInputTwoMima'");
    target.etInputTwoMima = finder.castView(view, R.id.et_input_two_mima, "field 'etInputTwoMima'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ForgetPwdActivity> implements Unbinder {
    /**
     * Non-null until unbind runs; null is what marks the bindings as cleared.
     */
    private T target;

    View rlBackButtonView;

    View tvInputGetView;

    View tvForgetPasswordBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored views rather than the target fields, so the order
     * of removal and nulling here does not matter.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.etInputPhone = null;
      target.etInputYanzma = null;
      tvInputGetView.setOnClickListener(null);
      target.tvInputGet = null;
      target.etInputMima = null;
      tvForgetPasswordBtnView.setOnClickListener(null);
      target.tvForgetPasswordBtn = null;
      target.etInputTwoMima = null;
    }
  }
}
