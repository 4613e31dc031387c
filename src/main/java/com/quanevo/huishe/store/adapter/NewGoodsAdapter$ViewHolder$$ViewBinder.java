/*
 * Looks up the image, description and price views of a goods cell holder and stores them on it,
 * returning an unbinder that later nulls those three fields. Each lookup throws if its id is
 * missing, and the unbinder throws IllegalStateException if unbind is called after it has already
 * cleared the holder.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class NewGoodsAdapter$ViewHolder$$ViewBinder<T extends NewGoodsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first, but returned only after all three views are found and cast.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.desc_price, "field 'descPrice'");
    target.descPrice = finder.castView(view, R.id.desc_price, "field 'descPrice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewGoodsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T
              target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran once; the second call fails rather than clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Releases the holder's references to the cell's views.
     */
    protected void unbind(T target) {
      target.image = null;
      target.desc = null;
      target.descPrice = null;
    }
  }
}
