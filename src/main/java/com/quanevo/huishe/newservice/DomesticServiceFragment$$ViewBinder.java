/*
 * Binds the views of DomesticServiceFragment for ButterKnife. bind looks up each required view in
 * the source by resource id, casts it into the matching fragment field, and gives each of the
 * three row layouts a debounced click listener that forwards to the fragment's onClick. The
 * returned InnerUnbinder keeps references to those three clickable views so that unbind can remove
 * their listeners and null every bound field. bind must run before unbind, and unbind may run only
 * once per bind.
 */
package com.quanevo.huishe.newservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.youth.banner.Banner;
import com.quanevo.huishe.R;

public class DomesticServiceFragment$$ViewBinder<T extends DomesticServiceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming this description when the id is not found, so
    // the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.img_baomu, "field 'imgBaomu'");
    target.imgBaomu = finder.castView(view, R.id.img_baomu, "field 'imgBaomu'");
    view = finder.findRequiredView(source, R.id.tev_baomu, "field 'tevBaomu'");
    target.tevBaomu = finder.castView(view, R.id.tev_baomu, "field 'tevBaomu'");
    view = finder.findRequiredView(source, R.id.rel_baomu, "field 'relBaomu' and method 'onClick'");
    target.relBaomu = finder.castView(view, R.id.rel_baomu, "field 'relBaomu'");
    unbinder.relBaomuView = view;
    // DebouncingOnClickListener drops a click that follows too quickly after one it has just
    // accepted, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_yuesao, "field 'imgYuesao'");
    target.imgYuesao = finder.castView(view, R.id.img_yuesao, "field 'imgYuesao'");
    view = finder.findRequiredView(source, R.id.tev_yuesao, "field 'tevYuesao'");
    target.tevYuesao = finder.castView(view, R.id.tev_yuesao, "field 'tevYuesao'");
    view = finder.findRequiredView(source, R.id.rel_yuesao, "field 'relYuesao' and method 'onClick'");
    target.relYuesao = finder.castView(view, R.id.rel_yuesao, "field 'relYuesao'");
    unbinder.relYuesaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_baojie, "field 'imgBaojie'");
    target.imgBaojie = finder.castView(view, R.id.img_baojie, "field 'imgBaojie'");
    view = finder.findRequiredView(source, R.id.tev_baojie, "field 'tevBaojie'");
    target.tevBaojie = finder.castView(view, R.id.tev_baojie, "field 'tevBaojie'");
    view = finder.findRequiredView(source, R.id.tev_baojie_price, "field 'tevBaojiePrice'");
    target.tevBaojiePrice = finder.castView(view, R.id.tev_baojie_price, "field 'tevBaojiePrice'");
    view = finder.findRequiredView(source, R.id.rel_baojie, "field 'relBaojie' and method 'onClick'");
    target.relBaojie = finder.castView(view, R.id.rel_baojie, "field 'relBaojie'");
    unbinder.relBaojieView = view;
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

  protected static class InnerUnbinder<T extends DomesticServiceFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind; setting it to null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    /**
     * Kept here so the listener can be removed in unbind, even though the fragment's own field for
     * this view is being nulled in the same pass.
     */
    View relBaomuView;

    View relYuesaoView;

    View relBaojieView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here instead of clearing fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the view stored on the unbinder, so this does not depend on
     * the fragment's field values at the time of the call.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.imgBaomu = null;
      target.tevBaomu = null;
      relBaomuView.setOnClickListener(null);
      target.relBaomu = null;
      target.imgYuesao = null;
      target.tevYuesao = null;
      relYuesaoView.setOnClickListener(null);
      target.relYuesao = null;
      target.imgBaojie = null;
      target.tevBaojie = null;
      target.tevBaojiePrice = null;
      relBaojieView.setOnClickListener(null);
      target.relBaojie = null;
    }
  }
}
