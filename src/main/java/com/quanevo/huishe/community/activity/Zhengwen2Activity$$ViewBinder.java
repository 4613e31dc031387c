/*
 * Connects a Zhengwen2Activity to its inflated views. bind looks up each required view id in
 * source through the Finder, casts it to the field's type and stores it on the target. It also
 * attaches click listeners that forward taps to the activity's two onClick methods. It returns an
 * InnerUnbinder that keeps the four views given listeners, so unbind can later remove those
 * listeners and null every bound field. bind has to run before any of the activity's view fields
 * are read, or they are still null.
 */
package com.quanevo.huishe.community.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class Zhengwen2Activity$$ViewBinder<T extends Zhengwen2Activity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails, with the quoted description in its message, when source has
   * no view with that id. One missing id therefore stops binding at that view, and the fields
   * after it stay unset.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each view given a listener can be recorded on it as it
    // is bound. Subclasses can override createUnbinder to supply their own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'");
    target.rotateHeaderListViewFrame = finder.castView(view, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept so unbind can clear this listener later; the activity's own field is nulled separately.
    unbinder.rlBackButtonView = view;
    // Repeated taps are debounced. The back row calls the no-argument onClick, while the three
    // bottom rows call onClick(View) with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_pinglun_xia, "field 'ivPinglunXia'");
    target.ivPinglunXia = finder.castView(view, R.id.iv_pinglun_xia, "field 'ivPinglunXia'");
    view = finder.findRequiredView(source, R.id.tv_pinglun_xia, "field 'tvPinglunXia'");
    target.tvPinglunXia = finder.castView(view, R.id.tv_pinglun_xia, "field 'tvPinglunXia'");
    view = finder.findRequiredView(source, R.id.ll_pinglun_xia, "field 'llPinglunXia' and method 'onClick'");
    target.llPinglunXia = finder.castView(view, R.id.ll_pinglun_xia, "field 'llPinglunXia'");
    unbinder.llPinglunXiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The tapped view is passed on so onClick(View) can switch on its id. The like and report
        // rows below route to the same method.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dianzan_xia, "field 'ivDianzanXia'");
    target.ivDianzanXia = finder.castView(view, R.id.iv_dianzan_xia, "field 'ivDianzanXia'");
    view = finder.findRequiredView(source, R.id.tv_dianzan_xia, "field 'tvDianzanXia'");
    target.tvDianzanXia = finder.castView(view, R.id.tv_dianzan_xia, "field 'tvDianzanXia'");
    view = finder.findRequiredView(source, R.id.ll_dianzan_xia, "field 'llDianzanXia' and method 'onClick'");
    target.llDianzanXia = finder.castView(view, R.id.ll_dianzan_xia, "field 'llDianzanXia'");
    unbinder.llDianzanXiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_jubao_xia, "field 'ivJubaoXia'");
    target.ivJubaoXia = finder.castView(view, R.id.iv_jubao_xia, "field 'ivJubaoXia'");
    view = finder.findRequiredView(source, R.id.tv_jubao_xia, "field 'tvJubaoXia'");
    target.tvJubaoXia = finder.castView(view, R.id.tv_jubao_xia, "field 'tvJubaoXia'");
    view = finder.findRequiredView(source, R.id.ll_jubao_xia, "field 'llJubaoXia' and method 'onClick'");
    target.llJubaoXia = finder.castView(view, R.id.ll_jubao_xia, "field 'llJubaoXia'");
    unbinder.llJubaoXiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zan, "field 'llZan'");
    target.llZan = finder.castView(view, R.id.ll_zan, "field 'llZan'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // The returned unbinder holds both the target and the four listener views, and nothing else.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target until unbind runs, plus the views whose click listeners must be removed then.
   */
  protected static class InnerUnbinder<T extends Zhengwen2Activity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View llPinglunXiaView;

    View llDianzanXiaView;

    View llJubaoXiaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first successful unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the view saved during bind, just before the matching target
     * field is nulled. The target fields without listeners are only nulled.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.rotateHeaderListViewFrame = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ivPinglunXia = null;
      target.tvPinglunXia = null;
      llPinglunXiaView.setOnClickListener(null);
      target.llPinglunXia = null;
      target.ivDianzanXia = null;
      target.tvDianzanXia = null;
      llDianzanXiaView.setOnClickListener(null);
      target.llDianzanXia = null;
      target.ivJubaoXia = null;
      target.tvJubaoXia = null;
      llJubaoXiaView.setOnClickListener(null);
      target.llJubaoXia = null;
      target.llZan = null;
      target.tvTopBackButton = null;
    }
  }
}
