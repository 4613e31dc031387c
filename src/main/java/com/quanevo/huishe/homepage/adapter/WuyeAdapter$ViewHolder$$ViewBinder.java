/*
 * Binds a row holder's view fields to views found by id in an inflated row, and returns an
 * unbinder that clears them later. bind looks up each required view in turn and casts it to the
 * field's declared type. The unbinder keeps the holder until unbind is called once, and a second
 * call is refused.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class WuyeAdapter$ViewHolder$$ViewBinder<T extends WuyeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when source has no view with this id, and the quoted field name goes
    // into that error. The layout must therefore hold every id below, or binding stops at the
    // first missing one.
    view = finder.findRequiredView(source, R.id.tv_important, "field 'tvImportant'");
    target.tvImportant = finder.castView(view, R.id.tv_important, "field 'tvImportant'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_hasInNum, "field 'tvHasInNum'");
    target.tvHasInNum = finder.castView(view, R.id.tv_hasInNum, "field 'tvHasInNum'");
    view = finder.findRequiredView(source, R.id.tv_toInvote, "field 'tvToInvote'");
    target.tvToInvote = finder.castView(view, R.id.tv_toInvote, "field 'tvToInvote'");
    // vLast is declared as a plain View, so it is assigned directly without the castView step.
    target.vLast = finder.findRequiredView(source, R.id.v_last, "field 'vLast'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder, for example one that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WuyeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind fails here instead of touching a holder that was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the holder reference makes any later call hit the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.tvImportant = null;
      target.tvTitle = null;
      target.tvTime = null;
      target.tvStatus = null;
      target.tvContent = null;
      target.tvHasInNum = null;
      target.tvToInvote = null;
      target.vLast = null;
    }
  }
}
