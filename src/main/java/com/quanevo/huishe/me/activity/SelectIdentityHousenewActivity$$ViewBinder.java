/*
 * Connects the activity's layout views to its fields and click handling, and undoes that binding
 * later. bind looks up each view by id, casts it into the matching field of the target, and gives
 * five views a listener that forwards clicks to target.onClick: the back button, the confirm text
 * and the three option rows. Views that get a listener are kept in the InnerUnbinder. unbind uses
 * them to detach the listeners, then nulls every bound field. It can run only once per bind.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class SelectIdentityHousenewActivity$$ViewBinder<T extends SelectIdentityHousenewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded in it as
    // soon as that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source. The description string names
    // the field and method so the error says which binding broke.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    // The debouncing listener collapses rapid repeated taps, so onClick runs once per burst rather
    // than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target.onClick, which tells the views apart by their
        // ids.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tev_dizhi, "field 'tevDizhi'");
    target.tevDizhi = finder.castView(view, R.id.tev_dizhi, "field 'tevDizhi'");
    view = finder.findRequiredView(source, R.id.img_xuan, "field 'imgXuan'");
    target.imgXuan = finder.castView(view, R.id.img_xuan, "field 'imgXuan'");
    view = finder.findRequiredView(source, R.id.img_xuan1, "field 'imgXuan1'");
    target.imgXuan1 = finder.castView(view, R.id.img_xuan1, "field 'imgXuan1'");
    view = finder.findRequiredView(source, R.id.img_xuan2, "field 'imgXuan2'");
    target.imgXuan2 = finder.castView(view, R.id.img_xuan2, "field 'imgXuan2'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edt_car, "field 'edtCar'");
    target.edtCar = finder.castView(view, R.id.edt_car, "field 'edtCar'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.lil_shenfen, "field 'lilShenfen'");
    target.lilShenfen = finder.castView(view, R.id.lil_shenfen, "field 'lilShenfen'");
    view = finder.findRequiredView(source, R.id.tev_sure, "field 'tevSure' and method 'onClick'");
    target.tevSure = finder.castView(view, R.id.tev_sure, "field 'tevSure'");
    unbinder.tevSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_yuliu_phone, "field 'relYuliuPhone'");
    target.relYuliuPhone = finder.castView(view, R.id.rel_yuliu_phone, "field 'relYuliuPhone'");
    view = finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    // viewXian is declared as a plain View, so it is assigned without a cast.
    target.viewXian = view;
    // The three option rows bind only a method and have no field in the activity. The unbinder
    // holds the only reference to them.
    view = finder.findRequiredView(source, R.id.rel_one, "method 'onClick'");
    unbinder.oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_two, "method 'onClick'");
    unbinder.twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_three, "method 'onClick'");
    unbinder.threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass of this binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus each view that received a listener, so those listeners can
   * be removed later.
   */
  protected static class InnerUnbinder<T extends SelectIdentityHousenewActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tevSureView;

    View oneView;

    View twoView;

    View threeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached along with nulling the fields. Without that, a later click could
     * reach onClick on an activity whose view fields are already null.
     */
    protected void unbind(T target) {
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tevDizhi = null;
      target.imgXuan = null;
      target.imgXuan1 = null;
      target.imgXuan2 = null;
      target.edtName = null;
      target.edtCar = null;
      target.edtPhone = null;
      target.lilShenfen = null;
      tevSureView.setOnClickListener(null);
      target.tevSure = null;
      target.relYuliuPhone = null;
      target.viewXian = null;
      oneView.setOnClickListener(null);
      twoView.setOnClickListener(null);
      threeView.setOnClickListener(null);
    }
  }
}
