/*
 * Binds the views of TuijianCollocationActivity's layout into its fields, wires its two click
 * targets, and can undo both. bind looks up each ID in source through the Finder, casts the view
 * to the field's type and assigns it to target. The views that get click listeners are also kept
 * in an InnerUnbinder, which bind returns. Calling unbind on that object once nulls every bound
 * field and removes those listeners.
 */
package com.quanevo.huishe.store.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class TuijianCollocationActivity$$ViewBinder<T extends TuijianCollocationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // bound; createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the ID is absent from source, so
    // binding stops at the first missing view and later fields stay unset.
    view = finder.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.vSpace = view;
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_title_piece, "field 'tvTitlePiece'");
    target.tvTitlePiece = finder.castView(view, R.id.tv_title_piece, "field 'tvTitlePiece'");
    view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, R.id.tv_all_price, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_down_add, "field 'tvGoodsDownAdd' and method 'onClick'");
    target.tvGoodsDownAdd = finder.castView(view, R.id.tv_goods_down_add, "field 'tvGoodsDownAdd'");
    unbinder.tvGoodsDownAddView = view;
    // The debouncing listener drops a rapid repeat click and forwards the rest to the activity's
    // onClick, which then branches on the clicked view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_btn_all, "field 'rlBtnAll'");
    target.rlBtnAll = finder.castView(view, R.id.rl_btn_all, "field 'rlBtnAll'");
    view = finder.findRequiredView(source, R.id.check_box_c, "field 'checkBoxC' and method 'onClick'");
    target.checkBoxC = finder.castView(view, R.id.check_box_c, "field 'checkBoxC'");
    unbinder.checkBoxCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TuijianCollocationActivity> implements Unbinder {
    private T target;

    View tvGoodsDownAddView;

    View checkBoxCView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as a once-only flag: the first unbind clears it, so a second call throws
      // instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.vSpace = null;
      target.ptrListview = null;
      target.tvCarNumber = null;
      target.tvTitlePiece = null;
      target.tvAllPrice = null;
      // Listeners are removed through the views kept at bind time, because the target's matching
      // fields are being nulled in the same pass.
      tvGoodsDownAddView.setOnClickListener(null);
      target.tvGoodsDownAdd = null;
      target.rlBtnAll = null;
      checkBoxCView.setOnClickListener(null);
      target.checkBoxC = null;
    }
  }
}
