/*
 * Binds CommunitFragment2's view fields to views found in a source view through ButterKnife's
 * Finder, and wires debounced click listeners on two of them to the fragment's onClick. bind looks
 * up each required view by resource id, casts it to the field's type and assigns it. The two
 * clickable views are also recorded on the returned InnerUnbinder so their listeners can be
 * detached later. That unbinder owns the target reference; one unbind call clears the listeners
 * and nulls every bound field, and a second call throws.
 */
package com.quanevo.huishe.community.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.camnter.easyslidingtabs.widget.EasySlidingTabs;
import com.quanevo.huishe.R;

public class CommunitFragment2$$ViewBinder<T extends CommunitFragment2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method and is used in the error raised when the
    // id is absent from the source view, so a missing view fails here rather than later as a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onClick'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    // Kept only so unbind can remove this listener; the other views need no such reference.
    unbinder.view2131690735 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_city, "field 'ivCity' and method 'onClick'");
    target.ivCity = finder.castView(view, R.id.iv_city, "field 'ivCity'");
    unbinder.view2131690738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are fields only: no listener is set and nothing is stored on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.tv_sheuqu, "field 'tvSheuqu'");
    target.tvSheuqu = finder.castView(view, R.id.tv_sheuqu, "field 'tvSheuqu'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
    target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
    view = finder.findRequiredView(source, R.id.iv5, "field 'iv5'");
    target.iv5 = finder.castView(view, R.id.iv5, "field 'iv5'");
    view = finder.findRequiredView(source, R.id.iv6, "field 'iv6'");
    target.iv6 = finder.castView(view, R.id.iv6, "field 'iv6'");
    view = finder.findRequiredView(source, R.id.ll_user_img, "field 'llUserImg'");
    target.llUserImg = finder.castView(view, R.id.ll_user_img, "field 'llUserImg'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.rl_bg_city, "field 'rlBgCity'");
    target.rlBgCity = finder.castView(view, R.id.rl_bg_city, "field 'rlBgCity'");
    view = finder.findRequiredView(source, R.id.tv_laba, "field 'tvLaba'");
    target.tvLaba = finder.castView(view, R.id.tv_laba, "field 'tvLaba'");
    view = finder.findRequiredView(source, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'");
    target.easySlidingTabs1 = finder.castView(view, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'");
    view = finder.findRequiredView(source, R.id.easy_vp1, "field 'easyVp1'");
    target.easyVp1 = finder.castView(view, R.id.easy_vp1, "field 'easyVp1'");
    return unbinder;
  }

  /**
   * Overridable hook, letting a subclass return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CommunitFragment2> implements Unbinder {
    private T target;

    View view2131690735;

    View view2131690738;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; throwing stops a second pass from touching cleared
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields so the unbinder no longer holds the fragment.
      target = null;
    }

    protected void unbind(T target) {
      // Listeners go first, so the anonymous listeners, which capture the target, are released
      // along with the fields.
      view2131690735.setOnClickListener(null);
      target.tvPost = null;
      view2131690738.setOnClickListener(null);
      target.ivCity = null;
      target.tvSheuqu = null;
      target.iv1 = null;
      target.iv2 = null;
      target.iv3 = null;
      target.iv4 = null;
      target.iv5 = null;
      target.iv6 = null;
      target.llUserImg = null;
      target.tvNumber = null;
      target.rlBgCity = null;
      target.tvLaba = null;
      target.easySlidingTabs1 = null;
      target.easyVp1 = null;
    }
  }
}
