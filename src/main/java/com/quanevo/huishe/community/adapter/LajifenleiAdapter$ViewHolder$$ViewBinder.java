/*
 * Binds the seven view fields of a LajifenleiAdapter.ViewHolder to views looked up by id in a row,
 * and hands back an Unbinder that can null them once.
 */
package com.quanevo.huishe.community.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class LajifenleiAdapter$ViewHolder$$ViewBinder<T extends LajifenleiAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each required lookup fails when source has no view with that id, and each cast fails when the
   * found view is not of the field's type.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.tv_fen, "field 'tvFen'");
    target.tvFen = finder.castView(view, R.id.tv_fen, "field 'tvFen'");
    view = finder.findRequiredView(source, R.id.rl_data_fen, "field 'rlDataFen'");
    target.rlDataFen = finder.castView(view, R.id.rl_data_fen, "field 'rlDataFen'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    // The two line views stay as plain View, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    target.vLineOne = view;
    view = finder.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    target.vLineTwo = view;
    return unbinder;
  }

  /**
   * Kept separate so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LajifenleiAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same seven fields that bind assigned.
     */
    protected void unbind(T target) {
      target.tvData = null;
      target.tvFen = null;
      target.rlDataFen = null;
      target.tvNote = null;
      target.llAll = null;
      target.vLineOne = null;
      target.vLineTwo = null;
    }
  }
}
