/*
 * Attaches the shopping-cart activity's view fields to views found by id in the given source and
 * hooks two of them to the activity's click handler, returning an unbinder that undoes both. bind
 * looks up each required view, casts it to the field's type and stores it on the target. For the
 * two clickable views it also keeps the view on the unbinder, because the target's fields are
 * cleared before their listeners are detached. unbind works once per binding; a second call
 * throws.
 */
package com.quanevo.huishe.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class NewShopCarActivity$$ViewBinder<T extends NewShopCarActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required: the id must exist in the layout, and the quoted description names
    // the field, and the handler if there is one, that depends on it.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    // Clicks are forwarded with the clicked view, so the activity's single onClick tells the back
    // button and the confirm button apart by id; the debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    target.ivEmptyIcon = finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.rel_perlist, "field 'relPerlist'");
    target.relPerlist = finder.castView(view, R.id.rel_perlist, "field 'relPerlist'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.tv_price_heji, "field 'tvPriceHeji'");
    target.tvPriceHeji = finder.castView(view, R.id.tv_price_heji, "field 'tvPriceHeji'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    unbinder.tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_goNow, "field 'rlGoNow'");
    target.rlGoNow = finder.castView(view, R.id.rl_goNow, "field 'rlGoNow'");
    view = finder.findRequiredView(source, R.id.loading_fail, "field 'relLoadingFailNow'");
    target.relLoadingFailNow = finder.castView(view, R.id.loading_fail, "field 'relLoadingFailNow'");
    view = finder.findRequiredView(source, R.id.rel_loading_now, "field 'relLoadingNow'");
    target.relLoadingNow = finder.castView(view, R.id.rel_loading_now, "field 'relLoadingNow'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass can supply its own InnerUnbinder and clear extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target plus the two views that carry listeners, so unbind can detach those
   * listeners after the target's fields are already null.
   */
  protected static class InnerUnbinder<T extends NewShopCarActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so this guard makes a repeated unbind fail
      // fast instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;

      // The listener is detached through the saved view, not the target field, so it does not
      // depend on that field still holding the view.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;

      target.tvTitle = null;
      target.ptrListview = null;
      target.ivEmptyIcon = null;
      target.tvEmpty = null;
      target.relPerlist = null;
      target.tvHeji = null;
      target.tvPriceHeji = null;

      tvConfirmView.setOnClickListener(null);
      target.tvConfirm = null;

      target.rlGoNow = null;
      target.relLoadingFailNow = null;
      target.relLoadingNow = null;
    }
  }
}
