/*
 * Connects an APPManageActivity1 to its views: bind looks up seven views by id in the source and
 * casts each into the matching target field. Clicks on the back image and the right-hand text go
 * to target.onClick through debouncing listeners. bind returns an unbinder that keeps the two
 * clickable views, so a later unbind can remove their listeners and null every bound field.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.quanevo.huishe.R;

public class APPManageActivity1$$ViewBinder<T extends APPManageActivity1> implements ViewBinder<T> {
  /**
   * Each required lookup fails with an exception that names the field when its id is absent from
   * the source, so binding stops at the first missing view.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton' and method 'onClick'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    // The view is also kept on the unbinder, so unbind can clear its listener through this
    // reference rather than through the target's field.
    unbinder.ivBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_used, "field 'recyclerUsed'");
    target.recyclerUsed = finder.castView(view, R.id.recycler_used, "field 'recyclerUsed'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.recycler_notUsed, "field 'recyclerNotUsed'");
    target.recyclerNotUsed = finder.castView(view, R.id.recycler_notUsed, "field 'recyclerNotUsed'");
    // This layout is only bound as a field; back clicks are wired on iv_back_button, not on this
    // layout.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends APPManageActivity1> implements Unbinder {
    private T target;

    View ivBackButtonView;

    View tvButtonRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Can run only once: target is nulled after clearing, so a second call throws
     * IllegalStateException instead of touching the activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the two click listeners, which capture the target, and then drops every view
     * reference the activity held in its bound fields.
     */
    protected void unbind(T target) {
      ivBackButtonView.setOnClickListener(null);
      target.ivBackButton = null;
      target.tvTitle = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.recyclerUsed = null;
      target.tvMore = null;
      target.recyclerNotUsed = null;
      target.rlBackButton = null;
    }
  }
}
