/*
 * Connects a PayHistoryActivity's three annotated view fields to views found in the source, and
 * routes back button clicks to onClick. bind fills each field in turn and returns an InnerUnbinder
 * that remembers the back button view. unbind later detaches that view's listener and nulls the
 * same three fields, so it must follow bind and may run only once.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;

import butterknife.Unbinder;

import com.quanevo.huishe.R;

public class PayHistoryActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.PayHistoryActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The back button is stored in the unbinder as well as on the target, because its click
    // listener has to be removed during unbind.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    ((InnerUnbinder) unbinder).rlBackButtonView = view;
    // The debouncing wrapper filters rapid repeat taps before onClick runs.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    target.pullToRefreshListViewComment = finder.castView(view, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.PayHistoryActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings already cleared; calling unbind twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing the listener releases the reference it holds to the target activity.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.pullToRefreshListViewComment = null;
    }
  }
}
