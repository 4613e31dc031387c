/*
 * Binds the ten view fields of a PropertyCostHistoryAdapter.ViewHolder. For each field, bind looks
 * up a required view id in the source and casts it to the field's type. It returns an
 * InnerUnbinder that later sets those same fields back to null. bind has to run before unbind, and
 * the unbinder can be used only once.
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

public class PropertyCostHistoryAdapter$ViewHolder$$ViewBinder<T extends PropertyCostHistoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes a field description string, so the error raised for a missing id names
    // the field the layout failed to provide.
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
    view = finder.findRequiredView(source, R.id.v_buttom, "field 'vButtom'");
    // vButtom, vSpace and vTop are declared as plain View, so they take the found view directly
    // with no cast.
    target.vButtom = view;
    view = finder.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.vSpace = view;
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    return unbinder;
  }

  /**
   * This protected hook lets a subclass return its own InnerUnbinder subclass, which can clear
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PropertyCostHistoryAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call fails here instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the holder and marks this unbinder as used.
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned. When the holder gains or loses a bound view,
     * bind and this method must change together.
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
    }
  }
}
