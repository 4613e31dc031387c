/*
 * Binds the single ivAd image view of DongtaiAdapter.ViewHolder1 from an inflated grid cell and
 * returns an unbinder that nulls it again. The lookup fails if the cell lacks the iv_ad id, and
 * unbind runs once only, throwing on a repeat call.
 */
package com.quanevo.huishe.community.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class DongtaiAdapter$ViewHolder1$$ViewBinder<T extends DongtaiAdapter.ViewHolder1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
    target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DongtaiAdapter.ViewHolder1> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target sends any later unbind call into the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.ivAd = null;
    }
  }
}
