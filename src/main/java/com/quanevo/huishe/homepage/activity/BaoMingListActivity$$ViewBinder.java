/*
 * Wires the enrolment-list screen's views to its fields once the layout is set. bind looks up four
 * required views by id, casts them and stores them on the target, and hooks a debounced click
 * listener on the back image that calls the screen's onClick(). The returned InnerUnbinder keeps
 * the back image so that unbind can detach that listener and then null every bound field. Each
 * bind result can be unbound just once.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

// Generated code from Butter Knife. Do not modify!
public class BaoMingListActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.BaoMingListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton' and method 'onClick'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    // Kept on the unbinder so unbind can remove this listener without reading it back from the
    // target's field.
    unbinder.backButtonView = view;
    // A debounced listener drops taps that arrive before its reset, so a quick double tap runs
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ptr_user_list, "field 'ptrUserList'");
    target.ptrUserList = finder.castView(view, R.id.ptr_user_list, "field 'ptrUserList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.BaoMingListActivity> implements Unbinder {
    private T target;

    View backButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws rather than doing nothing, because target is set to null after the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backButtonView.setOnClickListener(null);
      target.ivBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ptrUserList = null;
    }
  }
}
