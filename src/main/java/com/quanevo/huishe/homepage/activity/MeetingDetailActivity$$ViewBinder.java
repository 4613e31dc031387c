/*
 * Wires the detail screen's layout views into the activity's fields and routes clicks on the two
 * vote buttons to the activity's onClick. bind looks up each id in the given source, casts it to
 * the field's type and stores it on the target. It then returns an InnerUnbinder that holds the
 * target and the two clickable views. Calling unbind on that object nulls every field and removes
 * both listeners. It may be called only once, because the target reference is cleared afterwards.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * Generic over subclasses of the activity, so the same field assignments serve any subtype passed
 * in as target.
 */
public class MeetingDetailActivity$$ViewBinder<T extends MeetingDetailActivity> implements ViewBinder<T> {
  /**
   * The description string passed with each lookup only labels the field in the error raised when
   * a required view is missing or has the wrong type. A layout lacking any of these ids therefore
   * fails here during binding rather than later as a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_important, "field 'tvImportant'");
    target.tvImportant = finder.castView(view, R.id.tv_important, "field 'tvImportant'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_haveSend, "field 'tvHaveSend'");
    target.tvHaveSend = finder.castView(view, R.id.tv_haveSend, "field 'tvHaveSend'");
    view = finder.findRequiredView(source, R.id.tv_haveVoteNum, "field 'tvHaveVoteNum'");
    target.tvHaveVoteNum = finder.castView(view, R.id.tv_haveVoteNum, "field 'tvHaveVoteNum'");
    view = finder.findRequiredView(source, R.id.img_yes, "field 'imgYes'");
    target.imgYes = finder.castView(view, R.id.img_yes, "field 'imgYes'");
    view = finder.findRequiredView(source, R.id.tv_yesColumn, "field 'tvYesColumn'");
    target.tvYesColumn = finder.castView(view, R.id.tv_yesColumn, "field 'tvYesColumn'");
    view = finder.findRequiredView(source, R.id.tv_noColumn, "field 'tvNoColumn'");
    target.tvNoColumn = finder.castView(view, R.id.tv_noColumn, "field 'tvNoColumn'");
    view = finder.findRequiredView(source, R.id.img_no, "field 'imgNo'");
    target.imgNo = finder.castView(view, R.id.img_no, "field 'imgNo'");
    view = finder.findRequiredView(source, R.id.tv_yesNum, "field 'tvYesNum'");
    target.tvYesNum = finder.castView(view, R.id.tv_yesNum, "field 'tvYesNum'");
    view = finder.findRequiredView(source, R.id.tv_noNum, "field 'tvNoNum'");
    target.tvNoNum = finder.castView(view, R.id.tv_noNum, "field 'tvNoNum'");
    view = finder.findRequiredView(source, R.id.tv_voteInfo, "field 'tvVoteInfo'");
    target.tvVoteInfo = finder.castView(view, R.id.tv_voteInfo, "field 'tvVoteInfo'");
    view = finder.findRequiredView(source, R.id.tv_voteInfo_time, "field 'tvVoteInfoTime'");
    target.tvVoteInfoTime = finder.castView(view, R.id.tv_voteInfo_time, "field 'tvVoteInfoTime'");
    view = finder.findRequiredView(source, R.id.ll_voteInfo, "field 'llVoteInfo'");
    target.llVoteInfo = finder.castView(view, R.id.ll_voteInfo, "field 'llVoteInfo'");
    view = finder.findRequiredView(source, R.id.ll_toupiao, "field 'll_toupiao'");
    target.ll_toupiao = finder.castView(view, R.id.ll_toupiao, "field 'll_toupiao'");
    // tv_no and tv_yes each bind both a field and a click handler, and both route to the same
    // target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onClick'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    // Kept on the unbinder because unbind must remove this listener, and the target field is
    // nulled at that point.
    unbinder.tvNoView = view;
    // The debouncing listener filters rapid repeated taps before calling doClick, which only
    // forwards the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onClick'");
    target.tvYes = finder.castView(view, R.id.tv_yes, "field 'tvYes'");
    unbinder.tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.wb_goods, "field 'wbGoods'");
    target.wbGoods = finder.castView(view, R.id.wb_goods, "field 'wbGoods'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs; a null target doubles as the mark that the bindings were
   * already cleared.
   */
  protected static class InnerUnbinder<T extends MeetingDetailActivity> implements Unbinder {
    private T target;

    View tvNoView;

    View tvYesView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check always runs; subclasses customise cleanup through unbind(T)
     * instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the per-field work, so a second call to unbind reaches the exception above.
      target = null;
    }

    protected void unbind(T target) {
      target.tvImportant = null;
      target.tvTitle = null;
      target.tvTime = null;
      target.tvStatus = null;
      target.tvHaveSend = null;
      target.tvHaveVoteNum = null;
      target.imgYes = null;
      target.tvYesColumn = null;
      target.tvNoColumn = null;
      target.imgNo = null;
      target.tvYesNum = null;
      target.tvNoNum = null;
      target.tvVoteInfo = null;
      target.tvVoteInfoTime = null;
      target.llVoteInfo = null;
      target.ll_toupiao = null;
      // The listener is removed from the view captured at bind time, not from the field, which is
      // nulled on the next line.
      tvNoView.setOnClickListener(null);
      target.tvNo = null;
      tvYesView.setOnClickListener(null);
      target.tvYes = null;
      target.wbGoods = null;
    }
  }
}
