/*
 * Connects ChangePhoneActivity's views and listeners. bind looks up each required view by id in
 * the source, casts it into the matching field on the target, and attaches debounced click
 * listeners or text watchers that forward to the activity's onClick, textChanged and
 * afterTextChanged. InnerUnbinder keeps the views that got listeners, along with the watchers
 * themselves, so that unbind can detach exactly those listeners before it clears the target's
 * fields. A binding can be unbound only once; a second unbind throws.
 */
package com.quanevo.huishe.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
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

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view that gets a listener can be
    // recorded in it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup is required, so Butterknife raises an error naming the field in this description
    // when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The raw view reference is kept so that unbind can clear its click listener even though the
    // target field is nulled in the same pass.
    unbinder.rlBackButtonView = view;
    // The Butterknife debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // reaches the activity's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // line_bottom is stored as a plain View, so it needs no cast.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone' and method 'textChanged'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    // The watcher is stored in the unbinder inside the add call because removeTextChangedListener
    // later needs that same instance.
    unbinder.edtPhoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.edtPhoneViewTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // Only the after-change callback forwards; the before and on callbacks stay empty because
        // the activity binds to AFTER_TEXT_CHANGED.
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    unbinder.tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode' and method 'afterTextChanged'");
    target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
    unbinder.edtCodeView = view;
    ((TextView) view).addTextChangedListener(unbinder.edtCodeViewTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // Unlike the phone field's watcher, this one passes the Editable on to the target method.
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_confirm, "field 'tvChangeConfirm' and method 'onClick'");
    target.tvChangeConfirm = finder.castView(view, R.id.tv_change_confirm, "field 'tvChangeConfirm'");
    unbinder.tvChangeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can supply its own InnerUnbinder that clears further
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Owns the references needed to undo bind: the target plus each view and watcher that received a
   * listener.
   */
  protected static class InnerUnbinder<T extends ChangePhoneActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View edtPhoneView;

    TextWatcher edtPhoneViewTextWatcher;

    View tvCodeView;

    View edtCodeView;

    TextWatcher edtCodeViewTextWatcher;

    View tvChangeConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check rejects any repeat call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved view references, not through the target's fields,
     * and each field is nulled after its listener is detached.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.lineBottom = null;
      ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneViewTextWatcher);
      target.edtPhone = null;
      tvCodeView.setOnClickListener(null);
      target.tvCode = null;
      ((TextView) edtCodeView).removeTextChangedListener(edtCodeViewTextWatcher);
      target.edtCode = null;
      tvChangeConfirmView.setOnClickListener(null);
      target.tvChangeConfirm = null;
    }
  }
}
