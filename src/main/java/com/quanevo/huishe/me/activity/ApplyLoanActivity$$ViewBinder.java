/*
 * Connects ApplyLoanActivity's view fields and handlers to the inflated layout, and later
 * disconnects them. bind looks up each required view by resource id, casts it into the matching
 * field on the target, and attaches debounced click listeners to the back button, the right-hand
 * title button and the confirm view. It also attaches after-text watchers to the name and phone
 * inputs. The views that carry listeners, and both watchers, are kept on an InnerUnbinder. Calling
 * unbind on that object detaches them and nulls every bound field, and a second call throws
 * IllegalStateException.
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

public class ApplyLoanActivity$$ViewBinder<T extends ApplyLoanActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id makes binding fail with the quoted
   * description instead of leaving a null field. One local view variable is reused for all
   * lookups, so each view that carries a listener is copied onto the unbinder right after its
   * lookup, before the variable is overwritten.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Stored so that unbind can clear the click listener on this same view instance later.
    unbinder.backButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. The clicked view is passed through
    // so the activity's single onClick can tell the three clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.buttonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xinyonge, "field 'tvXinyonge'");
    target.tvXinyonge = finder.castView(view, R.id.tv_xinyonge, "field 'tvXinyonge'");
    view = finder.findRequiredView(source, R.id.tv_jine, "field 'tvJine'");
    target.tvJine = finder.castView(view, R.id.tv_jine, "field 'tvJine'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // The description names both the field and textNameChanged, because this view feeds a field
    // and a handler.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName' and method 'textNameChanged'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    unbinder.nameView = view;
    ((TextView) view).addTextChangedListener(unbinder.nameViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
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
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.textPhoneChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    view = finder.findRequiredView(source, R.id.tv_apply_daikuang, "field 'tvApplyDaik'");
    target.tvApplyDaik = finder.castView(view, R.id.tv_apply_daikuang, "field 'tvApplyDaik'");
    view = finder.findRequiredView(source, R.id.et_apply_daikuang, "field 'etApplyDaikuang'");
    target.etApplyDaikuang = finder.castView(view, R.id.et_apply_daikuang, "field 'etApplyDaikuang'");
    view = finder.findRequiredView(source, R.id.rl_apply_daikuang, "field 'rlApplyDaikuang'");
    target.rlApplyDaikuang = finder.castView(view, R.id.rl_apply_daikuang, "field 'rlApplyDaikuang'");
    view = finder.findRequiredView(source, R.id.tv_xianzhon_confirm, "field 'tvXianzhonConfirm' and method 'onClick'");
    target.tvXianzhonConfirm = finder.castView(view, R.id.tv_xianzhon_confirm, "field 'tvXianzhonConfirm'");
    // The confirm view shares the target's onClick with the two header buttons.
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder is the only handle that can undo these listeners and field
    // assignments.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbinding, plus the views and watchers whose listeners must be removed.
   * Views that only fill a field need no entry here, because nulling the target's field is enough.
   */
  protected static class InnerUnbinder<T extends ApplyLoanActivity> implements Unbinder {
    private T target;

    View backButtonView;

    View buttonRightView;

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
      // target doubles as a bound flag: null means unbind has already run, so a repeated call
      // throws instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views stored on this object, not through target fields,
     * because those fields are nulled in the same pass.
     */
    protected void unbind(final T target) {
      target.tvTopBackButton = null;
      backButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      buttonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.tvXinyonge = null;
      target.tvJine = null;
      target.tvName = null;
      ((TextView) nameView).removeTextChangedListener(nameViewTextWatcher);
      target.etName = null;
      target.rlName = null;
      target.tvPhone = null;
      ((TextView) phoneView).removeTextChangedListener(phoneViewTextWatcher);
      target.etPhone = null;
      target.rlPhone = null;
      target.tvApplyDaik = null;
      target.etApplyDaikuang = null;
      target.rlApplyDaikuang = null;
      confirmView.setOnClickListener(null);
      target.tvXianzhonConfirm = null;
    }
  }
}
