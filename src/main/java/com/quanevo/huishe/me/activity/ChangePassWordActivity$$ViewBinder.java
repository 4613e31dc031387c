/*
 * Wires the views of the password-change screen into the activity's fields and later clears them
 * again. bind finds each required view by id in the source and casts it into the matching target
 * field. It also hooks the back button and the submit button to target.onClick. The returned
 * InnerUnbinder keeps those two clickable views so that unbind can detach their listeners and null
 * every field, and it may run only once per bind.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class ChangePassWordActivity$$ViewBinder<T extends ChangePassWordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that the clickable views can be recorded on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, with the quoted description in its message, if the layout lacks this
    // id, so every field set here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handed on, so
    // a fast double tap reaches onClick once. Both clickable views share target.onClick, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.edt_mew_mima, "field 'edtMewMima'");
    target.edtMewMima = finder.castView(view, R.id.edt_mew_mima, "field 'edtMewMima'");
    view = finder.findRequiredView(source, R.id.edt_order_mima, "field 'edtOrderMima'");
    target.edtOrderMima = finder.castView(view, R.id.edt_order_mima, "field 'edtOrderMima'");
    view = finder.findRequiredView(source, R.id.tev_refund_state_tijiao, "field 'tevRefundStateTijiao' and method 'onClick'");
    target.tevRefundStateTijiao = finder.castView(view, R.id.tev_refund_state_tijiao, "field 'tevRefundStateTijiao'");
    unbinder.tevRefundStateTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_old_mima, "field 'edtOldMima'");
    target.edtOldMima = finder.castView(view, R.id.edt_old_mima, "field 'edtOldMima'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChangePassWordActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tevRefundStateTijiaoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTopBackButton = null;

      // The listener is removed from each kept view so that the view no longer refers to the
      // target after unbinding.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;

      target.tvTitle = null;
      target.edtMewMima = null;
      target.edtOrderMima = null;

      tevRefundStateTijiaoView.setOnClickListener(null);
      target.tevRefundStateTijiao = null;

      target.edtOldMima = null;
    }
  }
}
