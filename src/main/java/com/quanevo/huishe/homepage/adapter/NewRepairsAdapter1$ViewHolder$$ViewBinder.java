/*
 * Fills each view field of a NewRepairsAdapter1.ViewHolder from a row layout and returns an object
 * that clears those same fields again. bind looks up every id through the Finder, casts each view
 * to its field's declared type and stores it on the holder. createUnbinder supplies the returned
 * InnerUnbinder, which keeps the holder only until unbind is called once.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quanevo.huishe.R;

/**
 * The type bound on T lets this binder fill a ViewHolder or any subclass of it.
 */
public class NewRepairsAdapter1$ViewHolder$$ViewBinder<T extends NewRepairsAdapter1.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string lets a failed lookup name the field that lacked its view; the
    // castView call that follows converts the view to the field's type.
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
    view = finder.findRequiredView(source, R.id.lil_lil, "field 'lilLil'");
    target.lilLil = finder.castView(view, R.id.lil_lil, "field 'lilLil'");
    view = finder.findRequiredView(source, R.id.img_shanchu, "field 'imgShanchu'");
    target.imgShanchu = finder.castView(view, R.id.img_shanchu, "field 'imgShanchu'");
    view = finder.findRequiredView(source, R.id.swipe_activity_item, "field 'swipeActivityItem'");
    target.swipeActivityItem = finder.castView(view, R.id.swipe_activity_item, "field 'swipeActivityItem'");
    // vButtom is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_buttom, "field 'vButtom'");
    target.vButtom = view;
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own InnerUnbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewRepairsAdapter1.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null, so a second call throws; each Unbinder clears its
      // holder only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same ten fields that bind set, so the holder no longer keeps the row's views.
     */
    protected void unbind(T target) {
      target.tvDate = null;
      target.tvTitle = null;
      target.rlDateTitle = null;
      target.tvMoney = null;
      target.ivChoose = null;
      target.rlAll = null;
      target.lilLil = null;
      target.imgShanchu = null;
      target.swipeActivityItem = null;
      target.vButtom = null;
    }
  }
}
