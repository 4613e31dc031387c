/*
 * Binds the property-fee payment screen's views to fields of the target activity and returns an
 * unbinder that clears them again. bind looks up each required view by id in the source and casts
 * it to the field's type. Four views also get a listener that forwards clicks to target.onClick:
 * the back row, the WeChat row, the Alipay row and the confirm button. Those four views are stored
 * in the unbinder so unbind can detach their listeners and then null every field. Unbinding is
 * allowed only once per bind.
 */
package com.quanevo.huishe.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * The type bound T is the payment activity or a subclass, so every field assigned below must be
 * visible on it.
 */
public class PropertyCostPayActivity$$ViewBinder<T extends com.quanevo.huishe.community.activity.PropertyCostPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field and method for that failure. Every view here is required, so a layout missing any of
    // these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. All four
    // listeners call the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.mlv_detail_money, "field 'mlvDetailMoney'");
    target.mlvDetailMoney = finder.castView(view, R.id.mlv_detail_money, "field 'mlvDetailMoney'");
    // vDetailAll and vPayMid are plain View fields, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_detail_all, "field 'vDetailAll'");
    target.vDetailAll = view;
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.rl_all_money, "field 'rlAllMoney'");
    target.rlAllMoney = finder.castView(view, R.id.rl_all_money, "field 'rlAllMoney'");
    view = finder.findRequiredView(source, R.id.ll_all_money, "field 'llAllMoney'");
    target.llAllMoney = finder.castView(view, R.id.ll_all_money, "field 'llAllMoney'");
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
    view = finder.findRequiredView(source, R.id.iv_weixin_select, "field 'ivWeixinSelect'");
    target.ivWeixinSelect = finder.castView(view, R.id.iv_weixin_select, "field 'ivWeixinSelect'");
    view = finder.findRequiredView(source, R.id.rl_weixin_click, "field 'rlWeixinClick' and method 'onClick'");
    target.rlWeixinClick = finder.castView(view, R.id.rl_weixin_click, "field 'rlWeixinClick'");
    unbinder.rlWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay'");
    target.ivAlipay = finder.castView(view, R.id.iv_alipay, "field 'ivAlipay'");
    view = finder.findRequiredView(source, R.id.iv_alipay_select, "field 'ivAlipaySelect'");
    target.ivAlipaySelect = finder.castView(view, R.id.iv_alipay_select, "field 'ivAlipaySelect'");
    view = finder.findRequiredView(source, R.id.rl_alipay_click, "field 'rlAlipayClick' and method 'onClick'");
    target.rlAlipayClick = finder.castView(view, R.id.rl_alipay_click, "field 'rlAlipayClick'");
    unbinder.rlAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.tv_sure_pay_btn, "field 'tvSurePayBtn' and method 'onClick'");
    target.tvSurePayBtn = finder.castView(view, R.id.tv_sure_pay_btn, "field 'tvSurePayBtn'");
    unbinder.tvSurePayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.tv_youhui_money, "field 'tvYouhuiMoney'");
    target.tvYouhuiMoney = finder.castView(view, R.id.tv_youhui_money, "field 'tvYouhuiMoney'");
    view = finder.findRequiredView(source, R.id.rl_youhui_money, "field 'rlYouhuiMoney'");
    target.rlYouhuiMoney = finder.castView(view, R.id.rl_youhui_money, "field 'rlYouhuiMoney'");
    view = finder.findRequiredView(source, R.id.v_pay_mid, "field 'vPayMid'");
    target.vPayMid = view;
    view = finder.findRequiredView(source, R.id.tv_zhifu_money, "field 'tvZhifuMoney'");
    target.tvZhifuMoney = finder.castView(view, R.id.tv_zhifu_money, "field 'tvZhifuMoney'");
    view = finder.findRequiredView(source, R.id.rl_zhifu_money, "field 'rlZhifuMoney'");
    target.rlZhifuMoney = finder.castView(view, R.id.rl_zhifu_money, "field 'rlZhifuMoney'");
    // The returned unbinder holds the only references needed to undo this binding.
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.community.activity.PropertyCostPayActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    /**
     * Views kept only so their click listeners can be removed; the activity's own fields are
     * nulled separately.
     */
    View rlBackButtonView;

    View rlWeixinClickView;

    View rlAlipayClickView;

    View tvSurePayBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here rather than dereferencing a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the field reset so any later call is rejected by the check above.
      target = null;
    }

    /**
     * Listeners are removed from the stored views before the matching fields are nulled, so no
     * click can reach onClick after this point.
     */
    protected void unbind(T target) {
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.mlvDetailMoney = null;
      target.vDetailAll = null;
      target.tvAllMoney = null;
      target.rlAllMoney = null;
      target.llAllMoney = null;
      target.ivWeixin = null;
      target.ivWeixinSelect = null;
      rlWeixinClickView.setOnClickListener(null);
      target.rlWeixinClick = null;
      target.ivAlipay = null;
      target.ivAlipaySelect = null;
      rlAlipayClickView.setOnClickListener(null);
      target.rlAlipayClick = null;
      target.llAll = null;
      tvSurePayBtnView.setOnClickListener(null);
      target.tvSurePayBtn = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.tvYouhuiMoney = null;
      target.rlYouhuiMoney = null;
      target.vPayMid = null;
      target.tvZhifuMoney = null;
      target.rlZhifuMoney = null;
    }
  }
}
