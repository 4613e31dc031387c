/*
 * Fills the target activity's view fields from the given source by resource id and wires the eight
 * clickable views to the activity's single onClick method. bind finds each view, casts it to the
 * field's declared type and assigns it. For the clickable views it also records the view on an
 * InnerUnbinder and attaches a debounced listener that passes the clicked view to target.onClick.
 * The returned unbinder is the handle that can later detach those listeners and null every field,
 * and it accepts exactly one unbind call.
 */
package com.quanevo.huishe.newservice.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

// Generated code from Butter Knife. Do not modify!
public class FindHousekeeperActivity$$ViewBinder<T extends com.quanevo.huishe.newservice.activity.FindHousekeeperActivity> implements ViewBinder<T> {
  /**
   * Runs top to bottom. If findRequiredView fails for any id, the whole bind stops there: fields
   * assigned before it stay set, and no unbinder is returned. Each quoted description names the
   * field, and also the method for clickable views, so the error points at what was being bound.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept on the unbinder rather than read back from target.rlBackButton, so unbind can still
    // reach the view to remove its listener.
    unbinder.rlBackButtonView = view;
    // The listener captures target, so the activity stays reachable from this view until unbind
    // clears it. DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method, which tells them apart by view id.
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
    // lineBottom and viewXian are declared as plain View, so the found view is assigned without
    // castView.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.viewXian = view;
    view = finder.findRequiredView(source, R.id.tev_title, "field 'tevTitle'");
    target.tevTitle = finder.castView(view, R.id.tev_title, "field 'tevTitle'");
    // tevOne through tevSix and tevSure follow the same steps as rlBackButton: assign the field,
    // keep a reference on the unbinder, then attach the listener that calls onClick.
    view = finder.findRequiredView(source, R.id.tev_one, "field 'tevOne' and method 'onClick'");
    target.tevOne = finder.castView(view, R.id.tev_one, "field 'tevOne'");
    unbinder.tevOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tev_two, "field 'tevTwo' and method 'onClick'");
    target.tevTwo = finder.castView(view, R.id.tev_two, "field 'tevTwo'");
    unbinder.tevTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tev_three, "field 'tevThree' and method 'onClick'");
    target.tevThree = finder.castView(view, R.id.tev_three, "field 'tevThree'");
    unbinder.tevThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lil_one, "field 'lilOne'");
    target.lilOne = finder.castView(view, R.id.lil_one, "field 'lilOne'");
    view = finder.findRequiredView(source, R.id.tev_four, "field 'tevFour' and method 'onClick'");
    target.tevFour = finder.castView(view, R.id.tev_four, "field 'tevFour'");
    unbinder.tevFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tev_five, "field 'tevFive' and method 'onClick'");
    target.tevFive = finder.castView(view, R.id.tev_five, "field 'tevFive'");
    unbinder.tevFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tev_six, "field 'tevSix' and method 'onClick'");
    target.tevSix = finder.castView(view, R.id.tev_six, "field 'tevSix'");
    unbinder.tevSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textMin1, "field 'textMin1'");
    target.textMin1 = finder.castView(view, R.id.textMin1, "field 'textMin1'");
    view = finder.findRequiredView(source, R.id.textMax1, "field 'textMax1'");
    target.textMax1 = finder.castView(view, R.id.textMax1, "field 'textMax1'");
    // castView converts to the field's RangeSeekBar type. If the layout has a widget of another
    // class under this id, the cast fails here and bind stops.
    view = finder.findRequiredView(source, R.id.idekbar3, "field 'idekbar3'");
    target.idekbar3 = finder.castView(view, R.id.idekbar3, "field 'idekbar3'");
    view = finder.findRequiredView(source, R.id.tev_price, "field 'tevPrice'");
    target.tevPrice = finder.castView(view, R.id.tev_price, "field 'tevPrice'");
    view = finder.findRequiredView(source, R.id.tev_time, "field 'tevTime'");
    target.tevTime = finder.castView(view, R.id.tev_time, "field 'tevTime'");
    view = finder.findRequiredView(source, R.id.idekbar4, "field 'idekbar4'");
    target.idekbar4 = finder.castView(view, R.id.idekbar4, "field 'idekbar4'");
    view = finder.findRequiredView(source, R.id.textMin2, "field 'textMin2'");
    target.textMin2 = finder.castView(view, R.id.textMin2, "field 'textMin2'");
    view = finder.findRequiredView(source, R.id.textMax2, "field 'textMax2'");
    target.textMax2 = finder.castView(view, R.id.textMax2, "field 'textMax2'");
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
    // edtAdress is declared as TextView in the activity, so this cast succeeds for any TextView
    // subclass, EditText included.
    view = finder.findRequiredView(source, R.id.edt_adress, "field 'edtAdress'");
    target.edtAdress = finder.castView(view, R.id.edt_adress, "field 'edtAdress'");
    view = finder.findRequiredView(source, R.id.tev_sure, "field 'tevSure' and method 'onClick'");
    target.tevSure = finder.castView(view, R.id.tev_sure, "field 'tevSure'");
    unbinder.tevSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_time, "field 'relTime'");
    target.relTime = finder.castView(view, R.id.rel_time, "field 'relTime'");
    // The caller must keep this object to undo the bindings, since it holds the click-view
    // references that unbind needs.
    return unbinder;
  }

  /**
   * bind gets its unbinder only through this protected method, so an overriding binder can return
   * an InnerUnbinder subclass whose unbind(T) clears more state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the clickable views. The target field also serves as the already-unbound
   * flag.
   */
  protected static class InnerUnbinder<T extends com.quanevo.huishe.newservice.activity.FindHousekeeperActivity> implements Unbinder {
    private T target;

    /**
     * There is one field per view given a click listener in bind. These fields are package-visible
     * so bind can set them directly, and unbind does not null them.
     */
    View rlBackButtonView;

    View tevOneView;

    View tevTwoView;

    View tevThreeView;

    View tevFourView;

    View tevFiveView;

    View tevSixView;

    View tevSureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is nulled because the overload needs the live reference.
      unbind(target);
      target = null;
    }

    /**
     * Undoes bind in the same order. Listeners are removed from the stored click views and every
     * bound field on target is set to null, so reading one of those fields afterwards gives null.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // Removing the listener also drops the anonymous listener's captured reference to target.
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
      target.viewXian = null;
      target.tevTitle = null;
      tevOneView.setOnClickListener(null);
      target.tevOne = null;
      tevTwoView.setOnClickListener(null);
      target.tevTwo = null;
      tevThreeView.setOnClickListener(null);
      target.tevThree = null;
      target.lilOne = null;
      tevFourView.setOnClickListener(null);
      target.tevFour = null;
      tevFiveView.setOnClickListener(null);
      target.tevFive = null;
      tevSixView.setOnClickListener(null);
      target.tevSix = null;
      target.textMin1 = null;
      target.textMax1 = null;
      target.idekbar3 = null;
      target.tevPrice = null;
      target.tevTime = null;
      target.idekbar4 = null;
      target.textMin2 = null;
      target.textMax2 = null;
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
      target.relTime = null;
    }
  }
}
