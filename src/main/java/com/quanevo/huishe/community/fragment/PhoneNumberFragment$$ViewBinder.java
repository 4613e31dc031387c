/*
 * Binds each view of PhoneNumberFragment's layout to its field by id, casting it to the field's
 * type. The three row layouts get debounced click listeners that forward to target.onClick. bind
 * returns an InnerUnbinder that keeps those three row views, so unbind can remove their listeners
 * and null every bound field. findRequiredView fails when an id is missing from the layout, and
 * the quoted field description names the field that is missing.
 */
package com.quanevo.huishe.community.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class PhoneNumberFragment$$ViewBinder<T extends PhoneNumberFragment> implements ViewBinder<T> {
  /**
   * The lookups follow the fields' order. Any missing id stops the binding before later fields are
   * set.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_wuye_phone, "field 'tvWuyePhone'");
    target.tvWuyePhone = finder.castView(view, R.id.tv_wuye_phone, "field 'tvWuyePhone'");
    view = finder.findRequiredView(source, R.id.tv_wuye_phonenum, "field 'tvWuyePhonenum'");
    target.tvWuyePhonenum = finder.castView(view, R.id.tv_wuye_phonenum, "field 'tvWuyePhonenum'");
    view = finder.findRequiredView(source, R.id.iv_wuye_call, "field 'ivWuyeCall'");
    target.ivWuyeCall = finder.castView(view, R.id.iv_wuye_call, "field 'ivWuyeCall'");
    view = finder.findRequiredView(source, R.id.rl_wuye, "field 'rlWuye' and method 'onClick'");
    target.rlWuye = finder.castView(view, R.id.rl_wuye, "field 'rlWuye'");
    // The row view is kept in the unbinder because unbind must remove its listener; the field
    // itself is nulled at that point.
    unbinder.rlWuyeView = view;
    // ButterKnife's debounced listener drops repeat taps that arrive before the first one is
    // handled, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vvvv, "field 'vvvv'");
    // vvvv is a plain View field, so it is assigned without a cast.
    target.vvvv = view;
    view = finder.findRequiredView(source, R.id.tv_shequ_phone, "field 'tvShequPhone'");
    target.tvShequPhone = finder.castView(view, R.id.tv_shequ_phone, "field 'tvShequPhone'");
    view = finder.findRequiredView(source, R.id.tv_shequ_num, "field 'tvShequPhonenum'");
    target.tvShequPhonenum = finder.castView(view, R.id.tv_shequ_num, "field 'tvShequPhonenum'");
    view = finder.findRequiredView(source, R.id.iv_shequ_call, "field 'ivShequCall'");
    target.ivShequCall = finder.castView(view, R.id.iv_shequ_call, "field 'ivShequCall'");
    view = finder.findRequiredView(source, R.id.rl_shequ, "field 'rlShequ' and method 'onClick'");
    target.rlShequ = finder.castView(view, R.id.rl_shequ, "field 'rlShequ'");
    unbinder.rlShequView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_anbao_phone, "field 'tvAnbaoPhone'");
    target.tvAnbaoPhone = finder.castView(view, R.id.tv_anbao_phone, "field 'tvAnbaoPhone'");
    view = finder.findRequiredView(source, R.id.tv_anbao_phonenum, "field 'tvAnbaoPhonenum'");
    target.tvAnbaoPhonenum = finder.castView(view, R.id.tv_anbao_phonenum, "field 'tvAnbaoPhonenum'");
    view = finder.findRequiredView(source, R.id.iv_anbao_call, "field 'ivAnbaoCall'");
    target.ivAnbaoCall = finder.castView(view, R.id.iv_anbao_call, "field 'ivAnbaoCall'");
    view = finder.findRequiredView(source, R.id.rl_anbao, "field 'rlAnbao' and method 'onClick'");
    target.rlAnbao = finder.castView(view, R.id.rl_anbao, "field 'rlAnbao'");
    unbinder.rlAnbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an unbinder that keeps extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable row views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends PhoneNumberFragment> implements Unbinder {
    private T target;

    View rlWuyeView;

    View rlShequView;

    View rlAnbaoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once: target is nulled afterward, so a second call throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the three click listeners and nulls all thirteen bound fields, so the fragment holds
     * no views after unbinding.
     */
    protected void unbind(T target) {
      target.tvWuyePhone = null;
      target.tvWuyePhonenum = null;
      target.ivWuyeCall = null;
      rlWuyeView.setOnClickListener(null);
      target.rlWuye = null;
      target.vvvv = null;
      target.tvShequPhone = null;
      target.tvShequPhonenum = null;
      target.ivShequCall = null;
      rlShequView.setOnClickListener(null);
      target.rlShequ = null;
      target.tvAnbaoPhone = null;
      target.tvAnbaoPhonenum = null;
      target.ivAnbaoCall = null;
      rlAnbaoView.setOnClickListener(null);
      target.rlAnbao = null;
    }
  }
}
