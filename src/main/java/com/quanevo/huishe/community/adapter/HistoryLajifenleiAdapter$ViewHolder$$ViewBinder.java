/*
 * Binds the nine view fields of a HistoryLajifenleiAdapter.ViewHolder to views looked up by id in
 * a row, and returns an Unbinder that later clears those same fields. bind fills the fields, while
 * InnerUnbinder keeps the target until unbind is called once and then drops it.
 */
package com.quanevo.huishe.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class HistoryLajifenleiAdapter$ViewHolder$$ViewBinder<T extends HistoryLajifenleiAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Looks up each id in source and stores the result on target. findRequiredView fails if the id
   * is absent and castView fails if the view is not the field's declared type, so a row layout
   * missing any of these ids cannot be bound.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'");
    target.tvWeek = finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    view = finder.findRequiredView(source, R.id.ll_data_all, "field 'llDataAll'");
    target.llDataAll = finder.castView(view, R.id.ll_data_all, "field 'llDataAll'");
    view = finder.findRequiredView(source, R.id.iv_cuodui_img, "field 'ivCuoduiImg'");
    target.ivCuoduiImg = finder.castView(view, R.id.iv_cuodui_img, "field 'ivCuoduiImg'");
    view = finder.findRequiredView(source, R.id.tv_cuodui_value, "field 'tvCuoduiValue'");
    target.tvCuoduiValue = finder.castView(view, R.id.tv_cuodui_value, "field 'tvCuoduiValue'");
    view = finder.findRequiredView(source, R.id.tv_duicuo_jifen, "field 'tvDuicuoJifen'");
    target.tvDuicuoJifen = finder.castView(view, R.id.tv_duicuo_jifen, "field 'tvDuicuoJifen'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    // The two line views are declared as plain View, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    target.vLineOne = view;
    view = finder.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    target.vLineTwo = view;
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HistoryLajifenleiAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target was set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, in the same order.
     */
    protected void unbind(T target) {
      target.tvData = null;
      target.tvWeek = null;
      target.llDataAll = null;
      target.ivCuoduiImg = null;
      target.tvCuoduiValue = null;
      target.tvDuicuoJifen = null;
      target.rlAll = null;
      target.vLineOne = null;
      target.vLineTwo = null;
    }
  }
}
