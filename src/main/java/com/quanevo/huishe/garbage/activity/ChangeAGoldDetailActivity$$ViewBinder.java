/*
 * Wires the detail screen's views to its fields and its two clickable rows to its onClick handler,
 * and undoes that on unbind. bind looks up each view in source by id, casts it to the field's type
 * and stores it on target. The back row and the rl_shipin row also get a debouncing click listener
 * that forwards to target.onClick. Both rows are kept on the returned InnerUnbinder, whose unbind
 * clears every field and detaches both listeners. bind needs the layout already in place, and
 * unbind may run only once.
 */
package com.quanevo.huishe.garbage.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

// Generated code from Butter Knife. Do not modify!
public class ChangeAGoldDetailActivity$$ViewBinder<T extends ChangeAGoldDetailActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if the id is absent from source, and
   * castView fails if the view has another type, so a layout mismatch shows up here rather than as
   * a later null field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept so unbind can still reach this view and detach its listener after target's field has
    // been cleared.
    unbinder.rlBackButtonView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_biaoti, "field 'tvBiaoti'");
    target.tvBiaoti = finder.castView(view, R.id.tv_biaoti, "field 'tvBiaoti'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_shipin_img, "field 'ivShipinImg'");
    target.ivShipinImg = finder.castView(view, R.id.iv_shipin_img, "field 'ivShipinImg'");
    view = finder.findRequiredView(source, R.id.video_play_btn, "field 'videoPlayBtn'");
    target.videoPlayBtn = finder.castView(view, R.id.video_play_btn, "field 'videoPlayBtn'");
    view = finder.findRequiredView(source, R.id.rl_shipin, "field 'rlShipin' and method 'onClick'");
    target.rlShipin = finder.castView(view, R.id.rl_shipin, "field 'rlShipin'");
    unbinder.rlShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.good_content, "field 'goodContent'");
    target.goodContent = finder.castView(view, R.id.good_content, "field 'goodContent'");
    return unbinder;
  }

  /**
   * A subclass binder can override this factory to return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the two listener-carrying views until unbind.
   */
  protected static class InnerUnbinder<T extends ChangeAGoldDetailActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View rlShipinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means the bindings were already cleared, so a
      // second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // Removing the listener drops the anonymous class's reference to target, so the view no
      // longer keeps the activity reachable.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvBiaoti = null;
      target.tvTime = null;
      target.ivShipinImg = null;
      target.videoPlayBtn = null;
      rlShipinView.setOnClickListener(null);
      target.rlShipin = null;
      target.goodContent = null;
    }
  }
}
