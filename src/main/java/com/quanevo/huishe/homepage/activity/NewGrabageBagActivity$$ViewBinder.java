/*
 * Finds the bag-application activity's views by id and sends clicks on the two bag rows and the
 * confirm button to one onViewClicked method, which tells them apart by view id. The clickable
 * views are also kept in the unbinder, so unbind can detach their listeners before the fields are
 * nulled. Each unbinder works once, and its target is dropped after the first unbind.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

@SuppressWarnings("unchecked")
public class NewGrabageBagActivity$$ViewBinder<T extends NewGrabageBagActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    NewGrabageBagActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_keyong_jifen, "field 'tvKeyongJifen'");
    target.tvKeyongJifen = (TextView) finder.castView(view, R.id.tv_keyong_jifen, "field 'tvKeyongJifen'");
    view = finder.findRequiredView(source, R.id.tv_grabage_chuyu, "field 'tvGrabageChuyu'");
    target.tvGrabageChuyu = (TextView) finder.castView(view, R.id.tv_grabage_chuyu, "field 'tvGrabageChuyu'");
    view = finder.findRequiredView(source, R.id.iv_chuyu, "field 'ivChuyu'");
    target.ivChuyu = (ImageView) finder.castView(view, R.id.iv_chuyu, "field 'ivChuyu'");
    // The description names both the field and the click method, so a missing view reports both
    // uses in its error.
    view = finder.findRequiredView(source, R.id.ll_chuyu, "field 'llChuyu' and method 'onViewClicked'");
    target.llChuyu = (LinearLayout) finder.castView(view, R.id.ll_chuyu, "field 'llChuyu'");
    // Keeping the found view here lets unbind remove the listener even after the activity's
    // llChuyu field has been nulled.
    unbinder.chuyuClickView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap on
    // a row is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_grabage_qita, "field 'tvGrabageQita'");
    target.tvGrabageQita = (TextView) finder.castView(view, R.id.tv_grabage_qita, "field 'tvGrabageQita'");
    view = finder.findRequiredView(source, R.id.iv_other, "field 'ivOther'");
    target.ivOther = (ImageView) finder.castView(view, R.id.iv_other, "field 'ivOther'");
    view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
    target.llOther = (LinearLayout) finder.castView(view, R.id.ll_other, "field 'llOther'");
    unbinder.otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button gets the same shared handler, and onViewClicked checks the id to take the
    // submit path.
    view = finder.findRequiredView(source, R.id.tev_jifen_fonfirm, "field 'tevJifenFonfirm' and method 'onViewClicked'");
    target.tevJifenFonfirm = (TextView) finder.castView(view, R.id.tev_jifen_fonfirm, "field 'tevJifenFonfirm'");
    unbinder.jifenConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewGrabageBagActivity> implements Unbinder {
    private T target;

    /**
     * These fields are set only inside bind, and unbind relies on bind having run first.
     */
    View chuyuClickView;

    View otherClickView;

    View jifenConfirmClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvKeyongJifen = null;
      target.tvGrabageChuyu = null;
      target.ivChuyu = null;
      // Each listener is cleared before its field is nulled, and clearing it drops the listener's
      // captured reference to the target.
      chuyuClickView.setOnClickListener(null);
      target.llChuyu = null;
      target.tvGrabageQita = null;
      target.ivOther = null;
      otherClickView.setOnClickListener(null);
      target.llOther = null;
      jifenConfirmClickView.setOnClickListener(null);
      target.tevJifenFonfirm = null;
    }
  }
}
