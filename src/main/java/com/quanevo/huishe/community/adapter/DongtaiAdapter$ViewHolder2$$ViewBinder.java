/*
 * Binds the seven views of DongtaiAdapter.ViewHolder2 from an inflated item_pinglun_desc row and
 * returns an unbinder that clears them. bind resolves every id, even though the adapter shows only
 * one of the llHuifu and llHuifu2 groups per row. The layout must therefore contain both groups,
 * or the first missing id stops binding. unbind can run once; a second call throws because target
 * is then null.
 */
package com.quanevo.huishe.community.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class DongtaiAdapter$ViewHolder2$$ViewBinder<T extends DongtaiAdapter.ViewHolder2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_name_huifu, "field 'tvNameHuifu'");
    target.tvNameHuifu = finder.castView(view, R.id.tv_name_huifu, "field 'tvNameHuifu'");
    // llHuifu is the group the adapter makes visible when commentType is "1". tvName and
    // tvNameHuifu receive the sender name and content in that case.
    view = finder.findRequiredView(source, R.id.ll_huifu, "field 'llHuifu'");
    target.llHuifu = finder.castView(view, R.id.ll_huifu, "field 'llHuifu'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tv_name1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tv_name_huifu1, "field 'tvNameHuifu1'");
    target.tvNameHuifu1 = finder.castView(view, R.id.tv_name_huifu1, "field 'tvNameHuifu1'");
    // llHuifu2 is the group shown for every other commentType. tvName1, tvName2 and tvNameHuifu1
    // are filled in that case.
    view = finder.findRequiredView(source, R.id.ll_huifu2, "field 'llHuifu2'");
    target.llHuifu2 = finder.castView(view, R.id.ll_huifu2, "field 'llHuifu2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DongtaiAdapter.ViewHolder2> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the seven fields set in bind. Keep the two lists in step when a field is added or
     * removed.
     */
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
