/*
 * Connects the three TextView fields of AppliHistoryAdapter.ViewHolder to their views by id and
 * returns an Unbinder that clears them. bind finds each required view in source, casts it to the
 * field's type and assigns it. The description string names the field in the error reported when
 * no view has that id.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class AppliHistoryAdapter$ViewHolder$$ViewBinder<T extends AppliHistoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_appli_data, "field 'tvAppliData'");
    target.tvAppliData = finder.castView(view, R.id.tv_appli_data, "field 'tvAppliData'");
    view = finder.findRequiredView(source, R.id.tv_appli_chuyu, "field 'tvAppliChuyu'");
    target.tvAppliChuyu = finder.castView(view, R.id.tv_appli_chuyu, "field 'tvAppliChuyu'");
    view = finder.findRequiredView(source, R.id.tv_appli_other, "field 'tvAppliOther'");
    target.tvAppliOther = finder.castView(view, R.id.tv_appli_other, "field 'tvAppliOther'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AppliHistoryAdapter.ViewHolder> implements
      Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the holder's fields are cleared; the views themselves are left untouched.
     */
    protected void unbind(T target) {
      target.tvAppliData = null;
      target.tvAppliChuyu = null;
      target.tvAppliOther = null;
    }
  }
}
