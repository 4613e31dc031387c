/*
 * Copies the fragment's layout views into its annotated fields and clears them again. bind looks
 * up each view by resource id in source through the Finder, casts it to the field's declared type
 * and assigns it. It then returns an InnerUnbinder that holds the fragment; calling unbind on that
 * object nulls the same seventeen fields. bind needs an already inflated layout, and the returned
 * unbinder can be used only once.
 */
package com.quanevo.huishe.store.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class TuanGouFragment$$ViewBinder<T extends TuanGouFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first, through the overridable createUnbinder, so a subclass can supply
    // its own InnerUnbinder subtype. Its constructor only stores the target, so making it before
    // the lookups touches no views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every view here is required: findRequiredView fails with the quoted field description when
    // the id is absent from source. One missing view therefore stops the whole bind, and the
    // fields assigned before it stay set.
    view = finder.findRequiredView(source, R.id.tev_one, "field 'tevOne'");
    // castView converts the found View to the field's type, for example TextView for tevOne. The
    // same id and description are passed again, so a type mismatch is reported against this field.
    target.tevOne = finder.castView(view, R.id.tev_one, "field 'tevOne'");
    view = finder.findRequiredView(source, R.id.tev_two, "field 'tevTwo'");
    target.tevTwo = finder.castView(view, R.id.tev_two, "field 'tevTwo'");
    view = finder.findRequiredView(source, R.id.tev_three, "field 'tevThree'");
    target.tevThree = finder.castView(view, R.id.tev_three, "field 'tevThree'");
    view = finder.findRequiredView(source, R.id.tev_four, "field 'tevFour'");
    target.tevFour = finder.castView(view, R.id.tev_four, "field 'tevFour'");
    view = finder.findRequiredView(source, R.id.tev_five, "field 'tevFive'");
    target.tevFive = finder.castView(view, R.id.tev_five, "field 'tevFive'");
    view = finder.findRequiredView(source, R.id.tev_six, "field 'tevSix'");
    target.tevSix = finder.castView(view, R.id.tev_six, "field 'tevSix'");
    view = finder.findRequiredView(source, R.id.tev_seven, "field 'tevSeven'");
    target.tevSeven = finder.castView(view, R.id.tev_seven, "field 'tevSeven'");
    view = finder.findRequiredView(source, R.id.tev_more1, "field 'tevMore1'");
    target.tevMore1 = finder.castView(view, R.id.tev_more1, "field 'tevMore1'");
    view = finder.findRequiredView(source, R.id.img_pic_more, "field 'imgPicMore'");
    target.imgPicMore = finder.castView(view, R.id.img_pic_more, "field 'imgPicMore'");
    view = finder.findRequiredView(source, R.id.rel_more, "field 'relMore'");
    target.relMore = finder.castView(view, R.id.rel_more, "field 'relMore'");
    view = finder.findRequiredView(source, R.id.tev_nine, "field 'tevNine'");
    target.tevNine = finder.castView(view, R.id.tev_nine, "field 'tevNine'");
    view = finder.findRequiredView(source, R.id.tev_ten, "field 'tevTen'");
    target.tevTen = finder.castView(view, R.id.tev_ten, "field 'tevTen'");
    view = finder.findRequiredView(source, R.id.tev_more, "field 'tevMore'");
    target.tevMore = finder.castView(view, R.id.tev_more, "field 'tevMore'");
    view = finder.findRequiredView(source, R.id.rel_shouqi, "field 'relShouqi'");
    target.relShouqi = finder.castView(view, R.id.rel_shouqi, "field 'relShouqi'");
    view = finder.findRequiredView(source, R.id.lil_three, "field 'lilThree'");
    target.lilThree = finder.castView(view, R.id.lil_three, "field 'lilThree'");
    view = finder.findRequiredView(source, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    target.pullToRefreshListViewComment = finder.castView(view, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    view = finder.findRequiredView(source, R.id.tev_shiyi, "field 'tevShiyi'");
    target.tevShiyi = finder.castView(view, R.id.tev_shiyi, "field 'tevShiyi'");
    return unbinder;
  }

  /**
   * Kept separate from bind so that subclasses can build the unbinder with extra constructor
   * arguments.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Simple unbinder that does all the work except for actually calling {@code unbind()} on the
   * target. This is exposed so that consumers who need to build the unbinder with a constructor
   * which takes arguments can.
   */
  protected static class InnerUnbinder<T extends TuanGouFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs; null marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first call already nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are reset, so the unbinder no longer keeps the fragment
      // reachable.
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, which drops the fragment's references to its
     * views. Overrides can clear more, and the final unbind() still guards against a second call.
     */
    protected void unbind(T target) {
      target.tevOne = null;
      target.tevTwo = null;
      target.tevThree = null;
      target.tevFour = null;
      target.tevFive = null;
      target.tevSix = null;
      target.tevSeven = null;
      target.tevMore1 = null;
      target.imgPicMore = null;
      target.relMore = null;
      target.tevNine = null;
      target.tevTen = null;
      target.tevMore = null;
      target.relShouqi = null;
      target.lilThree = null;
      target.pullToRefreshListViewComment = null;
      target.tevShiyi = null;
    }
  }
}
