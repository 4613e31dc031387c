/*
 * Binds DoorHistoryActivity's layout views into its fields and routes taps on the back image to
 * the activity's onClick. It returns an unbinder that reverses the binding. bind finds each
 * required view by id, casts it into the matching field, and keeps the one clickable view in the
 * unbinder so its listener can be detached later. The unbinder holds the target until its first
 * unbind call and throws on any later call.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class DoorHistoryActivity$$ViewBinder<T extends DoorHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method, so a missing iv_back_button view can
    // be traced to both.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton' and method 'onClick'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    // The view is kept so that unbind can remove the listener, whose anonymous class still refers
    // to the target.
    unbinder.backButtonView = view;
    // The debouncing wrapper forwards a tap to target.onClick, so the binding calls the same
    // method the activity declares with @OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ptr_histoty, "field 'ptrHistoty'");
    target.ptrHistoty = finder.castView(view, R.id.ptr_histoty, "field 'ptrHistoty'");
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DoorHistoryActivity> implements Unbinder {
    private T target;

    View backButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag, so a second unbind fails instead of silently
      // repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is cleared before the fields are nulled; backButtonView is always set by
      // bind, because bind is the only code path that creates this unbinder.
      backButtonView.setOnClickListener(null);
      target.ivBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ptrHistoty = null;
    }
  }
}
