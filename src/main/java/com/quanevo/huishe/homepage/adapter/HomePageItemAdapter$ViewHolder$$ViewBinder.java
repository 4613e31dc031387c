/*
 * Connects a HomePageItemAdapter.ViewHolder to the image and name views of one inflated home-page
 * cell, and returns an unbinder that clears those same two fields. bind must run first; the
 * returned unbinder then holds the holder until unbind is called once.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class HomePageItemAdapter$ViewHolder$$ViewBinder<T extends HomePageItemAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each view is found by id under source and then cast to the field's declared type. The quoted
   * field name labels the error raised when a view is missing or has another type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_item_img, "field 'ivItemImg'");
    target.ivItemImg = finder.castView(view, R.id.iv_item_img, "field 'ivItemImg'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomePageItemAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because the holder reference was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivItemImg = null;
      target.tvItemName = null;
    }
  }
}
