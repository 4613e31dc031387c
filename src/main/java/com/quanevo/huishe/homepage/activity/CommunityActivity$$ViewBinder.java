/*
 * Connects the community activity list screen's views to its fields. bind looks up each required
 * view by id and stores it on the matching field. It attaches debounced listeners to the type row,
 * the sort row and the back image, and each one calls the target's single onClick(View) with the
 * tapped view. The back image is looked up only for its click and is stored in no field.
 * InnerUnbinder records those three views so unbind can remove their listeners while it nulls the
 * fields.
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
public class CommunityActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.CommunityActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails the whole bind if an id is missing from the inflated layout, so every
   * view listed here must exist in the screen's layout.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.rl_select_type, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = finder.castView(view, R.id.rl_select_type, "field 'rlSelect'");
    // Stored on the unbinder so its listener can be detached in unbind.
    unbinder.selectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The tapped view is passed on so the shared onClick can branch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select_sort, "field 'rlSort' and method 'onClick'");
    target.rlSort = finder.castView(view, R.id.rl_select_sort, "field 'rlSort'");
    unbinder.selectSortView = view;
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
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.pfl_activity_list, "field 'pflActivityList'");
    target.pflActivityList = finder.castView(view, R.id.pfl_activity_list, "field 'pflActivityList'");
    // Only the click is bound for this id; the description names just the method, so no field
    // receives this view.
    view = finder.findRequiredView(source, R.id.iv_back_button, "method 'onClick'");
    unbinder.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.CommunityActivity> implements Unbinder {
    private T target;

    /**
     * These three fields hold only the views that were given listeners, so unbind can detach them
     * without reading target fields.
     */
    View selectTypeView;

    View selectSortView;

    View backButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are cleared and listeners removed in the same order the views were bound.
     */
    protected void unbind(T target) {
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ivRightButton = null;
      target.tvType = null;
      target.ivType = null;
      selectTypeView.setOnClickListener(null);
      target.rlSelect = null;
      selectSortView.setOnClickListener(null);
      target.rlSort = null;
      target.tvSort = null;
      target.ivSort = null;
      target.container = null;
      target.tvPoint = null;
      target.pflActivityList = null;
      backButtonView.setOnClickListener(null);
    }
  }
}
