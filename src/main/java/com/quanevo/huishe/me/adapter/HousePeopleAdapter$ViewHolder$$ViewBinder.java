/*
 * Binds each view of a house member row to its field in HousePeopleAdapter.ViewHolder and later
 * clears those fields. bind looks up every resource id in the source through the Finder, casts it
 * to the field's type and stores it, then returns an InnerUnbinder that holds the holder. Calling
 * unbind on that object nulls the same twelve fields and drops the holder, so a second call
 * throws.
 */
package com.quanevo.huishe.me.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class HousePeopleAdapter$ViewHolder$$ViewBinder<T extends HousePeopleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the overridable createUnbinder before any lookup, so a subclass can
    // return an InnerUnbinder that clears more fields.
    HousePeopleAdapter$ViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_shenfen, "field 'tvShenfen'");
    target.tvShenfen = finder.castView(view, R.id.tv_shenfen, "field 'tvShenfen'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tev_sure, "field 'tevSure'");
    target.tevSure = finder.castView(view, R.id.tev_sure, "field 'tevSure'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.v_button_line, "field 'vButtonLine'");
    // The divider field is a plain View, so the found view is stored without a cast.
    target.vButtonLine = view;
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.rl_right_delete, "field 'rlRightDelete'");
    target.rlRightDelete = finder.castView(view, R.id.rl_right_delete, "field 'rlRightDelete'");
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe_layout, "field 'swipeLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HousePeopleAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final so subclasses extend unbind(T) instead; a cleared target makes any later
     * call throw.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null every field assigned in bind, the swipe layout included, so the holder stops
     * referencing the row's views.
     */
    protected void unbind(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvShenfen = null;
      target.rlContent = null;
      target.tvAddress = null;
      target.tevSure = null;
      target.rlLeft = null;
      target.vButtonLine = null;
      target.ivDelete = null;
      target.tvDelete = null;
      target.rlRightDelete = null;
      target.swipeLayout = null;
    }
  }
}
