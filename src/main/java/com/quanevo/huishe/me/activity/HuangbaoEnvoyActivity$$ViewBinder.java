/*
 * Binds the views of HuangbaoEnvoyActivity's layout to its fields, wires its two clickable views,
 * and returns an Unbinder that undoes both. bind looks up each id in the source, casts the view to
 * the field's type and stores it on the target. For rlBackButton and tvHuanbaoBtn it also keeps
 * the view on the unbinder and installs a debouncing listener that forwards to target.onClick.
 * InnerUnbinder later removes those listeners and nulls every bound field, and it can run only
 * once.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class HuangbaoEnvoyActivity$$ViewBinder<T extends HuangbaoEnvoyActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that the clickable views can be stored on it as
    // they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, so every id here must exist in
    // the inflated layout; the text argument names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder so unbind can detach its listener after the target's field
    // has been nulled.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same target.onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_xuanyan, "field 'etXuanyan'");
    target.etXuanyan = finder.castView(view, R.id.et_xuanyan, "field 'etXuanyan'");
    view = finder.findRequiredView(source, R.id.tv_xuanyan_limit, "field 'tvXuanyanLimit'");
    target.tvXuanyanLimit = finder.castView(view, R.id.tv_xuanyan_limit, "field 'tvXuanyanLimit'");
    // The description differs from the cast's because this id is used both for a field and as a
    // click source.
    view = finder.findRequiredView(source, R.id.tv_huanbao_btn, "field 'tvHuanbaoBtn' and method 'onClick'");
    target.tvHuanbaoBtn = finder.castView(view, R.id.tv_huanbao_btn, "field 'tvHuanbaoBtn'");
    unbinder.tvHuanbaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_status_img, "field 'ivStatusImg'");
    target.ivStatusImg = finder.castView(view, R.id.iv_status_img, "field 'ivStatusImg'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_status_tishi, "field 'tvStatusTishi'");
    target.tvStatusTishi = finder.castView(view, R.id.tv_status_tishi, "field 'tvStatusTishi'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'");
    target.llStatus = finder.castView(view, R.id.ll_status, "field 'llStatus'");
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.ll_three, "field 'llThree'");
    target.llThree = finder.castView(view, R.id.ll_three, "field 'llThree'");
    view = finder.findRequiredView(source, R.id.tv_xuanyan_nodian, "field 'tvXuanyanNodian'");
    target.tvXuanyanNodian = finder.castView(view, R.id.tv_xuanyan_nodian, "field 'tvXuanyanNodian'");
    view = finder.findRequiredView(source, R.id.tv_xuanyan_limit_go, "field 'tvXuanyanLimitGo'");
    target.tvXuanyanLimitGo = finder.castView(view, R.id.tv_xuanyan_limit_go, "field 'tvXuanyanLimitGo'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own InnerUnbinder with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * It holds the target until unbinding, along with the two views that carry listeners.
   */
  protected static class InnerUnbinder<T extends HuangbaoEnvoyActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvHuanbaoBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a second call throws instead of
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is nulled only after the per-field cleanup succeeds.
      target = null;
    }

    /**
     * Listeners are removed through the stored views, not the target's fields. This keeps the
     * removal working whatever order the fields are nulled in.
     */
    protected void unbind(T target) {
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.etName = null;
      target.etPhone = null;
      target.etXuanyan = null;
      target.tvXuanyanLimit = null;
      tvHuanbaoBtnView.setOnClickListener(null);
      target.tvHuanbaoBtn = null;
      target.ivStatusImg = null;
      target.tvStatus = null;
      target.tvStatusTishi = null;
      target.llStatus = null;
      target.llOne = null;
      target.llThree = null;
      target.tvXuanyanNodian = null;
      target.tvXuanyanLimitGo = null;
    }
  }
}
