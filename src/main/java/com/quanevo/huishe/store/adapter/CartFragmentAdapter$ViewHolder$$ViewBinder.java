/*
 * Looks up each child view of a cart row by resource id inside the given source and stores it in
 * the matching ViewHolder field, then returns an unbinder that later clears those same fields.
 * bind has to run before any holder field is read. The returned unbinder may be used only once,
 * because a second unbind finds its target already cleared and throws.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class CartFragmentAdapter$ViewHolder$$ViewBinder<T extends CartFragmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only after every lookup below
    // has succeeded.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of calls works the same way: findRequiredView fails if the id is absent from
    // source, using the quoted text to name the field, and castView converts the view to the
    // field's declared type (for ivAdd, a LongClickButton).
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tv_price_big, "field 'tvPriceBig'");
    target.tvPriceBig = finder.castView(view, R.id.tv_price_big, "field 'tvPriceBig'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.tv_goods_count, "field 'tvGoodsCount'");
    target.tvGoodsCount = finder.castView(view, R.id.tv_goods_count, "field 'tvGoodsCount'");
    view = finder.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce'");
    target.ivReduce = finder.castView(view, R.id.iv_reduce, "field 'ivReduce'");
    view = finder.findRequiredView(source, R.id.rl_goods_count, "field 'rlGoodsCount'");
    target.rlGoodsCount = finder.castView(view, R.id.rl_goods_count, "field 'rlGoodsCount'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view = finder.findRequiredView(source, R.id.img_chooseIcon, "field 'img_chooseIcon'");
    target.img_chooseIcon = finder.castView(view, R.id.img_chooseIcon, "field 'img_chooseIcon'");
    view = finder.findRequiredView(source, R.id.img_kucun_buzu, "field 'img_kucun_buzu'");
    target.img_kucun_buzu = finder.castView(view, R.id.img_kucun_buzu, "field 'img_kucun_buzu'");
    return unbinder;
  }

  /**
   * Protected hook so that a subclass can supply its own InnerUnbinder, for example one that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound holder until unbind is called and then drops it, so the holder and its row
   * views are no longer reachable from here.
   */
  protected static class InnerUnbinder<T extends CartFragmentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first unbind, a repeated call throws instead of
      // clearing fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same fourteen fields that bind assigns. A field added to bind must also be
     * cleared here, or the holder keeps a reference to its old view.
     */
    protected void unbind(T target) {
      target.ivGoods = null;
      target.tvTitle = null;
      target.tvIntro = null;
      target.tvPriceBig = null;
      target.ivAdd = null;
      target.tvGoodsCount = null;
      target.ivReduce = null;
      target.rlGoodsCount = null;
      target.rlLeft = null;
      target.ivDelete = null;
      target.tvDelete = null;
      target.rlRight = null;
      target.img_chooseIcon = null;
      target.img_kucun_buzu = null;
    }
  }
}
