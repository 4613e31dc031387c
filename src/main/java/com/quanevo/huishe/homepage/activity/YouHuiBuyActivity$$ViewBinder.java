/*
 * Binds all eighteen annotated view fields of YouHuiBuyActivity from the layout by resource id.
 * Four of them get a listener that forwards the clicked view to the activity's single
 * onClick(View): the back image, rl_youhuijuan, tv_show_erweima and btn_buy. Because one handler
 * serves four views, the view is passed along so the activity can switch on its id. The
 * InnerUnbinder keeps those four views so unbind can remove each listener, then it nulls every
 * field bound here. Calling unbind a second time throws.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class YouHuiBuyActivity$$ViewBinder<T extends YouHuiBuyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookup: the layout must contain iv_back_button, and the description names the field
    // and the method for the error raised when the lookup fails.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton' and method 'onClick'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    // Stored on the unbinder because this view carries a listener. Views without a listener need
    // no entry there.
    unbinder.ivBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked. Passing it on lets onClick tell the four sources apart
        // by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.left_menu, "field 'leftMenu'");
    target.leftMenu = finder.castView(view, R.id.left_menu, "field 'leftMenu'");
    view = finder.findRequiredView(source, R.id.right_menu, "field 'rightMenu'");
    target.rightMenu = finder.castView(view, R.id.right_menu, "field 'rightMenu'");
    view = finder.findRequiredView(source, R.id.top_menu_ly, "field 'topMenuLy'");
    target.topMenuLy = finder.castView(view, R.id.top_menu_ly, "field 'topMenuLy'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    // The field type is View itself, so the found view is assigned directly with no castView step.
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    target.tvYuan = finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
    view = finder.findRequiredView(source, R.id.iv_jianmian, "field 'ivJianmian'");
    target.ivJianmian = finder.castView(view, R.id.iv_jianmian, "field 'ivJianmian'");
    view = finder.findRequiredView(source, R.id.rl_jianmian, "field 'rlJianmian'");
    target.rlJianmian = finder.castView(view, R.id.rl_jianmian, "field 'rlJianmian'");
    // The same pattern repeats here and for tv_show_erweima and btn_buy: bind the field, remember
    // the view, and attach a listener that calls onClick(p0).
    view = finder.findRequiredView(source, R.id.rl_youhuijuan, "field 'rlYouhuijuan' and method 'onClick'");
    target.rlYouhuijuan = finder.castView(view, R.id.rl_youhuijuan, "field 'rlYouhuijuan'");
    unbinder.rlYouhuijuanView = view;
    // Each listener is its own debouncing instance, which drops a repeat click that comes before
    // the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_show_erweima, "field 'tvShowErweima' and method 'onClick'");
    target.tvShowErweima = finder.castView(view, R.id.tv_show_erweima, "field 'tvShowErweima'");
    unbinder.tvShowErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_buy gets a listener even though the activity disables the button at start. A disabled
    // view does not deliver clicks, so this listener fires only once the button is enabled.
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
    unbinder.btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends YouHuiBuyActivity> implements Unbinder {
    private T target;

    /**
     * There is one field for each view that received a listener, and unbind uses them to detach
     * those listeners.
     */
    View ivBackButtonView;

    View rlYouhuijuanView;

    View tvShowErweimaView;

    View btnBuyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a repeat unbind throws rather than touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Follows the binding order, clearing each listener just before the field for the same view is
     * set to null.
     */
    protected void unbind(T target) {
      ivBackButtonView.setOnClickListener(null);
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.leftMenu = null;
      target.rightMenu = null;
      target.topMenuLy = null;
      target.tvTitle = null;
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.tvPoint = null;
      target.lineBottom = null;
      target.rlTopBar = null;
      target.tvYuan = null;
      target.ivJianmian = null;
      target.rlJianmian = null;
      rlYouhuijuanView.setOnClickListener(null);
      target.rlYouhuijuan = null;
      tvShowErweimaView.setOnClickListener(null);
      target.tvShowErweima = null;
      btnBuyView.setOnClickListener(null);
      target.btnBuy = null;
    }
  }
}
