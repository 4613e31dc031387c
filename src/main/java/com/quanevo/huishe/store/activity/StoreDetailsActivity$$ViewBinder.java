/*
 * Binds the views of the StoreDetailsActivity layout to its fields and wires three click handlers,
 * then returns an unbinder that undoes this work. bind looks up each required view by id in source
 * through the Finder, casts it to the field's declared type and stores it on target. For the three
 * clickable views it also records the view on the InnerUnbinder and installs a listener that
 * forwards to target.onClick. The unbinder holds the target until unbind is called once, so bind
 * must come first and each unbinder is single-use.
 */
package com.quanevo.huishe.store.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.common.HackyViewPager;
import com.quanevo.huishe.store.common.LongClickButton;

// Generated code from Butter Knife. Do not modify!
public class StoreDetailsActivity$$ViewBinder<T extends StoreDetailsActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so findRequiredView fails if an id is absent from source; the quoted
   * string names the field in that failure message. The lookups do not depend on one another, and
   * each pair simply reuses the view local.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_detail_title, "field 'tvGoodsDetailTitle'");
    target.tvGoodsDetailTitle = finder.castView(view, R.id.tv_goods_detail_title, "field 'tvGoodsDetailTitle'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_price, "field 'tvGoodsDetailPrice'");
    target.tvGoodsDetailPrice = finder.castView(view, R.id.tv_goods_detail_price, "field 'tvGoodsDetailPrice'");
    view = finder.findRequiredView(source, R.id.tev_store_list_people, "field 'tevStoreListPeople'");
    target.tevStoreListPeople = finder.castView(view, R.id.tev_store_list_people, "field 'tevStoreListPeople'");
    view = finder.findRequiredView(source, R.id.tev_store_list_surplusdays, "field 'tevStoreListSurplusDays'");
    target.tevStoreListSurplusDays = finder.castView(view, R.id.tev_store_list_surplusdays, "field 'tevStoreListSurplusDays'");
    view = finder.findRequiredView(source, R.id.tev_store_list_shengyu, "field 'tevStoreListShengyu'");
    target.tevStoreListShengyu = finder.castView(view, R.id.tev_store_list_shengyu, "field 'tevStoreListShengyu'");
    view = finder.findRequiredView(source, R.id.wb_goods, "field 'wbGoods'");
    target.wbGoods = finder.castView(view, R.id.wb_goods, "field 'wbGoods'");
    view = finder.findRequiredView(source, R.id.slv_goods, "field 'slvGoods'");
    target.slvGoods = finder.castView(view, R.id.slv_goods, "field 'slvGoods'");
    view = finder.findRequiredView(source, R.id.btn_reduce1, "field 'btnReduce1'");
    target.btnReduce1 = finder.castView(view, R.id.btn_reduce1, "field 'btnReduce1'");
    view = finder.findRequiredView(source, R.id.tv_buy_count1, "field 'tvBuyCount1'");
    target.tvBuyCount1 = finder.castView(view, R.id.tv_buy_count1, "field 'tvBuyCount1'");
    view = finder.findRequiredView(source, R.id.btn_add1, "field 'btnAdd1'");
    target.btnAdd1 = finder.castView(view, R.id.btn_add1, "field 'btnAdd1'");
    // Clickable views are also stored on the unbinder, so unbind can detach their listeners
    // through its own reference rather than through the target field it clears.
    view = finder.findRequiredView(source, R.id.tv_goods_down_add, "field 'tvGoodsDownAdd' and method 'onClick'");
    target.tvGoodsDownAdd = finder.castView(view, R.id.tv_goods_down_add, "field 'tvGoodsDownAdd'");
    unbinder.tvGoodsDownAddView = view;
    // Butter Knife's debouncing listener suppresses repeated clicks delivered in quick succession.
    // All three clickable views share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_goods_down, "field 'relGoodsDown'");
    target.relGoodsDown = finder.castView(view, R.id.rel_goods_down, "field 'relGoodsDown'");
    view = finder.findRequiredView(source, R.id.iv_fanhui, "field 'ivFanhui' and method 'onClick'");
    target.ivFanhui = finder.castView(view, R.id.iv_fanhui, "field 'ivFanhui'");
    unbinder.ivFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vip_goods, "field 'vipGoods'");
    target.vipGoods = finder.castView(view, R.id.vip_goods, "field 'vipGoods'");
    view = finder.findRequiredView(source, R.id.rel_store_tuangou_yincang, "field 'relStoreTuangouYincang'");
    target.relStoreTuangouYincang = finder.castView(view, R.id.rel_store_tuangou_yincang, "field 'relStoreTuangouYincang'");
    view = finder.findRequiredView(source, R.id.iv_gouwuche, "field 'ivGouwuche' and method 'onClick'");
    target.ivGouwuche = finder.castView(view, R.id.iv_gouwuche, "field 'ivGouwuche'");
    unbinder.ivGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_jia_jain, "field 'relJiaJain'");
    target.relJiaJain = finder.castView(view, R.id.rel_jia_jain, "field 'relJiaJain'");
    view = finder.findRequiredView(source, R.id.rel_no_sings, "field 'relNoSings'");
    target.relNoSings = finder.castView(view, R.id.rel_no_sings, "field 'relNoSings'");
    view = finder.findRequiredView(source, R.id.lil_detail, "field 'lilDetail'");
    target.lilDetail = finder.castView(view, R.id.lil_detail, "field 'lilDetail'");
    view = finder.findRequiredView(source, R.id.rel_top_serch, "field 'relTopSerch'");
    target.relTopSerch = finder.castView(view, R.id.rel_top_serch, "field 'relTopSerch'");
    return unbinder;
  }

  /**
   * Bind always obtains its unbinder through this hook, so a subclass binder can supply its own
   * InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Carries the target and the three listener-bearing views from bind to unbind. The view fields
   * are package-visible so that bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends StoreDetailsActivity> implements Unbinder {
    private T target;

    View tvGoodsDownAddView;

    View ivFanhuiView;

    View ivGouwucheView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call throws instead of
      // touching a cleared activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) has finished, so this unbinder stops referencing the
      // activity.
      target = null;
    }

    /**
     * Nulls every bound field and sets the three click listeners to null so those views no longer
     * hold handlers that point back at the target. It is reached through the final unbind(), which
     * guarantees a non-null target.
     */
    protected void unbind(T target) {
      target.tvGoodsDetailTitle = null;
      target.tvGoodsDetailPrice = null;
      target.tevStoreListPeople = null;
      target.tevStoreListSurplusDays = null;
      target.tevStoreListShengyu = null;
      target.wbGoods = null;
      target.slvGoods = null;
      target.btnReduce1 = null;
      target.tvBuyCount1 = null;
      target.btnAdd1 = null;
      tvGoodsDownAddView.setOnClickListener(null);
      target.tvGoodsDownAdd = null;
      target.relGoodsDown = null;
      ivFanhuiView.setOnClickListener(null);
      target.ivFanhui = null;
      target.vipGoods = null;
      target.relStoreTuangouYincang = null;
      ivGouwucheView.setOnClickListener(null);
      target.ivGouwuche = null;
      target.relJiaJain = null;
      target.relNoSings = null;
      target.lilDetail = null;
      target.relTopSerch = null;
    }
  }
}
