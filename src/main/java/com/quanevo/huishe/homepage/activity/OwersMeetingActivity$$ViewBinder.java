/*
 * Connects an OwersMeetingActivity's annotated fields to views looked up in the given source, and
 * routes clicks on the back image to onViewClicked. bind looks up each required view in turn,
 * casts it into the matching target field, and returns an InnerUnbinder that keeps the one
 * clickable view. Later, unbind uses that kept view to detach its listener and nulls the same five
 * fields. bind must run before unbind, and each unbinder can be used only once.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;

import butterknife.Unbinder;

import com.quanevo.huishe.R;

public class OwersMeetingActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.OwersMeetingActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error; this view is also kept in the unbinder because its listener must
    // be removed later.
    view = finder.findRequiredView(source, R.id.img_left1, "field 'imgLeft1' and method 'onViewClicked'");
    target.imgLeft1 = finder.castView(view, R.id.img_left1, "field 'imgLeft1'");
    ((InnerUnbinder) unbinder).imgLeft1View = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a burst of
    // taps does not call onViewClicked several times.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // lineBottom is declared as a plain View, so no cast is needed.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.OwersMeetingActivity> implements Unbinder {
    private T target;

    View imgLeft1View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means the bindings were already cleared, so a second call throws instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the listener drops the view's hold on the anonymous listener, which captured the
      // target.
      imgLeft1View.setOnClickListener(null);
      target.imgLeft1 = null;
      target.tablayout = null;
      target.lineBottom = null;
      target.rlTopBar = null;
      target.viewpager = null;
    }
  }
}
