/*
 * Fills the seven view fields of TongTaiAdapter.ViewHolder2, a comment-row holder, from its layout
 * by resource id, and returns an unbinder that later nulls them. The fields form two groups: a
 * single-name row inside llHuifu and a two-name row inside llHuifu2. Both groups are looked up on
 * every bind, whichever one the adapter later shows.
 */
package com.quanevo.huishe.community.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class TongTaiAdapter$ViewHolder2$$ViewBinder<T extends TongTaiAdapter.ViewHolder2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup here is required, so a layout missing any of these ids fails at bind time. Both
    // row variants must therefore exist in the same layout.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_name_huifu, "field 'tvNameHuifu'");
    target.tvNameHuifu = finder.castView(view, R.id.tv_name_huifu, "field 'tvNameHuifu'");
    view = finder.findRequiredView(source, R.id.ll_huifu, "field 'llHuifu'");
    target.llHuifu = finder.castView(view, R.id.ll_huifu, "field 'llHuifu'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tv_name1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tv_name_huifu1, "field 'tvNameHuifu1'");
    target.tvNameHuifu1 = finder.castView(view, R.id.tv_name_huifu1, "field 'tvNameHuifu1'");
    view = finder.findRequiredView(source, R.id.ll_huifu2, "field 'llHuifu2'");
    target.llHuifu2 = finder.castView(view, R.id.ll_huifu2, "field 'llHuifu2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TongTaiAdapter.ViewHolder2> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so any later unbind throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvName = null;
      target.tvNameHuifu = null;
      target.llHuifu = null;
      target.tvName1 = null;
      target.tvName2 = null;
      target.tvNameHuifu1 = null;
      target.llHuifu2 = null;
    }
  }
}
