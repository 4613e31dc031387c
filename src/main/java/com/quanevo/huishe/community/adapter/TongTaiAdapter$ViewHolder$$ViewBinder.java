/*
 * Looks up each view that TongTaiAdapter.ViewHolder needs in an inflated row layout and stores it
 * in the holder's matching field. It also returns an object that later clears those fields. bind
 * first creates the unbinder through createUnbinder. It then fills nineteen fields in a fixed
 * order, each by a required lookup of a resource id followed by a cast to the field's type. The
 * unbinder keeps a reference to the holder until unbind is called, which nulls the same fields and
 * then drops the holder.
 */
package com.quanevo.huishe.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.common.MyGridView;
import com.quanevo.huishe.community.view.MyListView;

public class TongTaiAdapter$ViewHolder$$ViewBinder<T extends TongTaiAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned last, so if a lookup below throws, no unbinder
    // reaches the caller and the holder is left partly filled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with a message naming the field when the layout has no view with this
    // id. castView fails when the view's class does not fit the field. The layout and the holder
    // must therefore agree on every id and type.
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
    // vvvv is declared as a plain View, so the found view is stored without a cast.
    target.vvvv = view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_pinglun, "field 'ivPinglun'");
    target.ivPinglun = finder.castView(view, R.id.iv_pinglun, "field 'ivPinglun'");
    view = finder.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun'");
    target.tvPinglun = finder.castView(view, R.id.tv_pinglun, "field 'tvPinglun'");
    view = finder.findRequiredView(source, R.id.ll_pinglun, "field 'llPinglun'");
    target.llPinglun = finder.castView(view, R.id.ll_pinglun, "field 'llPinglun'");
    view = finder.findRequiredView(source, R.id.iv_dianzan, "field 'ivDianzan'");
    target.ivDianzan = finder.castView(view, R.id.iv_dianzan, "field 'ivDianzan'");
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
    view = finder.findRequiredView(source, R.id.lv_pinglun, "field 'lvPinglun'");
    target.lvPinglun = finder.castView(view, R.id.lv_pinglun, "field 'lvPinglun'");
    view = finder.findRequiredView(source, R.id.ll_pinglun_desc, "field 'llPinglunDesc'");
    target.llPinglunDesc = finder.castView(view, R.id.ll_pinglun_desc, "field 'llPinglunDesc'");
    view = finder.findRequiredView(source, R.id.tev_biaoqian, "field 'tevBiaoqian'");
    target.tevBiaoqian = finder.castView(view, R.id.tev_biaoqian, "field 'tevBiaoqian'");
    return unbinder;
  }

  /**
   * This is an overridable hook: a subclass of this binder can return its own InnerUnbinder
   * subclass that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TongTaiAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call throws; each binding can be
      // cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after nulling the fields lets the holder be collected even while
      // the unbinder itself is still held.
      target = null;
    }

    /**
     * Nulls exactly the nineteen fields that bind sets, which releases the views. A field added to
     * bind has to be cleared here too.
     */
    protected void unbind(T target) {
      target.ivUserImg = null;
      target.tvUserName = null;
      target.tvUserType = null;
      target.tvTitle = null;
      target.gvImg = null;
      target.vvvv = null;
      target.tvTime = null;
      target.ivPinglun = null;
      target.tvPinglun = null;
      target.llPinglun = null;
      target.ivDianzan = null;
      target.tvDianzan = null;
      target.llDianzan = null;
      target.ivJubao = null;
      target.tvJubao = null;
      target.llJubao = null;
      target.lvPinglun = null;
      target.llPinglunDesc = null;
      target.tevBiaoqian = null;
    }
  }
}
