/*
 * Connects the cost detail screen's views to the activity's fields and routes taps on the back row
 * to the activity's no-argument onClick. bind looks up each view by id in source, casts it to the
 * field's type and stores it on target. The back row view is also kept in the InnerUnbinder so its
 * listener can be removed later. unbind clears those bindings and may run only once per bind
 * result; a second call throws.
 */
package com.quanevo.huishe.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.community.view.MyListView;

public class PropertyCostDetailActivity$$ViewBinder<T extends com.quanevo.huishe.community.activity.PropertyCostDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the back row view can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails for a missing id rather than returning null; the quoted text names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // This view is both stored in a field and given a listener, so its description names the field
    // and the method.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept on the unbinder rather than read back from target, so the listener can still be cleared
    // after target's fields are nulled.
    unbinder.rlBackButtonView = view;
    // The debouncing listener passes only the first of closely spaced clicks on to doClick, so a
    // quick double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.mlv_mingxi, "field 'mlvMingxi'");
    target.mlvMingxi = finder.castView(view, R.id.mlv_mingxi, "field 'mlvMingxi'");
    view = finder.findRequiredView(source, R.id.tv_youhui_money, "field 'tvYouhuiMoney'");
    target.tvYouhuiMoney = finder.castView(view, R.id.tv_youhui_money, "field 'tvYouhuiMoney'");
    view = finder.findRequiredView(source, R.id.tv_zhifu_money, "field 'tvZhifuMoney'");
    target.tvZhifuMoney = finder.castView(view, R.id.tv_zhifu_money, "field 'tvZhifuMoney'");
    view = finder.findRequiredView(source, R.id.rl_youhui, "field 'rlYouhui'");
    target.rlYouhui = finder.castView(view, R.id.rl_youhui, "field 'rlYouhui'");
    view = finder.findRequiredView(source, R.id.rl_zhifu, "field 'rlZhifu'");
    target.rlZhifu = finder.castView(view, R.id.rl_zhifu, "field 'rlZhifu'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass of this binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.community.activity.PropertyCostDetailActivity> implements Unbinder {
    /**
     * Set to null once unbinding is done; that null marks the bindings as cleared.
     */
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise call setOnClickListener on the
      // stored view again and null fields that may since have been rebound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the field unbind finishes, so if that step throws, the bindings are not
      // marked as cleared.
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // The listener captures target, so it is removed before the field is nulled; otherwise the
      // view would keep the activity reachable.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvAllMoney = null;
      target.mlvMingxi = null;
      target.tvYouhuiMoney = null;
      target.tvZhifuMoney = null;
      target.rlYouhui = null;
      target.rlZhifu = null;
    }
  }
}
