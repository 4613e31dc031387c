/*
 * Attaches NewCommunityFragment's list, header text, staff rows and more-button to the views in
 * the given source and wires five views to the fragment's single click handler. bind looks up each
 * required view and casts it into the target's field. Each clickable view is also recorded in an
 * InnerUnbinder, which bind returns. Calling unbind on that object later clears the target's
 * fields and removes the click listeners, and it can be called only once.
 */
package com.quanevo.huishe.homepage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class NewCommunityFragment$$ViewBinder<T extends NewCommunityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    view = finder.findRequiredView(source, R.id.tv_zhihuiguanjia, "field 'tvZhihuiguanjia'");
    target.tvZhihuiguanjia = finder.castView(view, R.id.tv_zhihuiguanjia, "field 'tvZhihuiguanjia'");
    view = finder.findRequiredView(source, R.id.tv_guanjia, "field 'tvGuanjia'");
    target.tvGuanjia = finder.castView(view, R.id.tv_guanjia, "field 'tvGuanjia'");
    // The description names both the field and the method, so a failed lookup reports both
    // bindings this view serves.
    view = finder.findRequiredView(source, R.id.img_showMore, "field 'imgShowMore' and method 'onViewClicked'");
    target.imgShowMore = finder.castView(view, R.id.img_showMore, "field 'imgShowMore'");
    // The view is stored separately from the target field so that unbind can still detach its
    // listener after the field is nulled.
    unbinder.imgShowMoreView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every wired view calls the same onViewClicked, which tells the sources apart by view id.
        // The debouncing base class drops quick repeat taps.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_name_head1, "field 'llNameHead1'");
    target.llNameHead1 = finder.castView(view, R.id.ll_name_head1, "field 'llNameHead1'");
    view = finder.findRequiredView(source, R.id.ll_name_head2, "field 'llNameHead2'");
    target.llNameHead2 = finder.castView(view, R.id.ll_name_head2, "field 'llNameHead2'");
    view = finder.findRequiredView(source, R.id.ll_name_head3, "field 'llNameHead3'");
    target.llNameHead3 = finder.castView(view, R.id.ll_name_head3, "field 'llNameHead3'");
    view = finder.findRequiredView(source, R.id.ll_name_head4, "field 'llNameHead4'");
    target.llNameHead4 = finder.castView(view, R.id.ll_name_head4, "field 'llNameHead4'");
    // These click-only views have no field on the target. The unbinder's reference is the only
    // handle kept for removing their listeners.
    view = finder.findRequiredView(source, R.id.ll_call_manage, "method 'onViewClicked'");
    unbinder.llCallManageView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ask_repair, "method 'onViewClicked'");
    unbinder.llAskRepairView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");
    unbinder.llNoticeView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhihuiguanjia, "method 'onViewClicked'");
    unbinder.llZhihuiguanjiaView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus each view that got a listener. It is the sole owner of the listener
   * cleanup.
   */
  protected static class InnerUnbinder<T extends NewCommunityFragment> implements Unbinder {
    private T target;

    View imgShowMoreView;

    View llCallManageView;

    View llAskRepairView;

    View llNoticeView;

    View llZhihuiguanjiaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call fails here instead of
      // acting on cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields bound to the target are nulled. The four click-only layouts have no field, so they
     * only lose their listeners.
     */
    protected void unbind(T target) {
      target.ptrListview = null;
      target.tvZhihuiguanjia = null;
      target.tvGuanjia = null;
      imgShowMoreView.setOnClickListener(null);
      target.imgShowMore = null;
      target.llNameHead1 = null;
      target.llNameHead2 = null;
      target.llNameHead3 = null;
      target.llNameHead4 = null;
      llCallManageView.setOnClickListener(null);
      llAskRepairView.setOnClickListener(null);
      llNoticeView.setOnClickListener(null);
      llZhihuiguanjiaView.setOnClickListener(null);
    }
  }
}
