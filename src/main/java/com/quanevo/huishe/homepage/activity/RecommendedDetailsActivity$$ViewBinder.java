/*
 * Binds each view field of the recommended-article activity to its view in the layout, looking
 * each one up by resource id through the finder and casting it to the field's type. The view with
 * id rl_back_button also gets a debounced click listener that calls the activity's onViewClicked.
 * bind returns an InnerUnbinder that holds the target and that clickable view. Its unbind removes
 * the listener and nulls every bound field. It can be called once only.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;

import butterknife.Unbinder;

import com.quanevo.huishe.R;

public class RecommendedDetailsActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.RecommendedDetailsActivity> implements butterknife.internal.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id stops binding with an error that includes
   * the quoted description. The fields are filled in the same order as the lookups, and any field
   * before a failing lookup stays assigned.
   */
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that views needing later cleanup can be stored
    // on it as they are bound.
    com.quanevo.huishe.homepage.activity.RecommendedDetailsActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // The description names both the field and the click method because this single view fills
    // rlBackButton and also takes the click handler.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is stored on the unbinder because unbind must reach it to remove the listener, and
    // it does not go through the target's field.
    unbinder.rlBackButtonView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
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
    // lineBottom is declared as a plain View, so no cast is needed; viewView below is handled the
    // same way.
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.text_zi, "field 'textZi'");
    target.textZi = finder.castView(view, R.id.text_zi, "field 'textZi'");
    view = finder.findRequiredView(source, R.id.rel_top_serch, "field 'relTopSerch'");
    target.relTopSerch = finder.castView(view, R.id.rel_top_serch, "field 'relTopSerch'");
    view = finder.findRequiredView(source, R.id.tv_load_more, "field 'tvLoadMore'");
    target.tvLoadMore = finder.castView(view, R.id.tv_load_more, "field 'tvLoadMore'");
    view = finder.findRequiredView(source, R.id.proBar_update, "field 'proBarUpdate'");
    target.proBarUpdate = finder.castView(view, R.id.proBar_update, "field 'proBarUpdate'");
    view = finder.findRequiredView(source, R.id.rel_no_sings, "field 'relNoSings'");
    target.relNoSings = finder.castView(view, R.id.rel_no_sings, "field 'relNoSings'");
    view = finder.findRequiredView(source, R.id.tev_title, "field 'tevTitle'");
    target.tevTitle = finder.castView(view, R.id.tev_title, "field 'tevTitle'");
    view = finder.findRequiredView(source, R.id.tev_time, "field 'tevTime'");
    target.tevTime = finder.castView(view, R.id.tev_time, "field 'tevTime'");
    view = finder.findRequiredView(source, R.id.img_yan, "field 'imgYan'");
    target.imgYan = finder.castView(view, R.id.img_yan, "field 'imgYan'");
    view = finder.findRequiredView(source, R.id.tev_guankan, "field 'tevGuankan'");
    target.tevGuankan = finder.castView(view, R.id.tev_guankan, "field 'tevGuankan'");
    view = finder.findRequiredView(source, R.id.rel_title, "field 'relTitle'");
    target.relTitle = finder.castView(view, R.id.rel_title, "field 'relTitle'");
    view = finder.findRequiredView(source, R.id.wb_goods, "field 'wbGoods'");
    target.wbGoods = finder.castView(view, R.id.wb_goods, "field 'wbGoods'");
    view = finder.findRequiredView(source, R.id.view_view, "field 'viewView'");
    target.viewView = view;
    view = finder.findRequiredView(source, R.id.rel_go, "field 'relGo'");
    target.relGo = finder.castView(view, R.id.rel_go, "field 'relGo'");
    view = finder.findRequiredView(source, R.id.ll_toAdd, "field 'llToAdd'");
    target.llToAdd = finder.castView(view, R.id.ll_toAdd, "field 'llToAdd'");
    view = finder.findRequiredView(source, R.id.slv_goods, "field 'slvGoods'");
    target.slvGoods = finder.castView(view, R.id.slv_goods, "field 'slvGoods'");
    view = finder.findRequiredView(source, R.id.lil_detail, "field 'lilDetail'");
    target.lilDetail = finder.castView(view, R.id.lil_detail, "field 'lilDetail'");
    // This id is the layout's root container. It is bound like any other field.
    view = finder.findRequiredView(source, R.id.activity_recommended_details, "field 'activityRecommendedDetails'");
    target.activityRecommendedDetails = finder.castView(view, R.id.activity_recommended_details, "field 'activityRecommendedDetails'");
    view = finder.findRequiredView(source, R.id.ll_below_layout, "field 'llBelowLayout'");
    target.llBelowLayout = finder.castView(view, R.id.ll_below_layout, "field 'llBelowLayout'");
    return unbinder;
  }

  /**
   * A subclass binder can override this factory to return a subclass of InnerUnbinder that also
   * clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds a reference to the bound activity until unbind runs. After that the binding cannot be
   * undone a second time.
   */
  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.RecommendedDetailsActivity> implements Unbinder {
    private T target;

    /**
     * Package-visible so that bind, in the enclosing class, can set it directly.
     */
    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Marked final so every unbind goes through the once-only check. Setting target to null
     * afterwards both marks the bindings as cleared and drops this object's reference to the
     * activity.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses override this method to clear more fields and call super. The listener is removed
     * here, in the same pass that nulls every field.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.leftMenu = null;
      target.rightMenu = null;
      target.topMenuLy = null;
      target.tvTitle = null;
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.tvPoint = null;
      target.lineBottom = null;
      target.textZi = null;
      target.relTopSerch = null;
      target.tvLoadMore = null;
      target.proBarUpdate = null;
      target.relNoSings = null;
      target.tevTitle = null;
      target.tevTime = null;
      target.imgYan = null;
      target.tevGuankan = null;
      target.relTitle = null;
      target.wbGoods = null;
      target.viewView = null;
      target.relGo = null;
      target.llToAdd = null;
      target.slvGoods = null;
      target.lilDetail = null;
      target.activityRecommendedDetails = null;
      target.llBelowLayout = null;
    }
  }
}
