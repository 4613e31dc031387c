/*
 * Wires the address-selection screen's views to its fields and click handlers, and returns an
 * unbinder that undoes that wiring. bind looks up each view by id in source and casts it into the
 * matching field of target. For the three breadcrumb labels and the empty-state panel it also
 * installs a click listener that forwards to one of target's onClick methods. The views that got
 * listeners are kept in the unbinder so that unbind can detach them later; unbind may be called
 * only once.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class ChoseXiaoQuActivitynew$$ViewBinder<T extends ChoseXiaoQuActivitynew> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // description string names the field in that failure message.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    view = finder.findRequiredView(source, R.id.lil_one, "field 'lilOne'");
    target.lilOne = finder.castView(view, R.id.lil_one, "field 'lilOne'");
    view = finder.findRequiredView(source, R.id.tev_xiaoqu, "field 'tevXiaoqu' and method 'onClick'");
    target.tevXiaoqu = finder.castView(view, R.id.tev_xiaoqu, "field 'tevXiaoqu'");
    // The view is kept in the unbinder so its listener can still be removed after target's field
    // has been cleared.
    unbinder.viewXiaoqu = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap on a label causes one navigation step, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_one, "field 'imgOne'");
    target.imgOne = finder.castView(view, R.id.img_one, "field 'imgOne'");
    view = finder.findRequiredView(source, R.id.tev_zhuang, "field 'tevZhuang' and method 'onClick'");
    target.tevZhuang = finder.castView(view, R.id.tev_zhuang, "field 'tevZhuang'");
    unbinder.viewZhuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_two, "field 'imgTwo'");
    target.imgTwo = finder.castView(view, R.id.img_two, "field 'imgTwo'");
    view = finder.findRequiredView(source, R.id.tev_danyuan, "field 'tevDanyuan' and method 'onClick'");
    target.tevDanyuan = finder.castView(view, R.id.tev_danyuan, "field 'tevDanyuan'");
    unbinder.viewDanyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lil_two, "field 'lilTwo'");
    target.lilTwo = finder.castView(view, R.id.lil_two, "field 'lilTwo'");
    view = finder.findRequiredView(source, R.id.tev_fanghao, "field 'tevFanghao'");
    target.tevFanghao = finder.castView(view, R.id.tev_fanghao, "field 'tevFanghao'");
    view = finder.findRequiredView(source, R.id.img_kong, "field 'imgKong'");
    target.imgKong = finder.castView(view, R.id.img_kong, "field 'imgKong'");
    view = finder.findRequiredView(source, R.id.tev_kong, "field 'tevKong'");
    target.tevKong = finder.castView(view, R.id.tev_kong, "field 'tevKong'");
    view = finder.findRequiredView(source, R.id.rel_nodata, "field 'relNodata' and method 'onClick'");
    target.relNodata = finder.castView(view, R.id.rel_nodata, "field 'relNodata'");
    unbinder.viewNodata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This panel forwards to the no-argument onClick overload, not to the View-taking one that
        // the labels use.
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds target until unbind, plus the four views that received click listeners.
   */
  protected static class InnerUnbinder<T extends ChoseXiaoQuActivitynew> implements Unbinder {
    private T target;

    View viewXiaoqu;

    View viewZhuang;

    View viewDanyuan;

    View viewNodata;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the still-bound flag: it is nulled after the first unbind, so a
      // second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets every bound field on target to null and detaches the four listeners; views without
     * listeners only need their field reset.
     */
    protected void unbind(T target) {
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ptrListview = null;
      target.lilOne = null;
      viewXiaoqu.setOnClickListener(null);
      target.tevXiaoqu = null;
      target.imgOne = null;
      viewZhuang.setOnClickListener(null);
      target.tevZhuang = null;
      target.imgTwo = null;
      viewDanyuan.setOnClickListener(null);
      target.tevDanyuan = null;
      target.lilTwo = null;
      target.tevFanghao = null;
      target.imgKong = null;
      target.tevKong = null;
      viewNodata.setOnClickListener(null);
      target.relNodata = null;
    }
  }
}
