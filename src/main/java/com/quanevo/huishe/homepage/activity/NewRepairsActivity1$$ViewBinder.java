/*
 * Connects NewRepairsActivity1's view fields to the views in a layout and sends two views' clicks
 * to its onClick, then returns an object that later undoes all of it. bind looks up each view by
 * resource id, casts it to the field's type and assigns it on the target. The back button and the
 * right-hand button also get click listeners, and their views are kept on the unbinder. unbind
 * removes those two listeners and nulls every field, and it can run only once.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * T is bounded by NewRepairsActivity1 because every field and the onClick method this binder
 * writes belong to that class.
 */
public class NewRepairsActivity1$$ViewBinder<T extends NewRepairsActivity1> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The text passed with each lookup names the field, and the method where there is one, that
    // the view serves, so a missing id can be reported against them.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept so that unbind can remove the listener from this exact view after the target's field
    // has been cleared.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = (TextView) finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progressbar_circular, "field 'progressbarCircular'");
    target.progressbarCircular = (CircularProgressBar) finder.castView(view, R.id.progressbar_circular, "field 'progressbarCircular'");
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = (PullToRefreshListView) finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    target.ivEmptyIcon = (ImageView) finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.rel_perlist, "field 'relPerlist'");
    target.relPerlist = (RelativeLayout) finder.castView(view, R.id.rel_perlist, "field 'relPerlist'");
    view = finder.findRequiredView(source, R.id.rel_loading_now, "field 'relLoadingNow'");
    target.relLoadingNow = (RelativeLayout) finder.castView(view, R.id.rel_loading_now, "field 'relLoadingNow'");
    view = finder.findRequiredView(source, R.id.loading_fail, "field 'relLoadingFailNow'");
    target.relLoadingFailNow = (LinearLayout) finder.castView(view, R.id.loading_fail, "field 'relLoadingFailNow'");
    return unbinder;
  }

  /**
   * Overridable so that a subclass binder can return its own InnerUnbinder, which may clear more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewRepairsActivity1> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvButtonRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target also serves as the bound flag: a second call finds it null and throws instead of
     * touching fields that were already cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved in bind, because the target's fields are
     * nulled in the same pass.
     */
    protected void unbind(T target) {
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.progressbarCircular = null;
      target.ptrListview = null;
      target.ivEmptyIcon = null;
      target.tvEmpty = null;
      target.relPerlist = null;
      target.relLoadingNow = null;
      target.relLoadingFailNow = null;
    }
  }
}
