/*
 * Wires the address form's views into the activity's fields and sends clicks on four of them to
 * its onClick. bind looks up each view by resource id in the source, casts it to the field's type
 * and stores it on the target. For the four clickable views it also records the view in an
 * InnerUnbinder and attaches a debouncing click listener. The returned InnerUnbinder keeps the
 * target until unbind is called once, which removes those listeners and nulls every bound field; a
 * second call throws.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.quanevo.huishe.R;

/**
 * The type bound lets any subclass of AddressDetailActivity reuse these bindings unchanged.
 */
public class AddressDetailActivity$$ViewBinder<T extends AddressDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws rather than returning null when the id is missing from the layout.
    // The description string names the field, and for clickable views also the method, so that
    // failure says which binding broke.
    view = (View) finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = (ImageView) finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = (TextView) finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept separately so unbind can still reach it to clear the listener after the
    // activity field has been set to null.
    unbinder.rlBackButtonView = view;
    // Every click goes through DebouncingOnClickListener, which filters out rapid repeat clicks
    // before calling target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.et_user, "field 'etUser'");
    target.etUser = (EditText) finder.castView(view, R.id.et_user, "field 'etUser'");
    view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_quyu_content, "field 'tvQuyuContent'");
    target.tvQuyuContent = (TextView) finder.castView(view, R.id.tv_quyu_content, "field 'tvQuyuContent'");
    view = (View) finder.findRequiredView(source, R.id.area_ly, "field 'areaLy'");
    target.areaLy = (RelativeLayout) finder.castView(view, R.id.area_ly, "field 'areaLy'");
    view = (View) finder.findRequiredView(source, R.id.et_xiangxi, "field 'etXiangxi'");
    // etXiangxi is cast to TextView, matching the field's declared type in the activity, even
    // though the id name suggests an edit field.
    target.etXiangxi = (TextView) finder.castView(view, R.id.et_xiangxi, "field 'etXiangxi'");
    view = (View) finder.findRequiredView(source, R.id.sb_ios, "field 'sbIos'");
    target.sbIos = (SwitchButton) finder.castView(view, R.id.sb_ios, "field 'sbIos'");
    view = (View) finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = (TextView) finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_baocun_confirm, "field 'tvBaocunConfirm' and method 'onClick'");
    target.tvBaocunConfirm = (TextView) finder.castView(view, R.id.tv_baocun_confirm, "field 'tvBaocunConfirm'");
    unbinder.tvBaocunConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_xiangxidizhi, "field 'relXiangxidizhi' and method 'onClick'");
    target.relXiangxidizhi = (RelativeLayout) finder.castView(view, R.id.rel_xiangxidizhi, "field 'relXiangxidizhi'");
    unbinder.relXiangxidizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this object to release the bindings later.
    return unbinder;
  }

  /**
   * Hook that lets a subclass supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four clickable views, so listeners can be detached without looking
   * the views up again.
   */
  protected static class InnerUnbinder<T extends AddressDetailActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvButtonRightView;

    View tvBaocunConfirmView;

    View relXiangxidizhiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that have already been released, so unbind runs at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target after unbind(target) makes a repeat call fail here rather than work on
      // fields that are already null.
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // Each listener is removed before its field is nulled, so the view no longer holds the
      // anonymous listener and, through it, the activity.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.etUser = null;
      target.etPhone = null;
      target.tvQuyuContent = null;
      target.areaLy = null;
      target.etXiangxi = null;
      target.sbIos = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      tvBaocunConfirmView.setOnClickListener(null);
      target.tvBaocunConfirm = null;
      relXiangxidizhiView.setOnClickListener(null);
      target.relXiangxidizhi = null;
    }
  }
}
