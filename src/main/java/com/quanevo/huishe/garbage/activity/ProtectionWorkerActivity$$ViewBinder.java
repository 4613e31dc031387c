/*
 * Binds the six header and list views of ProtectionWorkerActivity to its fields through
 * ButterKnife's Finder, and routes clicks on three of them (the back row, the right image and the
 * pull-to-refresh list) to the activity's onClick. bind looks up each required view and casts it
 * into the target field. For each clickable view it also keeps the view in an InnerUnbinder, so
 * the listener can be removed later. The returned unbinder may be used once: unbind clears those
 * listeners and nulls the fields, and a second call throws.
 */
package com.quanevo.huishe.garbage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.common.PullToRefreshSwipeListView;

public class ProtectionWorkerActivity$$ViewBinder<T extends ProtectionWorkerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder subtype that
    // clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, using the description string to name the field, when the id is
    // absent from source, so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The raw view is kept here so unbind can clear its listener after the target field has been
    // nulled.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton' and method 'onClick'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    unbinder.ivRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view gets a click listener too, although the activity's onClick takes no action for
    // this id.
    view = finder.findRequiredView(source, R.id.pull_to_refresh_swipe_protection_worker, "field 'pullToRefreshSwipeProtectionWorker' and method 'onClick'");
    target.pullToRefreshSwipeProtectionWorker = finder.castView(view, R.id.pull_to_refresh_swipe_protection_worker, "field 'pullToRefreshSwipeProtectionWorker'");
    unbinder.pullToRefreshSwipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProtectionWorkerActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View ivRightButtonView;

    View pullToRefreshSwipeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target acts as the 'already unbound' marker, which makes unbinding one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // Each listener is detached through the stored view, since the matching field is nulled
      // right after.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      ivRightButtonView.setOnClickListener(null);
      target.ivRightButton = null;
      pullToRefreshSwipeView.setOnClickListener(null);
      target.pullToRefreshSwipeProtectionWorker = null;
    }
  }
}
