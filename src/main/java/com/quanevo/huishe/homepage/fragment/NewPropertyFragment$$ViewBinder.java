/*
 * Connects a NewPropertyFragment to its inflated layout. bind looks up each required view by
 * resource id, casts it into the matching fragment field, and attaches debounced click listeners
 * that forward to the fragment's onViewClicked. It returns an InnerUnbinder that remembers the
 * clickable views, so a later unbind can null the fragment fields and detach those listeners. bind
 * must run before unbind, and unbind may run only once per bind.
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

public class NewPropertyFragment$$ViewBinder<T extends com.quanevo.huishe.homepage.fragment.NewPropertyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as the
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field or method in that failure message.
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    view = finder.findRequiredView(source, R.id.tv_guanjia, "field 'tvGuanjia'");
    target.tvGuanjia = finder.castView(view, R.id.tv_guanjia, "field 'tvGuanjia'");
    view = finder.findRequiredView(source, R.id.img_showMore, "field 'imgShowMore' and method 'onViewClicked'");
    target.imgShowMore = finder.castView(view, R.id.img_showMore, "field 'imgShowMore'");
    // Kept on the unbinder so that unbind can still remove the listener after the target's field
    // has been nulled.
    unbinder.imgShowMoreView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // forwards only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhihuiguanjia, "field 'tvZhihuiguanjia'");
    target.tvZhihuiguanjia = finder.castView(view, R.id.tv_zhihuiguanjia, "field 'tvZhihuiguanjia'");
    view = finder.findRequiredView(source, R.id.ll_name_head1, "field 'llNameHead1'");
    target.llNameHead1 = finder.castView(view, R.id.ll_name_head1, "field 'llNameHead1'");
    view = finder.findRequiredView(source, R.id.ll_name_head2, "field 'llNameHead2'");
    target.llNameHead2 = finder.castView(view, R.id.ll_name_head2, "field 'llNameHead2'");
    view = finder.findRequiredView(source, R.id.ll_name_head3, "field 'llNameHead3'");
    target.llNameHead3 = finder.castView(view, R.id.ll_name_head3, "field 'llNameHead3'");
    view = finder.findRequiredView(source, R.id.ll_name_head4, "field 'llNameHead4'");
    target.llNameHead4 = finder.castView(view, R.id.ll_name_head4, "field 'llNameHead4'");
    view = finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    // No cast is needed here because the field is declared as a plain View.
    target.viewXian = view;
    view = finder.findRequiredView(source, R.id.ll_meeting, "field 'llMeeting'");
    target.llMeeting = finder.castView(view, R.id.ll_meeting, "field 'llMeeting'");
    // This view has only a click binding and no field on the target, so the unbinder holds the
    // only reference to it.
    view = finder.findRequiredView(source, R.id.ll_zhihuiguanjia, "method 'onViewClicked'");
    unbinder.llZhihuiguanjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.fragment.NewPropertyFragment> implements Unbinder {
    private T target;

    View imgShowMoreView;

    View llZhihuiguanjiaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so each binding is cleared at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ptrListview = null;
      target.tvGuanjia = null;
      // The listener is detached so the view no longer calls back into a fragment whose fields are
      // gone.
      imgShowMoreView.setOnClickListener(null);
      target.imgShowMore = null;
      target.tvZhihuiguanjia = null;
      target.llNameHead1 = null;
      target.llNameHead2 = null;
      target.llNameHead3 = null;
      target.llNameHead4 = null;
      target.viewXian = null;
      target.llMeeting = null;
      llZhihuiguanjiaView.setOnClickListener(null);
    }
  }
}
