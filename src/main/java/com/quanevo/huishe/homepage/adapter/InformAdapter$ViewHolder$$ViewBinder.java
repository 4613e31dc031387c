/*
 * Connects an InformAdapter.ViewHolder to the check image, name text and row layout of one option
 * row, and returns an unbinder that clears those three fields. bind must come first; the unbinder
 * may be used once and throws on any further call.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class InformAdapter$ViewHolder$$ViewBinder<T extends InformAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each id is looked up under source and cast to the field's type. The quoted field name labels
   * the error raised if the view is absent or of another type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_inform, "field 'ivInform'");
    target.ivInform = finder.castView(view, R.id.iv_inform, "field 'ivInform'");
    view = finder.findRequiredView(source, R.id.tv_inform, "field 'tvInform'");
    target.tvInform = finder.castView(view, R.id.tv_inform, "field 'tvInform'");
    view = finder.findRequiredView(source, R.id.rl_inform, "field 'rlInform'");
    target.rlInform = finder.castView(view, R.id.rl_inform, "field 'rlInform'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InformAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the fields stops the holder from keeping the row's views alive.
     */
    protected void unbind(T target) {
      target.ivInform = null;
      target.tvInform = null;
      target.rlInform = null;
    }
  }
}
