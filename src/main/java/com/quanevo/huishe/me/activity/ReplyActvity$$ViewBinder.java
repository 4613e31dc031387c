/*
 * Wires a ReplyActvity's six view fields from a view source, routes two clicks to it, and returns
 * an unbinder that undoes this work. bind finds each required view by id and casts it into the
 * target's field. For the confirm view and the back-area view, it also keeps the raw view in the
 * unbinder and attaches a debouncing listener that calls onClick or ClickBack. unbind is valid
 * once, after bind; it detaches those listeners and nulls every bound field.
 */
package com.quanevo.huishe.me.activity;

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

public class ReplyActvity$$ViewBinder<T extends ReplyActvity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the two clickable views can be stored on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backTextView'");
    target.backTextView = finder.castView(view, R.id.tv_top_back_button, "field 'backTextView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'confirmTextView' and method 'onClick'");
    target.confirmTextView = finder.castView(view, R.id.tv_button_right, "field 'confirmTextView'");
    // The same view object backs confirmTextView; it is kept here so unbind can detach its
    // listener after the field is nulled.
    unbinder.confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_reply, "field 'replyEdt'");
    target.replyEdt = finder.castView(view, R.id.edt_reply, "field 'replyEdt'");
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'ClickBack'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickBack();
      }
    });
    return unbinder;
  }

  /**
   * bind calls this once per binding, and a subclass can override it to supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReplyActvity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View confirmButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first clear, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backTextView = null;
      target.titleTextView = null;
      // Listeners are removed through the stored views rather than the activity's fields, which
      // are being nulled alongside.
      confirmButtonView.setOnClickListener(null);
      target.confirmTextView = null;
      target.replyEdt = null;
      target.ivBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
    }
  }
}
