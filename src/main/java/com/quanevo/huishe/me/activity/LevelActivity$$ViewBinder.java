/*
 * Connects the views of a LevelActivity layout to the activity's fields and sends back-button
 * clicks to its onClick(). bind() fills each field in turn; findRequiredView throws if a view id
 * is absent from the layout. The returned unbinder keeps the clickable view so unbind() can later
 * remove its listener and clear every field.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * 等级
 */
public class LevelActivity$$ViewBinder<T extends LevelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the back-button view can be stored on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder so unbind() can remove the listener without reading the
    // activity field it is about to null.
    unbinder.rlBackButtonView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives while the first is
    // still being handled, so a double tap calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // The field is a plain View, so no cast is needed.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.tv_level_name, "field 'tvLevelName'");
    target.tvLevelName = finder.castView(view, R.id.tv_level_name, "field 'tvLevelName'");
    view = finder.findRequiredView(source, R.id.iv_level_vip, "field 'ivLevelVip'");
    target.ivLevelVip = finder.castView(view, R.id.iv_level_vip, "field 'ivLevelVip'");
    view = finder.findRequiredView(source, R.id.tv_level_jindu, "field 'tvLevelJindu'");
    target.tvLevelJindu = finder.castView(view, R.id.tv_level_jindu, "field 'tvLevelJindu'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LevelActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Bindings can be cleared only once; a second unbind() call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target makes the check above fail on any later call.
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // The listener is detached first, so the view no longer holds a reference back to the
      // activity.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.lineBottom = null;
      target.tvLevelName = null;
      target.ivLevelVip = null;
      target.tvLevelJindu = null;
    }
  }
}
