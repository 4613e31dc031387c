/*
 * Connects NoticeInfoActivity's annotated view fields to the views in its layout and wires the
 * back button's click to onViewClicked. bind looks up each view by id as a required view, casts it
 * to the field's type and stores it on the target. It returns an InnerUnbinder that can later null
 * those fields and remove the click listener.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class NoticeInfoActivity$$ViewBinder<T extends NoticeInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description string goes into the error raised when the id is absent, so a missing view
    // makes bind fail instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The unbinder keeps the back button's view because it is the only view given a listener, and
    // unbind must clear that listener.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener forwards clicks to doClick, which calls the activity's back-button
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tev_title, "field 'tevTitle'");
    target.tevTitle = finder.castView(view, R.id.tev_title, "field 'tevTitle'");
    view = finder.findRequiredView(source, R.id.tev_time, "field 'tevTime'");
    target.tevTime = finder.castView(view, R.id.tev_time, "field 'tevTime'");
    view = finder.findRequiredView(source, R.id.wb_goods, "field 'wbGoods'");
    target.wbGoods = finder.castView(view, R.id.wb_goods, "field 'wbGoods'");
    view = finder.findRequiredView(source, R.id.img_yan, "field 'imgYan'");
    target.imgYan = finder.castView(view, R.id.img_yan, "field 'imgYan'");
    view = finder.findRequiredView(source, R.id.img_show, "field 'imgShow'");
    target.imgShow = finder.castView(view, R.id.img_show, "field 'imgShow'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NoticeInfoActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is cleared because the anonymous listener captures target, and it would
      // otherwise keep the activity reachable through the view.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tevTitle = null;
      target.tevTime = null;
      target.wbGoods = null;
      target.imgYan = null;
      target.imgShow = null;
    }
  }
}
