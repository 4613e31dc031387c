/*
 * Binds and releases the four views of ChoosePackageDetailActivity. bind finds each required view
 * by its id in the source, casts it to the field's type and stores it on the activity: the banner,
 * the title text, the note text and the package container. The returned InnerUnbinder keeps the
 * activity until unbind, which nulls all four fields and then its own reference.
 */
package com.quanevo.huishe.store.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.youth.banner.Banner;
import com.quanevo.huishe.R;

public class ChoosePackageDetailActivity$$ViewBinder<T extends ChoosePackageDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.ll_taocan, "field 'llTaocan'");
    target.llTaocan = finder.castView(view, R.id.ll_taocan, "field 'llTaocan'");
    return unbinder;
  }

  /**
   * This is an overridable hook: a subclass can return an InnerUnbinder subclass whose unbind(T)
   * clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChoosePackageDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means the bindings were already cleared, so a second unbind throws instead
      // of touching the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.banner = null;
      target.tvTitle = null;
      target.tvNote = null;
      target.llTaocan = null;
    }
  }
}
