/*
 * Wires the views of a ShardActivity's layout into the activity's fields and routes clicks to it.
 * bind looks up each required view by id in source, casts it to the field's type and stores it on
 * target. For the back icon and the two buttons it also installs a click listener that calls
 * target.onClick, and keeps that view in the returned unbinder. Calling unbind on that unbinder
 * later removes those listeners and nulls every bound field, and it can be called only once.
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

import com.quanevo.huishe.R;

public class ShardActivity$$ViewBinder<T extends ShardActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair throws an exception naming the field if the id is missing
   * from the view tree or the view has another type, so the layout must contain all twelve ids.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton' and method 'onClick'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    // Kept so that unbind can remove the listener set just below.
    unbinder.ivBackButtonView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_user_img, "field 'ivUserImg'");
    target.ivUserImg = finder.castView(view, R.id.iv_user_img, "field 'ivUserImg'");
    view = finder.findRequiredView(source, R.id.tv_activity_title, "field 'tvActivityTitle'");
    target.tvActivityTitle = finder.castView(view, R.id.tv_activity_title, "field 'tvActivityTitle'");
    view = finder.findRequiredView(source, R.id.tv_zhuban_sheuq, "field 'tvZhubanSheuq'");
    target.tvZhubanSheuq = finder.castView(view, R.id.tv_zhuban_sheuq, "field 'tvZhubanSheuq'");
    view = finder.findRequiredView(source, R.id.tv_activity_time, "field 'tvActivityTime'");
    target.tvActivityTime = finder.castView(view, R.id.tv_activity_time, "field 'tvActivityTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_address, "field 'tvActivityAddress'");
    target.tvActivityAddress = finder.castView(view, R.id.tv_activity_address, "field 'tvActivityAddress'");
    view = finder.findRequiredView(source, R.id.iv_erweima, "field 'ivErweima'");
    target.ivErweima = finder.castView(view, R.id.iv_erweima, "field 'ivErweima'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    unbinder.btnSaveView = view;
    // btnSave and btnShard share the same onClick as the back icon, and onClick tells the three
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shard, "field 'btnShard' and method 'onClick'");
    target.btnShard = finder.castView(view, R.id.btn_shard, "field 'btnShard'");
    unbinder.btnShardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shard, "field 'rlShard'");
    target.rlShard = finder.castView(view, R.id.rl_shard, "field 'rlShard'");
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass supply a different unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the three views that received click listeners.
   */
  protected static class InnerUnbinder<T extends ShardActivity> implements Unbinder {
    private T target;

    View ivBackButtonView;

    View btnSaveView;

    View btnShardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The first call nulls target after clearing the bindings, so a second call finds it null and
     * throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view has its listener removed, so the detached views no longer reach the
     * activity through their callbacks.
     */
    protected void unbind(T target) {
      ivBackButtonView.setOnClickListener(null);
      target.ivBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ivUserImg = null;
      target.tvActivityTitle = null;
      target.tvZhubanSheuq = null;
      target.tvActivityTime = null;
      target.tvActivityAddress = null;
      target.ivErweima = null;
      btnSaveView.setOnClickListener(null);
      target.btnSave = null;
      btnShardView.setOnClickListener(null);
      target.btnShard = null;
      target.rlShard = null;
    }
  }
}
