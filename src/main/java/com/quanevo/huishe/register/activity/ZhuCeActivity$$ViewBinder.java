/*
 * Connects the layout views of ZhuCeActivity to its fields and sends clicks on three of them to
 * its onClick, then undoes that work when asked. bind looks up each view by id, casts it into the
 * matching field, and adds a click listener to the back button, the send-code text and the next
 * text. Those three views are stored on the returned unbinder so that unbind can later remove
 * their listeners and null every field.
 */
package com.quanevo.huishe.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class ZhuCeActivity$$ViewBinder<T extends ZhuCeActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is not in source, and its quoted text names the
   * field in the error. A layout that lacks any of these six ids therefore stops binding.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    // The debounced listener ignores rapid repeat taps. All three clickable views share the
    // target's single onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.tev_fs, "field 'tevFs' and method 'onClick'");
    target.tevFs = finder.castView(view, R.id.tev_fs, "field 'tevFs'");
    unbinder.tevFsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_yanzheng, "field 'edtYanzheng'");
    target.edtYanzheng = finder.castView(view, R.id.edt_yanzheng, "field 'edtYanzheng'");
    view = finder.findRequiredView(source, R.id.tev_next, "field 'tevNext' and method 'onClick'");
    target.tevNext = finder.castView(view, R.id.tev_next, "field 'tevNext'");
    unbinder.tevNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until the first unbind. Calling unbind a second time throws, because
   * target is null by then.
   */
  protected static class InnerUnbinder<T extends ZhuCeActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tevFsView;

    View tevNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the listeners from the three stored views so they stop calling into the activity,
     * then nulls all six bound fields.
     */
    protected void unbind(T target) {
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;

      target.tvTitle = null;
      target.edtPhone = null;
      tevFsView.setOnClickListener(null);
      target.tevFs = null;
      target.edtYanzheng = null;
      tevNextView.setOnClickListener(null);
      target.tevNext = null;
    }
  }
}
