/*
 * Binds the goods detail screen's views into the fields of a GoodDetailActivity, and later clears
 * them. bind looks up each view by its resource id in the source, casts it to the field's type and
 * stores it on the target. It then returns an InnerUnbinder that holds the target. Calling unbind
 * on that object nulls the same twenty-five fields and drops its reference, so it works only once.
 * The fields set in bind and those cleared in unbind form one list, so a view added or removed
 * must change both methods together.
 */
package com.quanevo.huishe.store.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * Typed to GoodDetailActivity or a subclass so that it can write the package-visible view fields
 * of the activity directly.
 */
public class GoodDetailActivity$$ViewBinder<T extends com.quanevo.huishe.store.activity.GoodDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the target from the start. It is
    // returned only after every required view has been found and assigned.
    InnerUnbinder unbinder = createUnbinder(target);
    // One local is reused for every lookup, because each view is only needed until it has been
    // cast into its field.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source. The
    // third argument names the field in that error message.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // castView casts to the type the assignment expects, such as Banner here. A view in the layout
    // of a different class makes the bind fail rather than leave a wrongly typed field.
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen'");
    target.tvJifen = finder.castView(view, R.id.tv_jifen, "field 'tvJifen'");
    view = finder.findRequiredView(source, R.id.tv_xiaoshou, "field 'tvXiaoshou'");
    target.tvXiaoshou = finder.castView(view, R.id.tv_xiaoshou, "field 'tvXiaoshou'");
    view = finder.findRequiredView(source, R.id.chandi_title, "field 'chandiTitle'");
    target.chandiTitle = finder.castView(view, R.id.chandi_title, "field 'chandiTitle'");
    view = finder.findRequiredView(source, R.id.chandi_content, "field 'chandiContent'");
    target.chandiContent = finder.castView(view, R.id.chandi_content, "field 'chandiContent'");
    view = finder.findRequiredView(source, R.id.rl_chandi, "field 'rlChandi'");
    target.rlChandi = finder.castView(view, R.id.rl_chandi, "field 'rlChandi'");
    view = finder.findRequiredView(source, R.id.baozhiqi_title, "field 'baozhiqiTitle'");
    target.baozhiqiTitle = finder.castView(view, R.id.baozhiqi_title, "field 'baozhiqiTitle'");
    view = finder.findRequiredView(source, R.id.baozhiqi_content, "field 'baozhiqiContent'");
    target.baozhiqiContent = finder.castView(view, R.id.baozhiqi_content, "field 'baozhiqiContent'");
    view = finder.findRequiredView(source, R.id.rl_baozhiqi, "field 'rlBaozhiqi'");
    target.rlBaozhiqi = finder.castView(view, R.id.rl_baozhiqi, "field 'rlBaozhiqi'");
    view = finder.findRequiredView(source, R.id.guige_title, "field 'guigeTitle'");
    target.guigeTitle = finder.castView(view, R.id.guige_title, "field 'guigeTitle'");
    view = finder.findRequiredView(source, R.id.guige_content, "field 'guigeContent'");
    target.guigeContent = finder.castView(view, R.id.guige_content, "field 'guigeContent'");
    view = finder.findRequiredView(source, R.id.rl_guige, "field 'rlGuige'");
    target.rlGuige = finder.castView(view, R.id.rl_guige, "field 'rlGuige'");
    view = finder.findRequiredView(source, R.id.tiaojian_title, "field 'tiaojianTitle'");
    target.tiaojianTitle = finder.castView(view, R.id.tiaojian_title, "field 'tiaojianTitle'");
    view = finder.findRequiredView(source, R.id.tiaojian_content, "field 'tiaojianContent'");
    target.tiaojianContent = finder.castView(view, R.id.tiaojian_content, "field 'tiaojianContent'");
    view = finder.findRequiredView(source, R.id.rl_tiaojian, "field 'rlTiaojian'");
    target.rlTiaojian = finder.castView(view, R.id.rl_tiaojian, "field 'rlTiaojian'");
    view = finder.findRequiredView(source, R.id.ll_xihuan_goods, "field 'llXihuanGoods'");
    target.llXihuanGoods = finder.castView(view, R.id.ll_xihuan_goods, "field 'llXihuanGoods'");
    // wbGoods is cast to WebView, so the layout must declare a WebView under this id.
    view = finder.findRequiredView(source, R.id.wb_goods, "field 'wbGoods'");
    target.wbGoods = finder.castView(view, R.id.wb_goods, "field 'wbGoods'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.iv_shopCar, "field 'ivShopCar'");
    target.ivShopCar = finder.castView(view, R.id.iv_shopCar, "field 'ivShopCar'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_goods_down_add, "field 'tvGoodsDownAdd'");
    target.tvGoodsDownAdd = finder.castView(view, R.id.tv_goods_down_add, "field 'tvGoodsDownAdd'");
    view = finder.findRequiredView(source, R.id.rel_goods_down, "field 'relGoodsDown'");
    target.relGoodsDown = finder.castView(view, R.id.rel_goods_down, "field 'relGoodsDown'");
    // The caller keeps this object to clear the bindings later. Nothing else in this class keeps a
    // reference to the target.
    return unbinder;
  }

  /**
   * Protected, so a binder for a subclass can return its own unbinder that also clears that
   * subclass's fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Static, so it holds only the explicit target reference and not the binder instance.
   */
  protected static class InnerUnbinder<T extends com.quanevo.huishe.store.activity.GoodDetailActivity> implements Unbinder {
    /**
     * Non-null until unbind has run. Null marks the bindings as already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here instead of clearing a target that is no longer held.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before the reference is dropped, because the protected overload
      // needs the target.
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigned. A field left out here would keep its view
     * referenced after unbinding.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.tvTitle = null;
      target.tvPrice = null;
      target.tvJifen = null;
      target.tvXiaoshou = null;
      target.chandiTitle = null;
      target.chandiContent = null;
      target.rlChandi = null;
      target.baozhiqiTitle = null;
      target.baozhiqiContent = null;
      target.rlBaozhiqi = null;
      target.guigeTitle = null;
      target.guigeContent = null;
      target.rlGuige = null;
      target.tiaojianTitle = null;
      target.tiaojianContent = null;
      target.rlTiaojian = null;
      target.llXihuanGoods = null;
      target.wbGoods = null;
      target.ivBack = null;
      target.ivShare = null;
      target.ivShopCar = null;
      target.tvCarNumber = null;
      target.tvGoodsDownAdd = null;
      target.relGoodsDown = null;
    }
  }
}
