/*
 * Binds a WuyeFragment's annotated view fields to views in an inflated layout and returns an
 * unbinder that reverses the binding. bind looks up each required view by id and casts it into the
 * matching field. It also wires the empty-state icon and text to the fragment's onViewClicked
 * through debounced click listeners. The unbinder keeps those two views so that unbind can detach
 * their listeners and null every bound field, and it may run only once.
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

public class WuyeFragment$$ViewBinder<T extends WuyeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon' and method 'onViewClicked'");
    target.ivEmptyIcon = finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    // The view is kept on the unbinder so unbind can remove this listener without looking the view
    // up again.
    unbinder.ivEmptyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    unbinder.tvEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_result_status, "field 'rlResultStatus'");
    target.rlResultStatus = finder.castView(view, R.id.rl_result_status, "field 'rlResultStatus'");
    return unbinder;
  }

  /**
   * This is an overridable factory, and bind records the clickable views on whatever unbinder it
   * returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WuyeFragment> implements Unbinder {
    private T target;

    View ivEmptyIconView;

    View tvEmptyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call fails here instead
      // of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes both click listeners set in bind and nulls all four bound fields of the fragment.
     */
    protected void unbind(T target) {
      target.ptrListview = null;

      ivEmptyIconView.setOnClickListener(null);
      target.ivEmptyIcon = null;

      tvEmptyView.setOnClickListener(null);
      target.tvEmpty = null;

      target.rlResultStatus = null;
    }
  }
}
