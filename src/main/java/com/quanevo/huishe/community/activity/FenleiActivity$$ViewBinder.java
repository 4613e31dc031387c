/*
 * Binds eight fields of FenleiActivity by id, including the list, the pull-to-refresh frame and a
 * plain divider view. Clicks on the back image and on the right-hand header button get debouncing
 * listeners that both call onClick(View) with the clicked view. The InnerUnbinder saves those two
 * views; its unbind removes their listeners and nulls every bound field, and it throws if called
 * again.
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
import com.quanevo.huishe.common.xlistview.ListViewForScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FenleiActivity$$ViewBinder<T extends FenleiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Here the back image itself carries the click, not the back container, which matches the ids
    // handled in onClick.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton' and method 'onClick'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    unbinder.ivBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    // Saved so unbind can remove this listener later.
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_lajifenlei_list, "field 'lvLajifenleiList'");
    target.lvLajifenleiList = finder.castView(view, R.id.lv_lajifenlei_list, "field 'lvLajifenleiList'");
    // The frame that FenleiActivity hands to its list helper for pull-to-refresh.
    view = finder.findRequiredView(source, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'");
    target.rotateHeaderListViewFrame = finder.castView(view, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // The field is a plain View, so the found view is assigned without castView.
    target.lineBottom = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FenleiActivity> implements Unbinder {
    private T target;

    View ivBackButtonView;

    View tvButtonRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void unbind() {
      // Set to null by the first call, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners go first through the saved views; the fields are cleared after them.
      ivBackButtonView.setOnClickListener(null);
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.lvLajifenleiList = null;
      target.rotateHeaderListViewFrame = null;
      target.lineBottom = null;
    }
  }
}
