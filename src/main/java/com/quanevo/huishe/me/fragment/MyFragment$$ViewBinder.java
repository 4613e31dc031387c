/*
 * Wires the views of a MyFragment layout into the fragment and later undoes that wiring. bind
 * looks up each required view in source by resource id and stores it in the matching fragment
 * field, 28 fields in all. For 24 clickable views it also installs a listener that forwards to the
 * fragment's single onClick(View). The returned InnerUnbinder keeps those 24 clickable views so
 * that unbind can detach their listeners and null the fragment fields. bind must run before any
 * bound field is read, and each unbinder may be unbound only once.
 */
package com.quanevo.huishe.me.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * Butter Knife binder for MyFragment; the type bound T lets the same code fill the fields declared
 * on MyFragment for an instance of any subtype.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is found; createUnbinder is the hook through which a subclass can supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field or method that needed it in that error; every lookup here is required, so a layout
    // lacking any one of these ids fails the whole bind.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // One view can serve both a field and the click method; the description names both uses so a
    // failed lookup reports each of them.
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    // Kept in the unbinder because unbind removes listeners through these references rather than
    // through the fragment fields, which it sets to null.
    unbinder.tvButtonRightView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick; every clickable
    // view here routes to the same onClick(View), which tells them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured by the anonymous class; this compiles because the parameter is never
        // reassigned inside bind.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton' and method 'onClick'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    unbinder.ivRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_fg_my_name, "field 'tvFgMyName'");
    target.tvFgMyName = finder.castView(view, R.id.tv_fg_my_name, "field 'tvFgMyName'");
    view = finder.findRequiredView(source, R.id.rl_header_name, "field 'rlHeaderName' and method 'onClick'");
    target.rlHeaderName = finder.castView(view, R.id.rl_header_name, "field 'rlHeaderName'");
    unbinder.rlHeaderNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
    target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
    view = finder.findRequiredView(source, R.id.rl_level_mylevel, "field 'rlLevelMylevel' and method 'onClick'");
    target.rlLevelMylevel = finder.castView(view, R.id.rl_level_mylevel, "field 'rlLevelMylevel'");
    unbinder.rlLevelMylevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // lineBottom is declared as a plain View, so no cast is needed and the found view is stored
    // directly.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    // rlErweimaMyerweima is a field only; its id differs from rl_fg_my_erweima, which is found
    // further down for its click listener alone.
    view = finder.findRequiredView(source, R.id.rl_erweima_myerweima, "field 'rlErweimaMyerweima'");
    target.rlErweimaMyerweima = finder.castView(view, R.id.rl_erweima_myerweima, "field 'rlErweimaMyerweima'");
    view = finder.findRequiredView(source, R.id.tv_fg_my_integral_number, "field 'tvFgMyIntegralNumber'");
    target.tvFgMyIntegralNumber = finder.castView(view, R.id.tv_fg_my_integral_number, "field 'tvFgMyIntegralNumber'");
    view = finder.findRequiredView(source, R.id.tv_laji_jifen_one, "field 'tvLajiJifenOne'");
    target.tvLajiJifenOne = finder.castView(view, R.id.tv_laji_jifen_one, "field 'tvLajiJifenOne'");
    view = finder.findRequiredView(source, R.id.tv_fg_my_geren_jifen_number, "field 'tvFgMyGerenJifenNumber'");
    target.tvFgMyGerenJifenNumber = finder.castView(view, R.id.tv_fg_my_geren_jifen_number, "field 'tvFgMyGerenJifenNumber'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_my_order, "field 'rlFgMyMyOrder' and method 'onClick'");
    target.rlFgMyMyOrder = finder.castView(view, R.id.rl_fg_my_my_order, "field 'rlFgMyMyOrder'");
    unbinder.rlFgMyMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_daifukuang_number, "field 'tvDaifukuangNumber'");
    target.tvDaifukuangNumber = finder.castView(view, R.id.tv_daifukuang_number, "field 'tvDaifukuangNumber'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_daifukuang, "field 'rlFgMyDaifukuang' and method 'onClick'");
    target.rlFgMyDaifukuang = finder.castView(view, R.id.rl_fg_my_daifukuang, "field 'rlFgMyDaifukuang'");
    unbinder.rlFgMyDaifukuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_daifahuo_number, "field 'tvDaifahuoNumber'");
    target.tvDaifahuoNumber = finder.castView(view, R.id.tv_daifahuo_number, "field 'tvDaifahuoNumber'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_daifahuo, "field 'rlFgMyDaifahuo' and method 'onClick'");
    target.rlFgMyDaifahuo = finder.castView(view, R.id.rl_fg_my_daifahuo, "field 'rlFgMyDaifahuo'");
    unbinder.rlFgMyDaifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_daishouhuo_number, "field 'tvDaishouhuoNumber'");
    target.tvDaishouhuoNumber = finder.castView(view, R.id.tv_daishouhuo_number, "field 'tvDaishouhuoNumber'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_daishouhuo, "field 'rlFgMyDaishouhuo' and method 'onClick'");
    target.rlFgMyDaishouhuo = finder.castView(view, R.id.rl_fg_my_daishouhuo, "field 'rlFgMyDaishouhuo'");
    unbinder.rlFgMyDaishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tuikuang_number, "field 'tvTuikuangNumber'");
    target.tvTuikuangNumber = finder.castView(view, R.id.tv_tuikuang_number, "field 'tvTuikuangNumber'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_tuikuang, "field 'rlFgMyTuikuang' and method 'onClick'");
    target.rlFgMyTuikuang = finder.castView(view, R.id.rl_fg_my_tuikuang, "field 'rlFgMyTuikuang'");
    unbinder.rlFgMyTuikuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_huodong_number, "field 'tvMyHuodongNumber'");
    target.tvMyHuodongNumber = finder.castView(view, R.id.tv_my_huodong_number, "field 'tvMyHuodongNumber'");
    view = finder.findRequiredView(source, R.id.tv_fg_my_adress, "field 'tvFgMyAdress'");
    target.tvFgMyAdress = finder.castView(view, R.id.tv_fg_my_adress, "field 'tvFgMyAdress'");
    // The fragment makes itself this layout's refresh listener in onCreateView, so this field must
    // be set before that call runs.
    view = finder.findRequiredView(source, R.id.swipe_container_home, "field 'swipeContainerHome'");
    target.swipeContainerHome = finder.castView(view, R.id.swipe_container_home, "field 'swipeContainerHome'");
    view = finder.findRequiredView(source, R.id.tv_my_jf_number, "field 'tvMyJfNumber'");
    target.tvMyJfNumber = finder.castView(view, R.id.tv_my_jf_number, "field 'tvMyJfNumber'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_jf, "field 'rlFgMyJf' and method 'onClick'");
    target.rlFgMyJf = finder.castView(view, R.id.rl_fg_my_jf, "field 'rlFgMyJf'");
    unbinder.rlFgMyJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views have no fragment field; they are found only to attach the click
    // listener, so the unbinder reference is the only handle kept on each of them.
    view = finder.findRequiredView(source, R.id.rl_fg_my_erweima, "method 'onClick'");
    unbinder.rlFgMyErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_address, "method 'onClick'");
    unbinder.rlFgMyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_huodong, "method 'onClick'");
    unbinder.rlFgMyHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_youhuiquan, "method 'onClick'");
    unbinder.rlFgMyYouhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_baoxianlicai, "method 'onClick'");
    unbinder.rlFgMyBaoxianlicaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_daikuan, "method 'onClick'");
    unbinder.rlFgMyDaikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_dangdong, "method 'onClick'");
    unbinder.rlFgMyDangdongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_huanbao, "method 'onClick'");
    unbinder.rlFgMyHuanbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_shanghu, "method 'onClick'");
    unbinder.rlFgMyShanghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_kefu, "method 'onClick'");
    unbinder.rlFgMyKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_shezhi, "method 'onClick'");
    unbinder.rlFgMyShezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_zhuhu_jifen, "method 'onClick'");
    unbinder.rlFgMyZhuhuJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_geren_jifen, "method 'onClick'");
    unbinder.rlFgMyGerenJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_house, "method 'onClick'");
    unbinder.rlFgMyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // On return the fragment holds all 28 bound fields, and the caller owns this unbinder for the
    // matching teardown.
    return unbinder;
  }

  /**
   * Protected factory for the unbinder that bind returns; each bind call gets its own instance
   * holding its own target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target and the 24 clickable views so that unbind can reverse what bind did; a
   * non-null target doubles as the still-bound flag.
   */
  protected static class InnerUnbinder<T extends MyFragment> implements Unbinder {
    private T target;

    /**
     * Each of these fields is set in bind at the moment its view is found, and is read only by
     * unbind(T) to clear that view's click listener.
     */
    View tvButtonRightView;

    View ivRightButtonView;

    View rlHeaderNameView;

    View rlLevelMylevelView;

    View rlFgMyMyOrderView;

    View rlFgMyDaifukuangView;

    View rlFgMyDaifahuoView;

    View rlFgMyDaishouhuoView;

    View rlFgMyTuikuangView;

    View rlFgMyJfView;

    View rlFgMyErweimaView;

    View rlFgMyAddressView;

    View rlFgMyHuodongView;

    View rlFgMyYouhuiquanView;

    View rlFgMyBaoxianlicaiView;

    View rlFgMyDaikuanView;

    View rlFgMyDangdongView;

    View rlFgMyHuanbaoView;

    View rlFgMyShanghuView;

    View rlFgMyKefuView;

    View rlFgMyShezhiView;

    View rlFgMyZhuhuJifenView;

    View rlFgMyGerenJifenView;

    View rlFgMyHouseView;

    /**
     * target is kept until unbind runs; a null target marks the bindings as already cleared.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing twice: bind, then unbind,
      // then unbind again ends in IllegalStateException on the last call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable teardown runs while target is still set, so an override in a subclass
      // always receives a non-null target.
      unbind(target);
      // Nulling target after clearing drops this unbinder's hold on the fragment and arms the
      // check above.
      target = null;
    }

    /**
     * Protected so a subclass unbinder can extend the teardown; the order mirrors bind, nulling
     * each fragment field and removing each listener so that no stored click handler can call back
     * into the fragment afterwards.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvButtonRight = null;
      // The listener is removed through the view held here, since target.tvButtonRight was set to
      // null on the line before.
      tvButtonRightView.setOnClickListener(null);
      target.ivRightButton = null;
      ivRightButtonView.setOnClickListener(null);
      target.ivHeader = null;
      target.tvFgMyName = null;
      target.rlHeaderName = null;
      rlHeaderNameView.setOnClickListener(null);
      target.ivLevel = null;
      target.rlLevelMylevel = null;
      rlLevelMylevelView.setOnClickListener(null);
      target.lineBottom = null;
      target.rlTopBar = null;
      target.rlErweimaMyerweima = null;
      target.tvFgMyIntegralNumber = null;
      target.tvLajiJifenOne = null;
      target.tvFgMyGerenJifenNumber = null;
      target.rlFgMyMyOrder = null;
      rlFgMyMyOrderView.setOnClickListener(null);
      target.tvDaifukuangNumber = null;
      target.rlFgMyDaifukuang = null;
      rlFgMyDaifukuangView.setOnClickListener(null);
      target.tvDaifahuoNumber = null;
      target.rlFgMyDaifahuo = null;
      rlFgMyDaifahuoView.setOnClickListener(null);
      target.tvDaishouhuoNumber = null;
      target.rlFgMyDaishouhuo = null;
      rlFgMyDaishouhuoView.setOnClickListener(null);
      target.tvTuikuangNumber = null;
      target.rlFgMyTuikuang = null;
      rlFgMyTuikuangView.setOnClickListener(null);
      target.tvMyHuodongNumber = null;
      target.tvFgMyAdress = null;
      target.swipeContainerHome = null;
      target.tvMyJfNumber = null;
      target.rlFgMyJf = null;
      rlFgMyJfView.setOnClickListener(null);
      // These 14 views had only click bindings, so removing their listeners is all that unbind
      // does for them.
      rlFgMyErweimaView.setOnClickListener(null);
      rlFgMyAddressView.setOnClickListener(null);
      rlFgMyHuodongView.setOnClickListener(null);
      rlFgMyYouhuiquanView.setOnClickListener(null);
      rlFgMyBaoxianlicaiView.setOnClickListener(null);
      rlFgMyDaikuanView.setOnClickListener(null);
      rlFgMyDangdongView.setOnClickListener(null);
      rlFgMyHuanbaoView.setOnClickListener(null);
      rlFgMyShanghuView.setOnClickListener(null);
      rlFgMyKefuView.setOnClickListener(null);
      rlFgMyShezhiView.setOnClickListener(null);
      rlFgMyZhuhuJifenView.setOnClickListener(null);
      rlFgMyGerenJifenView.setOnClickListener(null);
      rlFgMyHouseView.setOnClickListener(null);
    }
  }
}
