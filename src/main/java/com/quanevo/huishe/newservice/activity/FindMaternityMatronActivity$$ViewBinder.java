/*
 * Wires FindMaternityMatronActivity's annotated fields to views found in the given source,
 * attaches click handling, and returns an unbinder that undoes it. bind looks up each view by
 * resource id with findRequiredView, casts it to the field's type with castView, and stores it on
 * the target. Five of the views also get a debouncing click listener that forwards to
 * target.onClick. InnerUnbinder keeps its own references to those five views, so unbind can detach
 * their listeners before clearing every field. bind needs a source that contains all of these ids,
 * and unbind may run only once per bind.
 */
package com.quanevo.huishe.newservice.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * The type parameter is bounded by the activity, so a subclass of it can reuse this binder. The
 * assignments below reach the activity's package-private fields because both classes share a
 * package.
 */
public class FindMaternityMatronActivity$$ViewBinder<T extends com.quanevo.huishe.newservice.activity.FindMaternityMatronActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as the view
    // is bound. createUnbinder is protected, so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error. None of the fields bound here is optional.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    // castView converts the found View to the field's declared type, reporting the same field name
    // if the view is of a different class.
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // The description mentions both the field and onClick because this one view backs a field and
    // a click binding.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder rather than read back from target.rlBackButton. That way
    // the listener is later removed from the exact view it was set on, whatever the field holds at
    // that point.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in bind forwards to the same onClick, which tells the views apart by
        // getId.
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
    // There is no castView call here because the lineBottom field is declared as a plain View.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.img_shijian, "field 'imgShijian'");
    target.imgShijian = finder.castView(view, R.id.img_shijian, "field 'imgShijian'");
    // This follows the same pattern as the back button: a field, a stored view for unbinding, and
    // a debounced listener. In the activity, this click shows the date picker.
    view = finder.findRequiredView(source, R.id.rel_shijian, "field 'relShijian' and method 'onClick'");
    target.relShijian = finder.castView(view, R.id.rel_shijian, "field 'relShijian'");
    unbinder.relShijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tev_price, "field 'tevPrice'");
    target.tevPrice = finder.castView(view, R.id.tev_price, "field 'tevPrice'");
    view = finder.findRequiredView(source, R.id.idekbar3, "field 'idekbar3'");
    target.idekbar3 = finder.castView(view, R.id.idekbar3, "field 'idekbar3'");
    view = finder.findRequiredView(source, R.id.textMin1, "field 'textMin1'");
    target.textMin1 = finder.castView(view, R.id.textMin1, "field 'textMin1'");
    view = finder.findRequiredView(source, R.id.textMax1, "field 'textMax1'");
    target.textMax1 = finder.castView(view, R.id.textMax1, "field 'textMax1'");
    view = finder.findRequiredView(source, R.id.tev_time, "field 'tevTime'");
    target.tevTime = finder.castView(view, R.id.tev_time, "field 'tevTime'");
    view = finder.findRequiredView(source, R.id.idekbar4, "field 'idekbar4'");
    target.idekbar4 = finder.castView(view, R.id.idekbar4, "field 'idekbar4'");
    view = finder.findRequiredView(source, R.id.textMin2, "field 'textMin2'");
    target.textMin2 = finder.castView(view, R.id.textMin2, "field 'textMin2'");
    view = finder.findRequiredView(source, R.id.textMax2, "field 'textMax2'");
    target.textMax2 = finder.castView(view, R.id.textMax2, "field 'textMax2'");
    view = finder.findRequiredView(source, R.id.tev_jg, "field 'tevJg'");
    target.tevJg = finder.castView(view, R.id.tev_jg, "field 'tevJg'");
    view = finder.findRequiredView(source, R.id.tev_jg_an, "field 'tevJgAn'");
    target.tevJgAn = finder.castView(view, R.id.tev_jg_an, "field 'tevJgAn'");
    view = finder.findRequiredView(source, R.id.img_zheng1, "field 'imgZheng1'");
    target.imgZheng1 = finder.castView(view, R.id.img_zheng1, "field 'imgZheng1'");
    view = finder.findRequiredView(source, R.id.tev_you, "field 'tevYou'");
    target.tevYou = finder.castView(view, R.id.tev_you, "field 'tevYou'");
    // This is a clickable row like rel_shijian; its view is stored so unbind can clear the
    // listener.
    view = finder.findRequiredView(source, R.id.rel_yuesaozheng, "field 'relYuesaozheng' and method 'onClick'");
    target.relYuesaozheng = finder.castView(view, R.id.rel_yuesaozheng, "field 'relYuesaozheng'");
    unbinder.relYuesaozhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_zheng2, "field 'imgZheng2'");
    target.imgZheng2 = finder.castView(view, R.id.img_zheng2, "field 'imgZheng2'");
    view = finder.findRequiredView(source, R.id.tev_meiyou, "field 'tevMeiyou'");
    target.tevMeiyou = finder.castView(view, R.id.tev_meiyou, "field 'tevMeiyou'");
    // This is another clickable row handled the same way, with its listener later removed through
    // relYuyingView.
    view = finder.findRequiredView(source, R.id.rel_yuying, "field 'relYuying' and method 'onClick'");
    target.relYuying = finder.castView(view, R.id.rel_yuying, "field 'relYuying'");
    unbinder.relYuyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_more, "field 'editMore'");
    target.editMore = finder.castView(view, R.id.edit_more, "field 'editMore'");
    view = finder.findRequiredView(source, R.id.tev_fangshi, "field 'tevFangshi'");
    target.tevFangshi = finder.castView(view, R.id.tev_fangshi, "field 'tevFangshi'");
    view = finder.findRequiredView(source, R.id.img_name, "field 'imgName'");
    target.imgName = finder.castView(view, R.id.img_name, "field 'imgName'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone'");
    target.imgPhone = finder.castView(view, R.id.img_phone, "field 'imgPhone'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.img_adress, "field 'imgAdress'");
    target.imgAdress = finder.castView(view, R.id.img_adress, "field 'imgAdress'");
    view = finder.findRequiredView(source, R.id.edt_adress, "field 'edtAdress'");
    target.edtAdress = finder.castView(view, R.id.edt_adress, "field 'edtAdress'");
    // This is the last of the five clickable views; its click also lands in target.onClick.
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
    // The caller must keep this object to undo the bindings later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends com.quanevo.huishe.newservice.activity.FindMaternityMatronActivity> implements Unbinder {
    private T target;

    /**
     * Package-private, so the enclosing binder can assign it directly during bind.
     */
    View rlBackButtonView;

    View relShijianView;

    View relYuesaozhengView;

    View relYuyingView;

    View tevSureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of quietly doing nothing, because target is already null
      // after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing goes through the protected overload, so a subclass can extend it while this final
      // method keeps the once-only check.
      unbind(target);
      // Nulling target drops the reference to the activity and arms the check above.
      target = null;
    }

    /**
     * Removes each stored listener before nulling the matching field, and nulls every field that
     * bind assigned.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // Clearing the listener breaks the link from the view to the anonymous listener, which
      // captures target.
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
      target.tevPrice = null;
      target.idekbar3 = null;
      target.textMin1 = null;
      target.textMax1 = null;
      target.tevTime = null;
      target.idekbar4 = null;
      target.textMin2 = null;
      target.textMax2 = null;
      target.tevJg = null;
      target.tevJgAn = null;
      target.imgZheng1 = null;
      target.tevYou = null;
      relYuesaozhengView.setOnClickListener(null);
      target.relYuesaozheng = null;
      target.imgZheng2 = null;
      target.tevMeiyou = null;
      relYuyingView.setOnClickListener(null);
      target.relYuying = null;
      target.editMore = null;
      target.tevFangshi = null;
      target.imgName = null;
      target.edtName = null;
      target.imgPhone = null;
      target.edtPhone = null;
      target.imgAdress = null;
      target.edtAdress = null;
      tevSureView.setOnClickListener(null);
      target.tevSure = null;
      target.tevYcsj = null;
    }
  }
}
