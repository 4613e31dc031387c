/*
 * Connects the guide screen's four view fields to the views in its layout and clears them again
 * later. bind looks up each view by resource id in a fixed order and casts it into the matching
 * field of the target activity. It then returns an unbinder that holds the same target. Calling
 * unbind on that unbinder sets the four fields back to null.
 */
package com.quanevo.huishe.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.common.HackyViewPager;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @CallSuper
  @Override
  @UiThread
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so the fields it later clears are the same ones
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from source; the quoted field name is the text
    // that failure reports.
    view = finder.findRequiredView(source, R.id.vip_goods, "field 'vipGoods'");
    target.vipGoods = finder.castView(view, R.id.vip_goods, "field 'vipGoods'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.activity_guide, "field 'activityGuide'");
    target.activityGuide = finder.castView(view, R.id.activity_guide, "field 'activityGuide'");
    view = finder.findRequiredView(source, R.id.tev_jinru, "field 'tevJinru'");
    target.tevJinru = finder.castView(view, R.id.tev_jinru, "field 'tevJinru'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GuideActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @CallSuper
    @Override
    public final void unbind() {
      // The target doubles as a used-once flag, so a second unbind call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the four fields set in bind are cleared here; any other state of the activity is left
     * alone.
     */
    protected void unbind(T target) {
      target.vipGoods = null;
      target.ll = null;
      target.activityGuide = null;
      target.tevJinru = null;
    }
  }
}
