/*
 * Attaches PersonPointActivity's view fields and click handlers to the views of a layout, and
 * hands back an object that later detaches them. bind looks up each view by id, casts it into the
 * matching field of the target, and for eight clickable views installs a listener that forwards to
 * target.onClick. The eight clickable views are also kept in the InnerUnbinder, because unbind
 * needs them to remove those listeners after the target's own fields are nulled. bind must run
 * once per target before any field is read, and unbind may run only once afterwards.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * Implements ButterKnife's ViewBinder contract for any PersonPointActivity subtype T, so the same
 * binding logic serves the activity and its subclasses.
 */
public class PersonPointActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.PersonPointActivity> implements ViewBinder<T> {
  /**
   * Holds the target and the clickable views until unbind, so the listeners can be detached even
   * after the target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.PersonPointActivity> implements Unbinder {
    private T target;

    /**
     * Each of these fields keeps the exact view that got a click listener in bind; unbind calls
     * setOnClickListener(null) on it, which would throw if bind had not set it first.
     */
    View backButtonView;

    View zhzfView;

    View syjfView;

    View grjfView;

    View nongyeBankView;

    View zhejiangBankView;

    View shopYouhuiView;

    View duihuanTicketView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the guard and the clearing of target always wrap the overridable unbind(T); a
     * second call finds target null and throws instead of unbinding twice.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Delegates to the protected overload so a subclass can clear extra fields while this method
      // still enforces the run-once rule.
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before or alongside nulling fields, because each listener captures the
     * target and would otherwise keep the activity reachable from its views.
     */
    protected void unbind(T target) {
      backButtonView.setOnClickListener(null);
      target.ivBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvZhzf = null;
      zhzfView.setOnClickListener(null);
      target.rlZhzf = null;
      target.tvSyjf = null;
      syjfView.setOnClickListener(null);
      target.rlSyjf = null;
      target.tvGrjf = null;
      grjfView.setOnClickListener(null);
      target.rlGrjf = null;
      target.ivXx = null;
      target.ivXxx = null;
      target.tvMonthCast = null;
      target.pbLaji = null;
      target.tvLjPoint = null;
      target.pbMarket = null;
      target.tvMarketPoint = null;
      target.pbActivity = null;
      target.tvActivityPoint = null;
      target.pbBaoxianlicai = null;
      target.tvBxlcPoint = null;
      target.pbOther = null;
      target.tvOtherPoint = null;
      nongyeBankView.setOnClickListener(null);
      target.ivNongyeBank = null;
      zhejiangBankView.setOnClickListener(null);
      target.ivZhejiangBank = null;
      shopYouhuiView.setOnClickListener(null);
      target.ivShopYouhui = null;
      duihuanTicketView.setOnClickListener(null);
      target.ivDuihuanTicket = null;
      target.relNoSings = null;
      target.relJiazai = null;
      target.scrollView = null;
    }
  }

  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids makes bind fail at
   * once; the description string names the field, and the method where there is one, for that
   * error message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded in it as soon as its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup; each view is cast into its field before the variable is overwritten
    // by the next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton' and method 'onClick'");
    // castView checks that the found view fits the field's declared type, here ImageView, before
    // it is assigned.
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    unbinder.backButtonView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-arms, so a fast
    // double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0  );
      }
    });
    // Views without a click handler are only found and cast; nothing is recorded in the unbinder
    // for them.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_zhzf, "field 'tvZhzf'");
    target.tvZhzf = finder.castView(view, R.id.tv_zhzf, "field 'tvZhzf'");
    view = finder.findRequiredView(source, R.id.rl_zhzf, "field 'rlZhzf' and method 'onClick'");
    target.rlZhzf = finder.castView(view, R.id.rl_zhzf, "field 'rlZhzf'");
    unbinder.zhzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0  );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_syjf, "field 'tvSyjf'");
    target.tvSyjf = finder.castView(view, R.id.tv_syjf, "field 'tvSyjf'");
    view = finder.findRequiredView(source, R.id.rl_syjf, "field 'rlSyjf' and method 'onClick'");
    target.rlSyjf = finder.castView(view, R.id.rl_syjf, "field 'rlSyjf'");
    unbinder.syjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0  );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_grjf, "field 'tvGrjf'");
    target.tvGrjf = finder.castView(view, R.id.tv_grjf, "field 'tvGrjf'");
    view = finder.findRequiredView(source, R.id.rl_grjf, "field 'rlGrjf' and method 'onClick'");
    target.rlGrjf = finder.castView(view, R.id.rl_grjf, "field 'rlGrjf'");
    unbinder.grjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0  );
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xx, "field 'ivXx'");
    target.ivXx = finder.castView(view, R.id.iv_xx, "field 'ivXx'");
    view = finder.findRequiredView(source, R.id.iv_xxx, "field 'ivXxx'");
    target.ivXxx = finder.castView(view, R.id.iv_xxx, "field 'ivXxx'");
    view = finder.findRequiredView(source, R.id.tv_month_cast, "field 'tvMonthCast'");
    target.tvMonthCast = finder.castView(view, R.id.tv_month_cast, "field 'tvMonthCast'");
    view = finder.findRequiredView(source, R.id.pb_laji, "field 'pbLaji'");
    target.pbLaji = finder.castView(view, R.id.pb_laji, "field 'pbLaji'");
    view = finder.findRequiredView(source, R.id.tv_lj_point, "field 'tvLjPoint'");
    target.tvLjPoint = finder.castView(view, R.id.tv_lj_point, "field 'tvLjPoint'");
    view = finder.findRequiredView(source, R.id.pb_market, "field 'pbMarket'");
    target.pbMarket = finder.castView(view, R.id.pb_market, "field 'pbMarket'");
    view = finder.findRequiredView(source, R.id.tv_market_point, "field 'tvMarketPoint'");
    target.tvMarketPoint = finder.castView(view, R.id.tv_market_point, "field 'tvMarketPoint'");
    view = finder.findRequiredView(source, R.id.pb_activity, "field 'pbActivity'");
    target.pbActivity = finder.castView(view, R.id.pb_activity, "field 'pbActivity'");
    view = finder.findRequiredView(source, R.id.tv_activity_point, "field 'tvActivityPoint'");
    target.tvActivityPoint = finder.castView(view, R.id.tv_activity_point, "field 'tvActivityPoint'");
    view = finder.findRequiredView(source, R.id.pb_baoxianlicai, "field 'pbBaoxianlicai'");
    target.pbBaoxianlicai = finder.castView(view, R.id.pb_baoxianlicai, "field 'pbBaoxianlicai'");
    view = finder.findRequiredView(source, R.id.tv_bxlc_point, "field 'tvBxlcPoint'");
    target.tvBxlcPoint = finder.castView(view, R.id.tv_bxlc_point, "field 'tvBxlcPoint'");
    view = finder.findRequiredView(source, R.id.pb_other, "field 'pbOther'");
    target.pbOther = finder.castView(view, R.id.pb_other, "field 'pbOther'");
    view = finder.findRequiredView(source, R.id.tv_other_point, "field 'tvOtherPoint'");
    target.tvOtherPoint = finder.castView(view, R.id.tv_other_point, "field 'tvOtherPoint'");
    // The four image slots follow the same pattern as the back button: field, recorded view,
    // forwarding listener.
    view = finder.findRequiredView(source, R.id.iv_nongye_bank, "field 'ivNongyeBank' and method 'onClick'");
    target.ivNongyeBank = finder.castView(view, R.id.iv_nongye_bank, "field 'ivNongyeBank'");
    unbinder.nongyeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0  );
      }
    });
    view = finder.findRequiredView(source, R.id.iv_zhejiang_bank, "field 'ivZhejiangBank' and method 'onClick'");
    target.ivZhejiangBank = finder.castView(view, R.id.iv_zhejiang_bank, "field 'ivZhejiangBank'");
    unbinder.zhejiangBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0  );
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shop_youhui, "field 'ivShopYouhui' and method 'onClick'");
    target.ivShopYouhui = finder.castView(view, R.id.iv_shop_youhui, "field 'ivShopYouhui'");
    unbinder.shopYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0  );
      }
    });
    view = finder.findRequiredView(source, R.id.iv_duihuan_ticket, "field 'ivDuihuanTicket' and method 'onClick'");
    target.ivDuihuanTicket = finder.castView(view, R.id.iv_duihuan_ticket, "field 'ivDuihuanTicket'");
    unbinder.duihuanTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0  );
      }
    });
    view = finder.findRequiredView(source, R.id.rel_no_sings, "field 'relNoSings'");
    target.relNoSings = finder.castView(view, R.id.rel_no_sings, "field 'relNoSings'");
    view = finder.findRequiredView(source, R.id.rel_jiazai, "field 'relJiazai'");
    target.relJiazai = finder.castView(view, R.id.rel_jiazai, "field 'relJiazai'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // The caller keeps this unbinder and calls unbind when the views go away.
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subtype with more fields
   * to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
}
