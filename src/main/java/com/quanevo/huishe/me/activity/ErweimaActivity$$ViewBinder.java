/*
 * Binds ErweimaActivity's five display fields to a layout and sends clicks on rl_back_button to
 * the target's no-argument onClick. bind looks up each required id through the Finder and casts it
 * into its field. The back row gets no field, only a DebouncingOnClickListener, so the
 * InnerUnbinder keeps that view in order to clear its listener later.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class ErweimaActivity$$ViewBinder<T extends com.quanevo.huishe.me.activity.ErweimaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_erweima, "field 'ivErweima'");
    target.ivErweima = (ImageView) finder.castView(view, R.id.iv_erweima, "field 'ivErweima'");
    view = finder.findRequiredView(source, R.id.iv_header_img, "field 'ivHeaderImg'");
    target.ivHeaderImg = (ImageView) finder.castView(view, R.id.iv_header_img, "field 'ivHeaderImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // rl_back_button is looked up only for its click handling, and the unbinder holds the only
    // reference to it.
    view = finder.findRequiredView(source, R.id.rl_back_button, "method 'onClick'");
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target's handler takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.me.activity.ErweimaActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once unbind has nulled target, any further call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the back row's listener and nulls the five display fields.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.ivErweima = null;
      target.ivHeaderImg = null;
      target.tvName = null;
      target.tvAddress = null;
      rlBackButtonView.setOnClickListener(null);
    }
  }
}
