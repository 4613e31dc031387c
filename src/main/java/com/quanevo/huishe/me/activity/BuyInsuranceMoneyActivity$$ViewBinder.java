/*
 * Binds the activity's views to its fields and wires their listeners. `bind` looks up each
 * required view by id and casts it into the target's field. It gives the back and confirm views
 * click listeners that forward to `target.onClick`, and gives the name and phone fields text
 * watchers that call `textNameChanged` or `textPhoneChanged` after each edit. Views and watchers
 * that carry listeners are recorded in the returned `InnerUnbinder`, so `unbind` can detach
 * exactly those listeners and null every bound field. `unbind` must come after `bind`, and a
 * second `unbind` throws.
 */
package com.quanevo.huishe.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.me.common.widget.FlowTagLayout;

public class BuyInsuranceMoneyActivity$$ViewBinder<T extends com.quanevo.huishe.me.activity.BuyInsuranceMoneyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each view carrying a listener can be recorded on it while it is being
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // `findRequiredView` fails when the id is absent, so the layout must contain every id listed
    // here; the quoted text names the field or method for that error.
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Recorded so `unbind` can clear this click listener later.
    unbinder.backButtonView = view;
    // Butterknife's debouncing wrapper filters rapid repeat clicks before `doClick` runs, then
    // hands the clicked view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ftl_baoxian_choose, "field 'ftlBaoxianChoose'");
    target.ftlBaoxianChoose = finder.castView(view, R.id.ftl_baoxian_choose, "field 'ftlBaoxianChoose'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName' and method 'textNameChanged'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    unbinder.nameView = view;
    ((TextView) view).addTextChangedListener(unbinder.nameViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textNameChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'textPhoneChanged'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    unbinder.phoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.phoneViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textPhoneChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    // Shares `target.onClick` with the back button, so the activity tells the two apart by view
    // id.
    view = finder.findRequiredView(source, R.id.tv_xianzhon_confirm, "field 'tvXianzhonConfirm' and method 'onClick'");
    target.tvXianzhonConfirm = finder.castView(view, R.id.tv_xianzhon_confirm, "field 'tvXianzhonConfirm'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder to release listeners and field references later.
    return unbinder;
  }

  /**
   * Protected factory so a subclassed binder can supply its own unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus every view and watcher that received a listener in `bind`.
   */
  protected static class InnerUnbinder<T extends com.quanevo.huishe.me.activity.BuyInsuranceMoneyActivity> implements Unbinder {
    private T target;

    View backButtonView;

    View nameView;

    TextWatcher nameViewTextWatcher;

    View phoneView;

    TextWatcher phoneViewTextWatcher;

    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // `target` is nulled after clearing, so a repeated call fails here instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached before the matching fields are nulled; this relies on the views and
     * watchers recorded during `bind`, so it is only valid on an unbinder returned from `bind`.
     */
    protected void unbind(T target) {
      target.tvTopBackButton = null;

      backButtonView.setOnClickListener(null);
      target.rlBackButton = null;

      target.tvTitle = null;
      target.ftlBaoxianChoose = null;
      target.tvName = null;
      ((TextView) nameView).removeTextChangedListener(nameViewTextWatcher);
      target.etName = null;

      target.rlName = null;
      target.tvPhone = null;
      ((TextView) phoneView).removeTextChangedListener(phoneViewTextWatcher);
      target.etPhone = null;

      target.rlPhone = null;

      confirmView.setOnClickListener(null);
      target.tvXianzhonConfirm = null;
    }
  }
}
