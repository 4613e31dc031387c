/*
 * Binds PostWaterActivity. Six fields are filled from required views, and six views get a
 * debounced click listener that passes the clicked view to the single onClick(View), which
 * switches on its id. Two of the clickable views, ll_toChooseBrand and ll_toChooseTime, have no
 * field on the target and are reachable only through the unbinder. bind returns an InnerUnbinder
 * that holds every clickable view, so unbind can clear all six listeners and null the six fields.
 * It may run once, after bind.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;

import butterknife.Unbinder;

import com.quanevo.huishe.R;

public class PostWaterActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.PostWaterActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a missing id reports both in the
    // exception.
    view = finder.findRequiredView(source, R.id.img_removeNum, "field 'imgRemoveNum' and method 'onClick'");
    target.imgRemoveNum = finder.castView(view, R.id.img_removeNum, "field 'imgRemoveNum'");
    ((InnerUnbinder) unbinder).imgRemoveNumView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Each listener passes the clicked view p0 through, so onClick can tell the six sources
        // apart by their ids.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.img_addNum, "field 'imgAddNum' and method 'onClick'");
    target.imgAddNum = finder.castView(view, R.id.img_addNum, "field 'imgAddNum'");
    ((InnerUnbinder) unbinder).imgAddNumView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bucket toggle is bound the same way: a field for its icon, plus a click routed to
    // onClick.
    view = finder.findRequiredView(source, R.id.img_haveEmptyBucket, "field 'imgHaveEmptyBucket' and method 'onClick'");
    target.imgHaveEmptyBucket = finder.castView(view, R.id.img_haveEmptyBucket, "field 'imgHaveEmptyBucket'");
    ((InnerUnbinder) unbinder).imgHaveEmptyBucketView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    ((InnerUnbinder) unbinder).tvSubmitView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_post_water, "field 'activityPostWater'");
    target.activityPostWater = finder.castView(view, R.id.activity_post_water, "field 'activityPostWater'");
    // This id is bound only for its click. The description mentions no field, and the view is kept
    // solely in the unbinder.
    view = finder.findRequiredView(source, R.id.ll_toChooseBrand, "method 'onClick'");
    ((InnerUnbinder) unbinder).llToChooseBrandView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the brand row, the time row has no field; the unbinder keeps its view so the listener
    // can be cleared.
    view = finder.findRequiredView(source, R.id.ll_toChooseTime, "method 'onClick'");
    ((InnerUnbinder) unbinder).llToChooseTimeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps a reference to each clickable view, because the target has no field for two of them and
   * unbind needs all six to remove listeners.
   */
  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.PostWaterActivity> implements Unbinder {
    private T target;

    View imgRemoveNumView;
    View imgAddNumView;
    View imgHaveEmptyBucketView;
    View tvSubmitView;
    View llToChooseBrandView;
    View llToChooseTimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Single use: once target is null, a repeat unbind throws instead of touching the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared in the same order bind set them, interleaved with nulling fields.
     * Clearing each one drops the anonymous listener that captured the target.
     */
    protected void unbind(T target) {
      imgRemoveNumView.setOnClickListener(null);
      target.imgRemoveNum = null;
      target.tvNum = null;
      imgAddNumView.setOnClickListener(null);
      target.imgAddNum = null;
      imgHaveEmptyBucketView.setOnClickListener(null);
      target.imgHaveEmptyBucket = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.activityPostWater = null;
      llToChooseBrandView.setOnClickListener(null);
      llToChooseTimeView.setOnClickListener(null);
    }
  }
}
