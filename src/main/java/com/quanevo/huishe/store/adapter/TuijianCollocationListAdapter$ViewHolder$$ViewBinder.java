/*
 * Wires the views of one goods row into the adapter's ViewHolder fields and later clears them.
 * bind looks up each of fourteen ids in the source view, casts the typed ones to the field's
 * declared class, and returns an unbinder that holds the holder. Calling unbind on that unbinder
 * nulls every field once, and a second call throws.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class TuijianCollocationListAdapter$ViewHolder$$ViewBinder<T extends TuijianCollocationListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so a subclass overriding createUnbinder receives
    // the target before its fields are filled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source view, and the quoted field
    // name is the text used in that failure message.
    view = finder.findRequiredView(source, R.id.v_one, "field 'vOne'");
    // The three spacer views are plain View fields, so they are assigned without a cast.
    target.vOne = view;
    view = finder.findRequiredView(source, R.id.check_box_b, "field 'checkBoxB'");
    target.checkBoxB = finder.castView(view, R.id.check_box_b, "field 'checkBoxB'");
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_good_status, "field 'tvGoodStatus'");
    target.tvGoodStatus = finder.castView(view, R.id.tv_good_status, "field 'tvGoodStatus'");
    view = finder.findRequiredView(source, R.id.rl_all_img, "field 'rlAllImg'");
    target.rlAllImg = finder.castView(view, R.id.rl_all_img, "field 'rlAllImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.rl_title_price, "field 'rlTitlePrice'");
    target.rlTitlePrice = finder.castView(view, R.id.rl_title_price, "field 'rlTitlePrice'");
    view = finder.findRequiredView(source, R.id.tv_guige, "field 'tvGuige'");
    target.tvGuige = finder.castView(view, R.id.tv_guige, "field 'tvGuige'");
    view = finder.findRequiredView(source, R.id.tv_choose_guige, "field 'tvChooseGuige'");
    target.tvChooseGuige = finder.castView(view, R.id.tv_choose_guige, "field 'tvChooseGuige'");
    view = finder.findRequiredView(source, R.id.rl_guige_btn, "field 'rlGuigeBtn'");
    target.rlGuigeBtn = finder.castView(view, R.id.rl_guige_btn, "field 'rlGuigeBtn'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.v_two, "field 'vTwo'");
    target.vTwo = view;
    view = finder.findRequiredView(source, R.id.v_three, "field 'vThree'");
    target.vThree = view;
    return unbinder;
  }

  /**
   * This is the hook a subclass overrides to supply an unbinder that also clears its own extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TuijianCollocationListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is set to null after clearing, so a second
      // unbind call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must null exactly the fields that bind sets, so the holder keeps no row views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.vOne = null;
      target.checkBoxB = null;
      target.ivGoods = null;
      target.tvGoodStatus = null;
      target.rlAllImg = null;
      target.tvTitle = null;
      target.tvPrice = null;
      target.rlTitlePrice = null;
      target.tvGuige = null;
      target.tvChooseGuige = null;
      target.rlGuigeBtn = null;
      target.rlLeft = null;
      target.vTwo = null;
      target.vThree = null;
    }
  }
}
