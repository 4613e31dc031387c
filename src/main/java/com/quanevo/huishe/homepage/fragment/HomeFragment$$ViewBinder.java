/*
 * Connects a HomeFragment to its inflated layout. bind looks up each required view by id in the
 * source and casts it into the matching field of the target. For the clickable regions, bind also
 * installs a debouncing click listener that forwards to one of the fragment's onClick methods.
 * Every clickable view is kept on the returned InnerUnbinder, so unbind can later detach those
 * listeners and null out the fragment's view fields. Call bind once per inflated layout, and call
 * unbind at most once on the unbinder it returns.
 */
package com.quanevo.huishe.homepage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.youth.banner.Banner;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.view.MyListView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, so every id listed here must exist
   * in the layout. The string argument only names the field or method in that failure message.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can return its own InnerUnbinder subtype that
    // clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_guanjia_explain, "field 'tvGuanjiaExplain'");
    target.tvGuanjiaExplain = finder.castView(view, R.id.tv_guanjia_explain, "field 'tvGuanjiaExplain'");
    // The same view goes into llGuanjia and onto the unbinder, so unbind can remove its listener
    // through the unbinder's own reference.
    view = finder.findRequiredView(source, R.id.ll_guanjia, "field 'llGuanjia' and method 'onClick'");
    target.llGuanjia = finder.castView(view, R.id.ll_guanjia, "field 'llGuanjia'");
    unbinder.viewLlGuanjia = view;
    // A debouncing listener ignores further clicks until the previous one has been handled, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lajiTitle, "field 'tvLajiTitle'");
    target.tvLajiTitle = finder.castView(view, R.id.tv_lajiTitle, "field 'tvLajiTitle'");
    view = finder.findRequiredView(source, R.id.tv_laji_explain, "field 'tvLajiExplain'");
    target.tvLajiExplain = finder.castView(view, R.id.tv_laji_explain, "field 'tvLajiExplain'");
    view = finder.findRequiredView(source, R.id.rl_laji, "field 'rlLaji' and method 'onClick'");
    target.rlLaji = finder.castView(view, R.id.rl_laji, "field 'rlLaji'");
    unbinder.viewRlLaji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_menjing_explain, "field 'tvMenjingExplain'");
    target.tvMenjingExplain = finder.castView(view, R.id.tv_menjing_explain, "field 'tvMenjingExplain'");
    view = finder.findRequiredView(source, R.id.ll_menjiing, "field 'llMenjiing' and method 'onClick'");
    target.llMenjiing = finder.castView(view, R.id.ll_menjiing, "field 'llMenjiing'");
    unbinder.viewLlMenjiing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mlv_home_advertorial, "field 'mlvHomeAdvertorial'");
    target.mlvHomeAdvertorial = finder.castView(view, R.id.mlv_home_advertorial, "field 'mlvHomeAdvertorial'");
    // The id and field name differ here; castView produces the field's RecyclerView type for it.
    view = finder.findRequiredView(source, R.id.rlv_HomeActivity, "field 'mlvHomeActivity'");
    target.mlvHomeActivity = finder.castView(view, R.id.rlv_HomeActivity, "field 'mlvHomeActivity'");
    view = finder.findRequiredView(source, R.id.mlv_home_notice, "field 'mlvHomeNotice'");
    target.mlvHomeNotice = finder.castView(view, R.id.mlv_home_notice, "field 'mlvHomeNotice'");
    view = finder.findRequiredView(source, R.id.tev_qu_name, "field 'tevQuName'");
    target.tevQuName = finder.castView(view, R.id.tev_qu_name, "field 'tevQuName'");
    view = finder.findRequiredView(source, R.id.img_qiehuan, "field 'imgQiehuan'");
    target.imgQiehuan = finder.castView(view, R.id.img_qiehuan, "field 'imgQiehuan'");
    view = finder.findRequiredView(source, R.id.rel_qiehuan, "field 'relQiehuan' and method 'onClick'");
    target.relQiehuan = finder.castView(view, R.id.rel_qiehuan, "field 'relQiehuan'");
    unbinder.viewRelQiehuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one calls the no-argument onClick overload, which opens
        // the village popup.
        target.onClick();
      }
    });
    // ll_tuijian_more and ll_shequ_more have no field in the fragment; they are looked up only to
    // attach a listener, and the unbinder keeps the only reference.
    view = finder.findRequiredView(source, R.id.ll_tuijian_more, "method 'onClick'");
    unbinder.viewLlTuijianMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shequ_more, "method 'onClick'");
    unbinder.viewLlShequMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind. The View fields are package-visible so bind can fill them
   * directly.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View viewRelQiehuan;
    View viewLlGuanjia;
    View viewRlLaji;
    View viewLlMenjiing;
    View viewLlTuijianMore;
    View viewLlShequMore;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing, because target is cleared after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the listener from each stored view and resets every field bind assigned. The two
     * "more" views only need their listeners removed, since no fragment field holds them.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.tvGuanjiaExplain = null;
      viewLlGuanjia.setOnClickListener(null);
      target.llGuanjia = null;
      target.tvLajiTitle = null;
      target.tvLajiExplain = null;
      viewRlLaji.setOnClickListener(null);
      target.rlLaji = null;
      target.tvMenjingExplain = null;
      viewLlMenjiing.setOnClickListener(null);
      target.llMenjiing = null;
      target.mlvHomeAdvertorial = null;
      target.mlvHomeActivity = null;
      target.mlvHomeNotice = null;
      target.tevQuName = null;
      target.imgQiehuan = null;
      viewRelQiehuan.setOnClickListener(null);
      target.relQiehuan = null;
      viewLlTuijianMore.setOnClickListener(null);
      viewLlShequMore.setOnClickListener(null);
    }
  }
}
