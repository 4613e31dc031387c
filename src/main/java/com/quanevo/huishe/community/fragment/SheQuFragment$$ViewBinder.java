/*
 * Wires SheQuFragment's post button, recycler view and pull-to-refresh frame from a view source
 * into its fields, and routes post-button clicks to the fragment's onClick. The returned
 * InnerUnbinder keeps the button view so that unbind can drop its click listener before clearing
 * the three fields. A second unbind throws IllegalStateException.
 */
package com.quanevo.huishe.community.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SheQuFragment$$ViewBinder<T extends SheQuFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onClick'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    // Kept on the unbinder so that unbind can remove the listener set below from this exact view.
    unbinder.tvPostView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then calls the target's no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rotate_header_list_view_frame, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.rotate_header_list_view_frame, "field 'contentLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SheQuFragment> implements Unbinder {
    private T target;

    View tvPostView;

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
      tvPostView.setOnClickListener(null);
      target.tvPost = null;
      target.recyclerView = null;
      target.contentLayout = null;
    }
  }
}
