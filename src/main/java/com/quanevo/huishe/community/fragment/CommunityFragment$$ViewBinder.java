/*
 * Binds the community screen's annotated view fields to views looked up by resource id in a given
 * source, and routes clicks on four of them (post, city, notice, filter) to the fragment's
 * onClick. bind must run before unbind. The InnerUnbinder it returns keeps its own references to
 * the four clickable views, so it can detach their listeners and null every bound field exactly
 * once.
 */
package com.quanevo.huishe.community.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.camnter.easyslidingtabs.widget.EasySlidingTabs;
import com.quanevo.huishe.R;

/**
 * The type bound T lets a subclass of CommunityFragment reuse this binder, because every field it
 * assigns is declared on CommunityFragment.
 */
public class CommunityFragment$$ViewBinder<T extends CommunityFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView call passes a description naming the field, and for clickable views also
   * onClick, so a missing id can be reported against the member that needed it. Views are looked
   * up one at a time, and the shared local view is reused for each.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onClick'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    // The clickable view is also kept on the unbinder, so unbind can still reach it to remove the
    // listener after the target's field has been nulled.
    unbinder.tvPostView = view;
    // ButterKnife's DebouncingOnClickListener passes a click on to doClick only when no other
    // debounced click is still pending, so a rapid double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_city, "field 'ivCity' and method 'onClick'");
    target.ivCity = finder.castView(view, R.id.iv_city, "field 'ivCity'");
    unbinder.ivCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sheuqu, "field 'tvSheuqu'");
    target.tvSheuqu = finder.castView(view, R.id.tv_sheuqu, "field 'tvSheuqu'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
    target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
    view = finder.findRequiredView(source, R.id.iv5, "field 'iv5'");
    target.iv5 = finder.castView(view, R.id.iv5, "field 'iv5'");
    view = finder.findRequiredView(source, R.id.iv6, "field 'iv6'");
    target.iv6 = finder.castView(view, R.id.iv6, "field 'iv6'");
    view = finder.findRequiredView(source, R.id.ll_user_img, "field 'llUserImg'");
    target.llUserImg = finder.castView(view, R.id.ll_user_img, "field 'llUserImg'");
    view = finder.findRequiredView(source, R.id.ll_fl, "field 'llFl'");
    target.llFl = finder.castView(view, R.id.ll_fl, "field 'llFl'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.rl_bg_city, "field 'rlBgCity'");
    target.rlBgCity = finder.castView(view, R.id.rl_bg_city, "field 'rlBgCity'");
    view = finder.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onClick'");
    target.rlNotice = finder.castView(view, R.id.rl_notice, "field 'rlNotice'");
    unbinder.rlNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_laba, "field 'tvLaba'");
    target.tvLaba = finder.castView(view, R.id.tv_laba, "field 'tvLaba'");
    view = finder.findRequiredView(source, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'");
    target.easySlidingTabs1 = finder.castView(view, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'");
    view = finder.findRequiredView(source, R.id.easy_vp1, "field 'easyVp1'");
    target.easyVp1 = finder.castView(view, R.id.easy_vp1, "field 'easyVp1'");
    view = finder.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onClick'");
    target.tvShaixuan = finder.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'");
    unbinder.tvShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // No castView step is needed here because the field is a plain View.
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclassed binder can return its own InnerUnbinder subtype
   * while bind stays unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Owns the target until unbind, plus the four views that got click listeners in bind.
   */
  protected static class InnerUnbinder<T extends CommunityFragment> implements Unbinder {
    private T target;

    View tvPostView;

    View ivCityView;

    View rlNoticeView;

    View tvShaixuanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is set to null after clearing and serves as the "already unbound" marker. A
     * second call therefore throws instead of touching a fragment whose views are gone.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the unbinder's own view reference, alongside nulling the
     * matching target field. Fields without a listener are only nulled.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvPostView.setOnClickListener(null);
      target.tvPost = null;
      ivCityView.setOnClickListener(null);
      target.ivCity = null;
      target.tvSheuqu = null;
      target.iv1 = null;
      target.iv2 = null;
      target.iv3 = null;
      target.iv4 = null;
      target.iv5 = null;
      target.iv6 = null;
      target.llUserImg = null;
      target.llFl = null;
      target.tvNumber = null;
      target.rlBgCity = null;
      rlNoticeView.setOnClickListener(null);
      target.rlNotice = null;
      target.tvLaba = null;
      target.easySlidingTabs1 = null;
      target.easyVp1 = null;
      tvShaixuanView.setOnClickListener(null);
      target.tvShaixuan = null;
      target.viewLine = null;
    }
  }
}
