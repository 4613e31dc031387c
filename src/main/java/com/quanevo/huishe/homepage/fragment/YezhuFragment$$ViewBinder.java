/*
 * Binds the views of a YezhuFragment layout to its fields and wires clicks, returning an unbinder
 * that later undoes both. bind finds each view by id in the source and casts it into its field.
 * For the two clickable views it also keeps the view in the unbinder and sets a listener that
 * forwards to the target's onViewClicked. The unbinder must run once, after bind, to null the
 * fields and detach those listeners.
 */
package com.quanevo.huishe.homepage.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class YezhuFragment$$ViewBinder<T extends YezhuFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it as soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id here
    // must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon' and method 'onViewClicked'");
    target.ivEmptyIcon = finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    // Kept because unbind nulls the target's field and still needs this view to clear its click
    // listener.
    unbinder.view2131690620 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    unbinder.view2131690621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_result_status, "field 'rlResultStatus'");
    target.rlResultStatus = finder.castView(view, R.id.rl_result_status, "field 'rlResultStatus'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends YezhuFragment> implements Unbinder {
    private T target;

    View view2131690620;

    View view2131690621;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws; nulling target afterwards is what marks the bindings as cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ptrListview = null;

      view2131690620.setOnClickListener(null);
      target.ivEmptyIcon = null;

      view2131690621.setOnClickListener(null);
      target.tvEmpty = null;

      target.rlResultStatus = null;

    }
  }
}
