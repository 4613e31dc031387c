/*
 * Finds the single image view of a grid cell in the layout of TongTaiAdapter.ViewHolder1 by its id
 * and stores it in ivAd. The returned unbinder nulls that field on its first unbind and throws if
 * unbind is called again.
 */
package com.quanevo.huishe.community.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class TongTaiAdapter$ViewHolder1$$ViewBinder<T extends TongTaiAdapter.ViewHolder1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails if the cell layout has no view with this id, and the cast fails if that
    // view is not an ImageView.
    view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
    target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TongTaiAdapter.ViewHolder1> implements Unbinder {
    private T target;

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
      target.ivAd = null;
    }
  }
}
