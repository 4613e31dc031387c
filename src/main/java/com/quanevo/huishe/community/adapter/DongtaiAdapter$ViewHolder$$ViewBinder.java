/*
 * Wires each view field of DongtaiAdapter.ViewHolder to its view inside an inflated row, then lets
 * the caller clear them again. bind looks up every id under source through the Finder, casts the
 * view to the field's type, stores it on target, and returns an InnerUnbinder holding that target.
 * Calling unbind on that object nulls the same eighteen fields, and it can do so only once.
 */
package com.quanevo.huishe.community.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class DongtaiAdapter$ViewHolder$$ViewBinder<T extends DongtaiAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup. If a later lookup throws, the fields already
    // assigned stay set on target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when source has no view with this id, and the quoted text names the
    // field in that error. castView then checks that the view matches the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_user_img, "field 'ivUserImg'");
    target.ivUserImg = finder.castView(view, R.id.iv_user_img, "field 'ivUserImg'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType'");
    target.tvUserType = finder.castView(view, R.id.tv_user_type, "field 'tvUserType'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.gv_img, "field 'gvImg'");
    target.gvImg = finder.castView(view, R.id.gv_img, "field 'gvImg'");
    view = finder.findRequiredView(source, R.id.vvvv, "field 'vvvv'");
    // vvvv is declared as a plain View, so the found view is stored with no cast step.
    target.vvvv = view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_dianzan, "field 'ivDianzan'");
    target.ivDianzan = finder.castView(view, R.id.iv_dianzan, "field 'ivDianzan'");
    view = finder.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun'");
    target.tvPinglun = finder.castView(view, R.id.tv_pinglun, "field 'tvPinglun'");
    view = finder.findRequiredView(source, R.id.ll_pinglun, "field 'llPinglun'");
    target.llPinglun = finder.castView(view, R.id.ll_pinglun, "field 'llPinglun'");
    view = finder.findRequiredView(source, R.id.iv_pinglun, "field 'ivPinglun'");
    target.ivPinglun = finder.castView(view, R.id.iv_pinglun, "field 'ivPinglun'");
    view = finder.findRequiredView(source, R.id.tv_dianzan, "field 'tvDianzan'");
    target.tvDianzan = finder.castView(view, R.id.tv_dianzan, "field 'tvDianzan'");
    view = finder.findRequiredView(source, R.id.ll_dianzan, "field 'llDianzan'");
    target.llDianzan = finder.castView(view, R.id.ll_dianzan, "field 'llDianzan'");
    view = finder.findRequiredView(source, R.id.iv_jubao, "field 'ivJubao'");
    target.ivJubao = finder.castView(view, R.id.iv_jubao, "field 'ivJubao'");
    view = finder.findRequiredView(source, R.id.tv_jubao, "field 'tvJubao'");
    target.tvJubao = finder.castView(view, R.id.tv_jubao, "field 'tvJubao'");
    view = finder.findRequiredView(source, R.id.ll_jubao, "field 'llJubao'");
    target.llJubao = finder.castView(view, R.id.ll_jubao, "field 'llJubao'");
    view = finder.findRequiredView(source, R.id.lv_pinglun, "field 'lvPingLun'");
    target.lvPingLun = finder.castView(view, R.id.lv_pinglun, "field 'lvPingLun'");
    view = finder.findRequiredView(source, R.id.ll_pinglun_desc, "field 'llPinglunDesc'");
    target.llPinglunDesc = finder.castView(view, R.id.ll_pinglun_desc, "field 'llPinglunDesc'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder subtype, for example one that
   * overrides unbind(T) to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DongtaiAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind runs. Afterwards it is null, which marks the bindings as
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call reaches this throw because the first call nulled target, so unbinding is
      // one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected even if this unbinder object is kept.
      target = null;
    }

    /**
     * Must null exactly the fields bind assigned. A field added to bind but not here keeps its
     * view after unbind.
     */
    protected void unbind(T target) {
      target.ivUserImg = null;
      target.tvUserName = null;
      target.tvUserType = null;
      target.tvTitle = null;
      target.gvImg = null;
      target.vvvv = null;
      target.tvTime = null;
      target.ivDianzan = null;
      target.tvPinglun = null;
      target.llPinglun = null;
      target.ivPinglun = null;
      target.tvDianzan = null;
      target.llDianzan = null;
      target.ivJubao = null;
      target.tvJubao = null;
      target.llJubao = null;
      target.lvPingLun = null;
      target.llPinglunDesc = null;
    }
  }
}
