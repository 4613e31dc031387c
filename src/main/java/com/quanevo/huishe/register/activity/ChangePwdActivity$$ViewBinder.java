/*
 * Wires the change-password screen's views to the activity's fields. bind looks up each required
 * view by id, casts it into the matching field, and attaches a debounced click handler to the
 * confirm button that calls the activity's onClick. It returns an InnerUnbinder that holds the
 * activity and that button. Its unbind nulls the fields and removes the listener, and calling
 * unbind a second time throws.
 */
package com.quanevo.huishe.register.activity;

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

public class ChangePwdActivity$$ViewBinder<T extends com.quanevo.huishe.register.activity.ChangePwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the confirm button's view can be stored on it as soon as
    // that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is missing from the inflated
    // layout, so every view listed here must exist there.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    // The view is kept on the unbinder because the activity field pointing to it is nulled during
    // unbind, and the listener still has to be removed.
    unbinder.tvButtonRightView = view;
    // The debouncing listener ignores rapid repeat taps, which helps keep a double tap from
    // sending the password update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.edt_forget_pw_new, "field 'edtForgetPwNew'");
    target.edtForgetPwNew = finder.castView(view, R.id.edt_forget_pw_new, "field 'edtForgetPwNew'");
    view = finder.findRequiredView(source, R.id.edt_forget_pw_confirm, "field 'edtForgetPwConfirm'");
    target.edtForgetPwConfirm = finder.castView(view, R.id.edt_forget_pw_confirm, "field 'edtForgetPwConfirm'");
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder that bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.register.activity.ChangePwdActivity> implements Unbinder {
    private T target;

    View tvButtonRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so a second unbind fails loudly
      // instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      // The anonymous listener captures the activity, so it is cleared here to stop the view from
      // keeping the activity reachable.
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.edtForgetPwNew = null;
      target.edtForgetPwConfirm = null;
    }
  }
}
