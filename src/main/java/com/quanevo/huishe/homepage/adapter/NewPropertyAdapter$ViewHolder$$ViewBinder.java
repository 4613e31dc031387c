/*
 * Resolves the four child views of a NewPropertyAdapter row by resource id and stores them on its
 * ViewHolder, returning an unbinder that nulls those same fields once.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class NewPropertyAdapter$ViewHolder$$ViewBinder<T extends NewPropertyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the target from the start so that unbind can clear exactly this holder's
    // fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_eventStatus1, "field 'tvEventStatus1'");
    target.tvEventStatus1 = finder.castView(view, R.id.tv_eventStatus1, "field 'tvEventStatus1'");
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    view = finder.findRequiredView(source, R.id.tv_event1, "field 'tvEvent1'");
    target.tvEvent1 = finder.castView(view, R.id.tv_event1, "field 'tvEvent1'");
    // The field is a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_home_advertorial, "field 'vHomeAdvertorial'");
    target.vHomeAdvertorial = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewPropertyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind target is null, so a repeat call throws rather than clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Every field assigned in bind is nulled here, so the two lists must stay in step.
     */
    protected void unbind(T target) {
      target.tvEventStatus1 = null;
      target.tvTime1 = null;
      target.tvEvent1 = null;
      target.vHomeAdvertorial = null;
    }
  }
}
