/*
 * Looks up each annotated view of a MyLabelActivity in the given source, casts it to its field's
 * type and stores it in that field, and sends clicks on four of those views to the activity's one
 * onClick method through debouncing listeners. bind returns an InnerUnbinder that keeps those four
 * clickable views so their listeners can be detached later. Calling unbind once clears every bound
 * field; a second call throws.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.me.common.widget.FlowLayout;

public class MyLabelActivity$$ViewBinder<T extends MyLabelActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id aborts the bind with an exception. The
   * string passed with each lookup names the field, and the method where there is one, for that
   * error message. Each clickable view is recorded on the unbinder before its listener is set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = (ImageView) finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = (TextView) finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The unbinder keeps its own reference because unbind nulls the activity field but still has
    // to reach this view to clear its listener.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click on any bound
    // view is still pending, so a quick double tap yields a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = (TextView) finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayout'");
    target.idFlowlayout = (FlowLayout) finder.castView(view, R.id.id_flowlayout, "field 'idFlowlayout'");
    view = finder.findRequiredView(source, R.id.shuru, "field 'shuru'");
    target.shuru = (EditText) finder.castView(view, R.id.shuru, "field 'shuru'");
    view = finder.findRequiredView(source, R.id.tieshang, "field 'tieshang' and method 'onClick'");
    target.tieshang = (Button) finder.castView(view, R.id.tieshang, "field 'tieshang'");
    unbinder.tieshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fubuju, "field 'fubuju' and method 'onClick'");
    target.fubuju = (LinearLayout) finder.castView(view, R.id.fubuju, "field 'fubuju'");
    unbinder.fubujuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return an unbinder that also clears that subclass's
   * own bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four views that carry click listeners; a non-null target is what
   * marks the bindings as still active.
   */
  protected static class InnerUnbinder<T extends MyLabelActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvButtonRightView;

    View tieshangView;

    View fubujuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so any later call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views, not the target fields, and each field is
     * nulled right after its listener so the pairs stay in step.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.idFlowlayout = null;
      target.shuru = null;
      tieshangView.setOnClickListener(null);
      target.tieshang = null;
      fubujuView.setOnClickListener(null);
      target.fubuju = null;
    }
  }
}
