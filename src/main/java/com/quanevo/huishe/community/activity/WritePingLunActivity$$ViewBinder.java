/*
 * Connects the comment screen's views to the activity's fields and wires two clickable views, the
 * back row and the right-hand button, to the activity's onClick(View). Each listener passes the
 * clicked view through, so onClick tells the two apart by id. The unbinder stores both views so it
 * can remove their listeners before nulling the fields, and it refuses a second unbind.
 */
package com.quanevo.huishe.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class WritePingLunActivity$$ViewBinder<T extends com.quanevo.huishe.community.activity.WritePingLunActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    // Debounced, so a rapid second tap on the back row is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on; onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    // Same debounced routing for the send button; a fast double tap reaches onClick only once, so
    // only one send is started.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_pinglun, "field 'edtPinglun'");
    target.edtPinglun = finder.castView(view, R.id.edt_pinglun, "field 'edtPinglun'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass can return its own unbinder type.
   */
  protected WritePingLunActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new WritePingLunActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.community.activity.WritePingLunActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    /**
     * Held so the send button's listener can be removed in unbind even after target's field is
     * cleared.
     */
    View tvButtonRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a repeat call throws instead of touching the views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // Listeners capture target, so both are cleared so the views stop holding a reference to the
      // activity.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.edtPinglun = null;
    }
  }
}
