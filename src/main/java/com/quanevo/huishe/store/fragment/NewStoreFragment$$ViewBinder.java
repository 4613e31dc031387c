/*
 * Binds the four view fields of NewStoreFragment from an inflated layout and returns an unbinder
 * that clears them again. bind looks up each view by id through the Finder, casts it to the
 * field's type and assigns it. The returned InnerUnbinder holds the fragment until unbind nulls
 * those same four fields.
 */
package com.quanevo.huishe.store.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.common.xlistview.HeaderGridView;

public class NewStoreFragment$$ViewBinder<T extends NewStoreFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout that lacks any of these ids fails here instead of
    // leaving a null field. The quoted field name only labels that failure.
    view = finder.findRequiredView(source, R.id.left_good_listview, "field 'leftGoodListview'");
    target.leftGoodListview = (ListView) finder.castView(view, R.id.left_good_listview, "field 'leftGoodListview'");
    view = finder.findRequiredView(source, R.id.right_good_headergridview, "field 'rightGoodHeadergridview'");
    target.rightGoodHeadergridview = (HeaderGridView) finder.castView(view, R.id.right_good_headergridview, "field 'rightGoodHeadergridview'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.right_good_recy_zero, "field 'rightGoodRecyZero'");
    target.rightGoodRecyZero = (RecyclerView) finder.castView(view, R.id.right_good_recy_zero, "field 'rightGoodRecyZero'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewStoreFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.leftGoodListview = null;
      target.rightGoodHeadergridview = null;
      target.llAll = null;
      target.rightGoodRecyZero = null;
    }
  }
}
