/*
 * Binds the four comment-row views of a ZhengWen1Adapter.ViewHolder by required id with a cast to
 * each field's type. It returns an InnerUnbinder that sets them back to null once; a second unbind
 * throws.
 */
package com.quanevo.huishe.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class ZhengWen1Adapter$ViewHolder$$ViewBinder<T extends ZhengWen1Adapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.img_touxiang, "field 'imgTouxiang'");
    target.imgTouxiang = finder.castView(view, R.id.img_touxiang, "field 'imgTouxiang'");
    view = finder.findRequiredView(source, R.id.tev_name, "field 'tevName'");
    target.tevName = finder.castView(view, R.id.tev_name, "field 'tevName'");
    view = finder.findRequiredView(source, R.id.tev_time, "field 'tevTime'");
    target.tevTime = finder.castView(view, R.id.tev_time, "field 'tevTime'");
    view = finder.findRequiredView(source, R.id.tev_content, "field 'tevContent'");
    target.tevContent = finder.castView(view, R.id.tev_content, "field 'tevContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ZhengWen1Adapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a repeated call fails here instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind set. The two methods must change together when a bound
     * view is added or removed.
     */
    protected void unbind(T target) {
      target.imgTouxiang = null;
      target.tevName = null;
      target.tevTime = null;
      target.tevContent = null;
    }
  }
}
