/*
 * Wires a PropertyCostActivity to its layout: bind finds each required view, casts it into the
 * activity's field, and gives the four clickable views a debouncing listener that forwards to the
 * activity's onClick. The rl_buttom_btn row is bound for clicks only and has no field on the
 * activity, so the InnerUnbinder's saved reference is the only handle on it. unbind, allowed once
 * for each bind, removes those four listeners and nulls the fields.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class PropertyCostActivity$$ViewBinder<T extends PropertyCostActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found; createUnbinder lets a subclass substitute its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right-hand title button is both a field and a click source, so its view is recorded on
    // the unbinder as well as on the target.
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    // castView confirms the found view really is a PullToRefreshListView; a layout that changes
    // the widget type fails here with the field name in the message.
    view = finder.findRequiredView(source, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    target.pullToRefreshListViewComment = finder.castView(view, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    // tvPayBtn is bound as a field only and gets no listener here; pay clicks arrive through
    // rl_buttom_btn.
    view = finder.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn'");
    target.tvPayBtn = finder.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'");
    view = finder.findRequiredView(source, R.id.iv_note_delete, "field 'ivNoteDelete' and method 'onClick'");
    target.ivNoteDelete = finder.castView(view, R.id.iv_note_delete, "field 'ivNoteDelete'");
    unbinder.ivNoteDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_note, "field 'rlNote'");
    target.rlNote = finder.castView(view, R.id.rl_note, "field 'rlNote'");
    // With no target field, the description names only the method, and the view is kept on the
    // unbinder alone.
    view = finder.findRequiredView(source, R.id.rl_buttom_btn, "method 'onClick'");
    unbinder.rlButtomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PropertyCostActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvButtonRightView;

    View ivNoteDeleteView;

    View rlButtomBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A nulled target means bindings were already cleared, so calling unbind twice throws
      // instead of repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views, which is the only path to rl_buttom_btn
     * because it has no target field; for the same reason no field is nulled for it.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.tvTitle = null;
      target.tvNote = null;
      target.pullToRefreshListViewComment = null;
      target.tvPayBtn = null;
      ivNoteDeleteView.setOnClickListener(null);
      target.ivNoteDelete = null;
      target.rlNote = null;
      rlButtomBtnView.setOnClickListener(null);
    }
  }
}
