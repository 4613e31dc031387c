/*
 * Looks up the two child views of a QieBieAdapter row by resource id, stores them in the holder's
 * tevItem and imgImg fields, and returns an Unbinder that clears those fields again. bind must run
 * before the fields are read, and each Unbinder may be used once.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class QieBieAdapter$ViewHolder$$ViewBinder<T extends QieBieAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks tev_item, and castView
    // fails the same way if the view does not fit the field's type.
    view = finder.findRequiredView(source, R.id.tev_item, "field 'tevItem'");
    target.tevItem = finder.castView(view, R.id.tev_item, "field 'tevItem'");
    view = finder.findRequiredView(source, R.id.img_img, "field 'imgImg'");
    target.imgImg = finder.castView(view, R.id.img_img, "field 'imgImg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends QieBieAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tevItem = null;
      target.imgImg = null;
    }
  }
}
