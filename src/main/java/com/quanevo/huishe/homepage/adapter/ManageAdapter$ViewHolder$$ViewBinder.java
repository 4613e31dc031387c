/*
 * Looks up each required child view of a ManageAdapter row by its resource id, casts it to the
 * field's type and stores it on the given ViewHolder; the returned unbinder later clears those
 * same five fields.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class ManageAdapter$ViewHolder$$ViewBinder<T extends ManageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that it keeps a reference to the target whose fields are
    // filled in below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the row layout has no view with this id; the quoted field name
    // goes into that error message.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.tv_is_manage, "field 'tvIsManage'");
    target.tvIsManage = finder.castView(view, R.id.tv_is_manage, "field 'tvIsManage'");
    view = finder.findRequiredView(source, R.id.img_tel, "field 'imgTel'");
    target.imgTel = finder.castView(view, R.id.img_tel, "field 'imgTel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ManageAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind throws instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind sets, so any field added to bind must also be nulled
     * here.
     */
    protected void unbind(T target) {
      target.imgIcon = null;
      target.tvName = null;
      target.tvCategory = null;
      target.tvIsManage = null;
      target.imgTel = null;
    }
  }
}
