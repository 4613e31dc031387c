/*
 * Wires the community fragment's views into its fields and routes clicks on its two filter rows to
 * its onClick, as the Butter Knife binder for that fragment. bind looks up each required view in
 * the source, casts it into the target's field, and records the two clickable rows on the
 * unbinder. The returned unbinder must be called once when the view is torn down. It removes both
 * click listeners and nulls every bound field, and a second call throws.
 */
package com.quanevo.huishe.homepage.fragment;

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

public class CommunityFragment$$ViewBinder<T extends CommunityFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    // The description names both the field and the click method, so an error for a missing view
    // reports both bindings.
    view = finder.findRequiredView(source, R.id.rl_select_type, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = finder.castView(view, R.id.rl_select_type, "field 'rlSelect'");
    // Saved so that unbind can detach this listener later; the anonymous listener holds the target
    // until that happens.
    unbinder.rlSelectView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before the first one is
    // handled. Both rows call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select_sort, "field 'rlSort' and method 'onClick'");
    target.rlSort = finder.castView(view, R.id.rl_select_sort, "field 'rlSort'");
    unbinder.rlSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'");
    target.tvSort = finder.castView(view, R.id.tv_sort, "field 'tvSort'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.pfl_activity_list, "field 'pflActivityList'");
    target.pflActivityList = finder.castView(view, R.id.pfl_activity_list, "field 'pflActivityList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommunityFragment> implements Unbinder {
    private T target;

    View rlSelectView;

    View rlSortView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first call, so a repeated unbind throws instead of clearing the
     * fields twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This method is protected so that a subclass unbinder can clear more fields. Listeners are
     * removed through the saved views, not through the target's fields.
     */
    protected void unbind(T target) {
      target.tvType = null;
      target.ivType = null;
      rlSelectView.setOnClickListener(null);
      target.rlSelect = null;
      rlSortView.setOnClickListener(null);
      target.rlSort = null;
      target.tvSort = null;
      target.ivSort = null;
      target.container = null;
      target.pflActivityList = null;
    }
  }
}
