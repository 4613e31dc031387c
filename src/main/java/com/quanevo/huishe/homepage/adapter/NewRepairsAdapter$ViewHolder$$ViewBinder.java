/*
 * Finds the fifteen required child views of a NewRepairsAdapter row by resource id, casting each
 * to its field's type. The swipe layout, delete icon and the nested layouts are all stored this
 * way on the ViewHolder, and a missing id fails the bind with that field's name in the message.
 * The returned unbinder nulls the same fields, and it can be used only once.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quanevo.huishe.R;

public class NewRepairsAdapter$ViewHolder$$ViewBinder<T extends NewRepairsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Creating the unbinder before any lookup ties it to this target, so its later unbind clears
    // this holder and no other.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is followed by a cast to the declared field type. A view whose class does not
    // match the field fails at this point rather than when the adapter first uses it.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_date_title, "field 'rlDateTitle'");
    target.rlDateTitle = finder.castView(view, R.id.rl_date_title, "field 'rlDateTitle'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'");
    target.ivChoose = finder.castView(view, R.id.iv_choose, "field 'ivChoose'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    // vButtom, vSpace and vTop are declared as plain View, so the found view is assigned directly
    // with no cast.
    view = finder.findRequiredView(source, R.id.v_buttom, "field 'vButtom'");
    target.vButtom = view;
    view = finder.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.vSpace = view;
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    // The swipe layout is cast to SwipeMenuLayout, which the adapter relies on for setSwipeEnable,
    // setLeftSwipe and smoothClose.
    view = finder.findRequiredView(source, R.id.swipe_activity_item, "field 'swipeActivityItem'");
    target.swipeActivityItem = finder.castView(view, R.id.swipe_activity_item, "field 'swipeActivityItem'");
    view = finder.findRequiredView(source, R.id.img_shanchu, "field 'imgShanchu'");
    target.imgShanchu = finder.castView(view, R.id.img_shanchu, "field 'imgShanchu'");
    view = finder.findRequiredView(source, R.id.lil_item, "field 'lilItem'");
    target.lilItem = finder.castView(view, R.id.lil_item, "field 'lilItem'");
    view = finder.findRequiredView(source, R.id.lil_lil, "field 'lilLil'");
    target.lilLil = finder.castView(view, R.id.lil_lil, "field 'lilLil'");
    view = finder.findRequiredView(source, R.id.rel_rel, "field 'relRel'");
    target.relRel = finder.castView(view, R.id.rel_rel, "field 'relRel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewRepairsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check makes unbind usable once; the second call throws because the target was
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all fifteen fields that bind assigned. A field added to or removed from bind must be
     * changed here as well.
     */
    protected void unbind(T target) {
      target.tvDate = null;
      target.tvTitle = null;
      target.rlDateTitle = null;
      target.tvMoney = null;
      target.ivChoose = null;
      target.rlAll = null;
      target.vButtom = null;
      target.vSpace = null;
      target.vTop = null;
      target.llTop = null;
      target.swipeActivityItem = null;
      target.imgShanchu = null;
      target.lilItem = null;
      target.lilLil = null;
      target.relRel = null;
    }
  }
}
