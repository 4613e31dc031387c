/*
 * Wires each annotated view field of JobDetailActivity to its view in the inflated layout, and
 * later clears those fields again. bind looks up each id in source through the Finder, checks that
 * the view has the field's declared type and stores it on the target. It then returns an
 * InnerUnbinder that holds the same target. Calling unbind on that object nulls the same 29 fields
 * bind filled and drops its reference, so a second call throws. The field set here has to stay in
 * step with the @BindView fields declared on the activity.
 */
package com.quanevo.huishe.newservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.community.view.MyListView;

/**
 * T is bounded by JobDetailActivity so that bind and unbind can assign the activity's
 * package-private fields directly from this same package.
 */
public class JobDetailActivity$$ViewBinder<T extends JobDetailActivity> implements ViewBinder<T> {
  /**
   * source is the object the views are searched in; for a binding started with
   * ButterKnife.bind(activity), that is the activity itself. The string passed with each id only
   * names the field in the exception the Finder raises when a view is missing or has the wrong
   * type. Binding therefore stops at the first failing field, and the fields after it stay unset.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it already refers to target, but it reaches the
    // caller only if every lookup below succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // view is reused as scratch for each lookup: findRequiredView resolves the id, and castView
    // then checks its type before the assignment.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = (ImageView) finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = (TextView) finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.left_menu, "field 'leftMenu'");
    target.leftMenu = (TextView) finder.castView(view, R.id.left_menu, "field 'leftMenu'");
    view = finder.findRequiredView(source, R.id.right_menu, "field 'rightMenu'");
    target.rightMenu = (TextView) finder.castView(view, R.id.right_menu, "field 'rightMenu'");
    view = finder.findRequiredView(source, R.id.top_menu_ly, "field 'topMenuLy'");
    target.topMenuLy = (RelativeLayout) finder.castView(view, R.id.top_menu_ly, "field 'topMenuLy'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight'");
    target.tvButtonRight = (TextView) finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = (ImageView) finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = (TextView) finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // lineBottom is declared as a plain View, so no cast is made and any view type found at
    // line_bottom is accepted.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.tev_title, "field 'tevTitle'");
    target.tevTitle = (TextView) finder.castView(view, R.id.tev_title, "field 'tevTitle'");
    view = finder.findRequiredView(source, R.id.tev_price, "field 'tevPrice'");
    target.tevPrice = (TextView) finder.castView(view, R.id.tev_price, "field 'tevPrice'");
    view = finder.findRequiredView(source, R.id.tev_small_title, "field 'tevSmallTitle'");
    target.tevSmallTitle = (TextView) finder.castView(view, R.id.tev_small_title, "field 'tevSmallTitle'");
    view = finder.findRequiredView(source, R.id.tev_shi, "field 'tevShi'");
    target.tevShi = (TextView) finder.castView(view, R.id.tev_shi, "field 'tevShi'");
    view = finder.findRequiredView(source, R.id.tev_qu, "field 'tevQu'");
    target.tevQu = (TextView) finder.castView(view, R.id.tev_qu, "field 'tevQu'");
    view = finder.findRequiredView(source, R.id.tev_shijian, "field 'tevShijian'");
    target.tevShijian = (TextView) finder.castView(view, R.id.tev_shijian, "field 'tevShijian'");
    view = finder.findRequiredView(source, R.id.tev_xueli, "field 'tevXueli'");
    target.tevXueli = (TextView) finder.castView(view, R.id.tev_xueli, "field 'tevXueli'");
    view = finder.findRequiredView(source, R.id.tev_time, "field 'tevTime'");
    target.tevTime = (TextView) finder.castView(view, R.id.tev_time, "field 'tevTime'");
    view = finder.findRequiredView(source, R.id.rel_jieshao, "field 'relJieshao'");
    target.relJieshao = (RelativeLayout) finder.castView(view, R.id.rel_jieshao, "field 'relJieshao'");
    view = finder.findRequiredView(source, R.id.tev_touzi, "field 'tevTouzi'");
    target.tevTouzi = (TextView) finder.castView(view, R.id.tev_touzi, "field 'tevTouzi'");
    view = finder.findRequiredView(source, R.id.tev_pop_num, "field 'tevPopNum'");
    target.tevPopNum = (TextView) finder.castView(view, R.id.tev_pop_num, "field 'tevPopNum'");
    view = finder.findRequiredView(source, R.id.tev_xingzhi, "field 'tevXingzhi'");
    target.tevXingzhi = (TextView) finder.castView(view, R.id.tev_xingzhi, "field 'tevXingzhi'");
    // listView is typed as the project's MyListView, so castView fails here if the view at
    // list_view is of a different class.
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (MyListView) finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tev_name, "field 'tevName'");
    target.tevName = (TextView) finder.castView(view, R.id.tev_name, "field 'tevName'");
    view = finder.findRequiredView(source, R.id.tev_phone, "field 'tevPhone'");
    target.tevPhone = (TextView) finder.castView(view, R.id.tev_phone, "field 'tevPhone'");
    view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone'");
    target.imgPhone = (ImageView) finder.castView(view, R.id.img_phone, "field 'imgPhone'");
    view = finder.findRequiredView(source, R.id.tev_youxiang, "field 'tevYouxiang'");
    target.tevYouxiang = (TextView) finder.castView(view, R.id.tev_youxiang, "field 'tevYouxiang'");
    view = finder.findRequiredView(source, R.id.tev_youxiang_num, "field 'tevYouxiangNum'");
    target.tevYouxiangNum = (TextView) finder.castView(view, R.id.tev_youxiang_num, "field 'tevYouxiangNum'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can supply its own InnerUnbinder that clears extra fields
   * while reusing this bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only between bind and unbind; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends JobDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind throws instead of doing nothing; for example, calling unbind twice makes
      // the second call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means this Unbinder no longer keeps the activity reachable once its
      // fields are cleared.
      target = null;
    }

    /**
     * Nulls exactly the fields bind set, so none of those views stay reachable through the
     * activity after unbinding.
     */
    protected void unbind(T target) {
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
      target.tevTitle = null;
      target.tevPrice = null;
      target.tevSmallTitle = null;
      target.tevShi = null;
      target.tevQu = null;
      target.tevShijian = null;
      target.tevXueli = null;
      target.tevTime = null;
      target.relJieshao = null;
      target.tevTouzi = null;
      target.tevPopNum = null;
      target.tevXingzhi = null;
      target.listView = null;
      target.tevName = null;
      target.tevPhone = null;
      target.imgPhone = null;
      target.tevYouxiang = null;
      target.tevYouxiangNum = null;
    }
  }
}
