/*
 * Connects SheQuJuBaoActivity's annotated fields to views found in the given source, and routes
 * clicks on the back icon and the submit button to the activity's onClick. It returns an unbinder
 * that undoes both the fields and the listeners. bind must run after the layout is set, because
 * each lookup is required and fails when its view is absent.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class SheQuJuBaoActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.SheQuJuBaoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method so that the failure points to this binding.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton' and method 'onClick'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    // The view is also kept in the unbinder so that unbind can clear its listener without reading
    // the activity field, which it nulls.
    unbinder.view2131689811 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap produces a single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_inform, "field 'rvInform'");
    target.rvInform = finder.castView(view, R.id.rv_inform, "field 'rvInform'");
    view = finder.findRequiredView(source, R.id.btn_jubao, "field 'btnJubao' and method 'onClick'");
    target.btnJubao = finder.castView(view, R.id.btn_jubao, "field 'btnJubao'");
    unbinder.view2131690538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until the first unbind; a second call finds target null and throws.
   */
  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.SheQuJuBaoActivity> implements Unbinder {
    private T target;

    View view2131689811;

    View view2131690538;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each anonymous listener captures target, so removing the listeners drops the views'
     * references back to the activity.
     */
    protected void unbind(T target) {
      view2131689811.setOnClickListener(null);
      target.ivBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.rvInform = null;
      view2131690538.setOnClickListener(null);
      target.btnJubao = null;
    }
  }
}
