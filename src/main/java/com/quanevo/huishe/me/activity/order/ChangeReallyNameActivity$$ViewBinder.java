/*
 * Connects ChangeReallyNameActivity's annotated fields to the views in its layout, and routes
 * three of those views' clicks to the activity's onClick. bind looks up each id in source, casts
 * the view to the field's type and assigns it to the target. The save button, back area and delete
 * area also get click listeners. Those three views are kept in InnerUnbinder, which later removes
 * their listeners and nulls every field that bind filled. bind must run once per target, after the
 * layout is in place, and unbind may be called only once.
 */
package com.quanevo.huishe.me.activity.order;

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

public class ChangeReallyNameActivity$$ViewBinder<T extends ChangeReallyNameActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error when the id is absent from source, and the quoted text
    // is used in that message, so a layout missing any of these ids stops binding at this point.
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession. A fast
    // double tap on save therefore reaches onClick once instead of queuing two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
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
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onClick'");
    target.rlDelete = finder.castView(view, R.id.rl_delete, "field 'rlDelete'");
    unbinder.rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_write_name, "field 'etWriteName'");
    target.etWriteName = finder.castView(view, R.id.et_write_name, "field 'etWriteName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and the three views that carry listeners, so unbind can detach exactly what
   * bind attached.
   */
  protected static class InnerUnbinder<T extends ChangeReallyNameActivity> implements Unbinder {
    private T target;

    View tvButtonRightView;

    View rlBackButtonView;

    View rlDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call lands here and throws
      // instead of touching an already cleared activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears listeners and fields in the same order bind set them. Protected so a subclass
     * unbinder can extend the clearing.
     */
    protected void unbind(T target) {
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.tvTitle = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      rlDeleteView.setOnClickListener(null);
      target.rlDelete = null;
      target.etWriteName = null;
    }
  }
}
