/*
 * Binds the views of MyHuodongActivity's layout to its fields by id and wires the back button's
 * click to the activity's onClick. It returns an unbinder that can later clear those fields and
 * the listener. bind has to run after the layout is set, and the unbinder can be used only once.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class MyHuodongActivity$$ViewBinder<T extends MyHuodongActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.<TextView>castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.<RelativeLayout>castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder so unbind can remove its click listener after the target
    // field has been nulled.
    unbinder.rlBackButtonView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, so a fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.pullToRefreshListView_huodong, "field 'pullToRefreshListViewHuodong'");
    target.pullToRefreshListViewHuodong = finder.<PullToRefreshListView>castView(view, R.id.pullToRefreshListView_huodong, "field 'pullToRefreshListViewHuodong'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyHuodongActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTopBackButton = null;
      // The listener is removed so the view no longer refers back to the activity through the
      // click callback.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.pullToRefreshListViewHuodong = null;
    }
  }
}
