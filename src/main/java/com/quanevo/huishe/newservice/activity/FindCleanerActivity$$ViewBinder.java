/*
 * Attaches the views of a FindCleanerActivity's layout to its fields and wires six of them to the
 * activity's onClick. bind walks the ids in a fixed order: for each one it finds the required
 * view, casts it to the field's type and stores it. For clickable views it also keeps the view in
 * the returned InnerUnbinder and installs a listener. The unbinder later removes those listeners
 * and nulls every field; it can be used only once.
 */
package com.quanevo.huishe.newservice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class FindCleanerActivity$$ViewBinder<T extends FindCleanerActivity> implements ViewBinder<T> {
  /**
   * source is the object views are searched in, here the activity itself; the first missing id
   * throws and leaves later fields unset.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // The description covers both the field and the click method, so a failure message names
    // everything that depended on this id.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept in the unbinder because unbind nulls target.rlBackButton, and the listener
    // must still be reachable to be removed.
    unbinder.rlBackButtonView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // posting, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same target.onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_menu, "field 'leftMenu'");
    target.leftMenu = finder.castView(view, R.id.left_menu, "field 'leftMenu'");
    view = finder.findRequiredView(source, R.id.right_menu, "field 'rightMenu'");
    target.rightMenu = finder.castView(view, R.id.right_menu, "field 'rightMenu'");
    view = finder.findRequiredView(source, R.id.top_menu_ly, "field 'topMenuLy'");
    target.topMenuLy = finder.castView(view, R.id.top_menu_ly, "field 'topMenuLy'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.img_shijian, "field 'imgShijian'");
    target.imgShijian = finder.castView(view, R.id.img_shijian, "field 'imgShijian'");
    view = finder.findRequiredView(source, R.id.rel_shijian, "field 'relShijian' and method 'onClick'");
    target.relShijian = finder.castView(view, R.id.rel_shijian, "field 'relShijian'");
    unbinder.relShijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_jinqian, "field 'imgJinqian'");
    target.imgJinqian = finder.castView(view, R.id.img_jinqian, "field 'imgJinqian'");
    view = finder.findRequiredView(source, R.id.tev_qian, "field 'tevQian'");
    target.tevQian = finder.castView(view, R.id.tev_qian, "field 'tevQian'");
    view = finder.findRequiredView(source, R.id.img_shi_jian, "field 'imgShiJian'");
    target.imgShiJian = finder.castView(view, R.id.img_shi_jian, "field 'imgShiJian'");
    view = finder.findRequiredView(source, R.id.tev_shi_jian, "field 'tevShiJian'");
    target.tevShiJian = finder.castView(view, R.id.tev_shi_jian, "field 'tevShiJian'");
    view = finder.findRequiredView(source, R.id.img_jia, "field 'imgJia' and method 'onClick'");
    target.imgJia = finder.castView(view, R.id.img_jia, "field 'imgJia'");
    unbinder.imgJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tev_jg_xiaoshi, "field 'tevJgXiaoshi'");
    target.tevJgXiaoshi = finder.castView(view, R.id.tev_jg_xiaoshi, "field 'tevJgXiaoshi'");
    view = finder.findRequiredView(source, R.id.img_jian, "field 'imgJian' and method 'onClick'");
    target.imgJian = finder.castView(view, R.id.img_jian, "field 'imgJian'");
    unbinder.imgJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_di_zhi, "field 'imgDiZhi'");
    target.imgDiZhi = finder.castView(view, R.id.img_di_zhi, "field 'imgDiZhi'");
    view = finder.findRequiredView(source, R.id.tev_di_zhi, "field 'tevDiZhi'");
    target.tevDiZhi = finder.castView(view, R.id.tev_di_zhi, "field 'tevDiZhi'");
    view = finder.findRequiredView(source, R.id.img_tiao_jian, "field 'imgTiaoJian'");
    target.imgTiaoJian = finder.castView(view, R.id.img_tiao_jian, "field 'imgTiaoJian'");
    view = finder.findRequiredView(source, R.id.tev_tiao_jian, "field 'tevTiaoJian'");
    target.tevTiaoJian = finder.castView(view, R.id.tev_tiao_jian, "field 'tevTiaoJian'");
    view = finder.findRequiredView(source, R.id.img_xuan, "field 'imgXuan' and method 'onClick'");
    target.imgXuan = finder.castView(view, R.id.img_xuan, "field 'imgXuan'");
    unbinder.imgXuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_beizhu, "field 'edtBeizhu'");
    target.edtBeizhu = finder.castView(view, R.id.edt_beizhu, "field 'edtBeizhu'");
    view = finder.findRequiredView(source, R.id.tev_sure, "field 'tevSure' and method 'onClick'");
    target.tevSure = finder.castView(view, R.id.tev_sure, "field 'tevSure'");
    unbinder.tevSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tev_ycsj, "field 'tevYcsj'");
    target.tevYcsj = finder.castView(view, R.id.tev_ycsj, "field 'tevYcsj'");
    // The returned unbinder is what a caller must keep to clear the bindings; bind itself stores
    // it nowhere on the target.
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder that clears extra state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six clickable views so their listeners can be detached after the
   * target's fields are gone.
   */
  protected static class InnerUnbinder<T extends FindCleanerActivity> implements Unbinder {
    /**
     * Set only in bind; unbind dereferences these six without a null check, so it relies on bind
     * having completed.
     */
    View rlBackButtonView;

    View relShijianView;

    View imgJiaView;

    View imgJianView;

    View imgXuanView;

    View tevSureView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, so the listener views are never touched twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is dropped, because unbind(T) needs the target to reach
      // them.
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed just before its field is nulled, so no click can reach onClick on a
     * half-cleared activity.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.leftMenu = null;
      target.rightMenu = null;
      target.topMenuLy = null;
      target.tvTitle = null;
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.tvPoint = null;
      target.lineBottom = null;
      target.imgShijian = null;
      relShijianView.setOnClickListener(null);
      target.relShijian = null;
      target.imgJinqian = null;
      target.tevQian = null;
      target.imgShiJian = null;
      target.tevShiJian = null;
      imgJiaView.setOnClickListener(null);
      target.imgJia = null;
      target.tevJgXiaoshi = null;
      imgJianView.setOnClickListener(null);
      target.imgJian = null;
      target.imgDiZhi = null;
      target.tevDiZhi = null;
      target.imgTiaoJian = null;
      target.tevTiaoJian = null;
      imgXuanView.setOnClickListener(null);
      target.imgXuan = null;
      target.edtBeizhu = null;
      tevSureView.setOnClickListener(null);
      target.tevSure = null;
      target.tevYcsj = null;
    }
  }
}
