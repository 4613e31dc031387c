/*
 * Binds ChangeNoStateActivity's five views by id and sends clicks on tevLjsh to its onClick method
 * through a debounced listener. The back area gets no listener here, because the activity sets
 * that one itself. The InnerUnbinder keeps the tevLjsh view so unbind can detach its listener
 * before nulling each field, and a second unbind throws IllegalStateException.
 */
package com.quanevo.huishe.me.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class ChangeNoStateActivity$$ViewBinder<T extends ChangeNoStateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the id is missing, binding fails with an exception quoting both the field and the method
    // it was meant to serve.
    view = finder.findRequiredView(source, R.id.tev_ljsh, "field 'tevLjsh' and method 'onClick'");
    target.tevLjsh = finder.castView(view, R.id.tev_ljsh, "field 'tevLjsh'");
    // Kept in the unbinder so the listener can still be removed after target.tevLjsh is set to
    // null.
    unbinder.tevLjshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangeNoStateActivity> implements Unbinder {
    private T target;

    View tevLjshView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      tevLjshView.setOnClickListener(null);
      target.tevLjsh = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
    }
  }
}
