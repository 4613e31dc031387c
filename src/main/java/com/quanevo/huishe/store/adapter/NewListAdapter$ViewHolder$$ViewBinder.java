/*
 * Binds the eight views of a two-slot list row holder: for each slot an image, a description, a
 * price and the LinearLayout containing them. bind finds each required view by id, casts it and
 * assigns it to target, then returns an InnerUnbinder that later nulls the same eight fields. The
 * unbinder keeps target only until its first unbind, so a second call throws
 * IllegalStateException.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class NewListAdapter$ViewHolder$$ViewBinder<T extends NewListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is returned only after all eight lookups succeed, since any missing id makes
    // findRequiredView throw first.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.desc1, "field 'desc1'");
    target.desc1 = finder.castView(view, R.id.desc1, "field 'desc1'");
    view = finder.findRequiredView(source, R.id.desc_price1, "field 'descPrice1'");
    target.descPrice1 = finder.castView(view, R.id.desc_price1, "field 'descPrice1'");
    // lilOne is the container for the first slot; lilTwo below plays the same role for the second.
    view = finder.findRequiredView(source, R.id.lil_one, "field 'lilOne'");
    target.lilOne = finder.castView(view, R.id.lil_one, "field 'lilOne'");
    view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.desc2, "field 'desc2'");
    target.desc2 = finder.castView(view, R.id.desc2, "field 'desc2'");
    view = finder.findRequiredView(source, R.id.desc_price2, "field 'descPrice2'");
    target.descPrice2 = finder.castView(view, R.id.desc_price2, "field 'descPrice2'");
    view = finder.findRequiredView(source, R.id.lil_two, "field 'lilTwo'");
    target.lilTwo = finder.castView(view, R.id.lil_two, "field 'lilTwo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T
              target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so repeat calls fail immediately.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field bind set, including both slot containers.
     */
    protected void unbind(T target) {
      target.image1 = null;
      target.desc1 = null;
      target.descPrice1 = null;
      target.lilOne = null;
      target.image2 = null;
      target.desc2 = null;
      target.descPrice2 = null;
      target.lilTwo = null;
    }
  }
}
