/*
 * Binds the views of ActivityDetailActivity's layout into the activity's fields, hooks four of
 * those views up to the activity's click handlers, and returns an Unbinder that undoes all of it.
 * bind finds each id in source through the Finder and casts it to the field's declared type. For
 * each clickable view it also keeps the found view on an InnerUnbinder, so the listener can be
 * removed later. Binding must run after the layout exists. The returned unbinder clears every
 * field and listener exactly once.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.common.HackyViewPager;

/**
 * The type parameter lets a subclass of ActivityDetailActivity reuse these bindings. Every field
 * this writes has no access modifier on the activity, so this class must stay in the same package.
 */
public class ActivityDetailActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.ActivityDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found. createUnbinder is protected, so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and uses the
    // description string in the message. Every id bound below must therefore exist in the layout
    // held by source.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton' and method 'onClick'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    // The view is kept separately so unbind can detach its listener even after target.ivBackButton
    // has been nulled.
    unbinder.ivBackButtonView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the activity stays referenced by this view
        // until unbind clears the listener.
        target.onClick(p0);
      }
    });
    // Only the inner back icon gets the click handler; this surrounding layout is bound as a plain
    // field with no listener.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // This view shares onClick(View) with the back icon and btn_baoming. The activity tells the
    // three apart by view id.
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton' and method 'onClick'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    unbinder.ivRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_title, "field 'tvActivityTitle'");
    target.tvActivityTitle = finder.castView(view, R.id.tv_activity_title, "field 'tvActivityTitle'");
    view = finder.findRequiredView(source, R.id.tv_activity_lead, "field 'tvActivityLead'");
    target.tvActivityLead = finder.castView(view, R.id.tv_activity_lead, "field 'tvActivityLead'");
    view = finder.findRequiredView(source, R.id.ic_activity_time, "field 'icActivityTime'");
    target.icActivityTime = finder.castView(view, R.id.ic_activity_time, "field 'icActivityTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_time, "field 'tvActivityTime'");
    target.tvActivityTime = finder.castView(view, R.id.tv_activity_time, "field 'tvActivityTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_end_baoming, "field 'tvActivityEndBaoming'");
    target.tvActivityEndBaoming = finder.castView(view, R.id.tv_activity_end_baoming, "field 'tvActivityEndBaoming'");
    view = finder.findRequiredView(source, R.id.iv_activity_address, "field 'ivActivityAddress'");
    target.ivActivityAddress = finder.castView(view, R.id.iv_activity_address, "field 'ivActivityAddress'");
    view = finder.findRequiredView(source, R.id.tv_activity_address, "field 'tvActivityAddress'");
    target.tvActivityAddress = finder.castView(view, R.id.tv_activity_address, "field 'tvActivityAddress'");
    view = finder.findRequiredView(source, R.id.iv_activity_cast, "field 'ivActivityCast'");
    target.ivActivityCast = finder.castView(view, R.id.iv_activity_cast, "field 'ivActivityCast'");
    view = finder.findRequiredView(source, R.id.tv_activity_cast, "field 'tvActivityCast'");
    target.tvActivityCast = finder.castView(view, R.id.tv_activity_cast, "field 'tvActivityCast'");
    view = finder.findRequiredView(source, R.id.tv_activity_person_baoming, "field 'tvActivityPersonBaoming'");
    target.tvActivityPersonBaoming = finder.castView(view, R.id.tv_activity_person_baoming, "field 'tvActivityPersonBaoming'");
    view = finder.findRequiredView(source, R.id.tv_activity_person_baoming_num, "field 'tvActivityPersonBaomingNum'");
    target.tvActivityPersonBaomingNum = finder.castView(view, R.id.tv_activity_person_baoming_num, "field 'tvActivityPersonBaomingNum'");
    view = finder.findRequiredView(source, R.id.tv_activity_person_total, "field 'tvActivityPersonTotal'");
    target.tvActivityPersonTotal = finder.castView(view, R.id.tv_activity_person_total, "field 'tvActivityPersonTotal'");
    view = finder.findRequiredView(source, R.id.tv_activity_person_baoming_total, "field 'tvActivityPersonBaomingTotal'");
    target.tvActivityPersonBaomingTotal = finder.castView(view, R.id.tv_activity_person_baoming_total, "field 'tvActivityPersonBaomingTotal'");
    view = finder.findRequiredView(source, R.id.ll_baomingrenshu, "field 'llBaomingrenshu'");
    target.llBaomingrenshu = finder.castView(view, R.id.ll_baomingrenshu, "field 'llBaomingrenshu'");
    view = finder.findRequiredView(source, R.id.btn_baoming, "field 'btnBaoming' and method 'onClick'");
    target.btnBaoming = finder.castView(view, R.id.btn_baoming, "field 'btnBaoming'");
    // This view is recorded so unbind can remove the listener installed just below.
    unbinder.btnBaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_user1, "field 'ivUser1'");
    target.ivUser1 = finder.castView(view, R.id.iv_user1, "field 'ivUser1'");
    view = finder.findRequiredView(source, R.id.iv_user2, "field 'ivUser2'");
    target.ivUser2 = finder.castView(view, R.id.iv_user2, "field 'ivUser2'");
    view = finder.findRequiredView(source, R.id.iv_user3, "field 'ivUser3'");
    target.ivUser3 = finder.castView(view, R.id.iv_user3, "field 'ivUser3'");
    view = finder.findRequiredView(source, R.id.iv_user4, "field 'ivUser4'");
    target.ivUser4 = finder.castView(view, R.id.iv_user4, "field 'ivUser4'");
    view = finder.findRequiredView(source, R.id.iv_user5, "field 'ivUser5'");
    target.ivUser5 = finder.castView(view, R.id.iv_user5, "field 'ivUser5'");
    view = finder.findRequiredView(source, R.id.iv_user6, "field 'ivUser6'");
    target.ivUser6 = finder.castView(view, R.id.iv_user6, "field 'ivUser6'");
    // This is the only view routed to the no-argument onClick overload, which is the activity's
    // separate handler for the avatar row.
    view = finder.findRequiredView(source, R.id.ll_user_img, "field 'llUserImg' and method 'onClick'");
    target.llUserImg = finder.castView(view, R.id.ll_user_img, "field 'llUserImg'");
    unbinder.llUserImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because the target method takes no parameters.
        target.onClick();
      }
    });
    // The field is declared as a WebView, so the view under this id must be a WebView or castView
    // fails.
    view = finder.findRequiredView(source, R.id.tv_activity_desc, "field 'tvActivityDesc'");
    target.tvActivityDesc = finder.castView(view, R.id.tv_activity_desc, "field 'tvActivityDesc'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.fl_all_aad, "field 'flAad'");
    target.flAad = finder.castView(view, R.id.fl_all_aad, "field 'flAad'");
    view = finder.findRequiredView(source, R.id.rl_all_aad, "field 'rlAad'");
    target.rlAad = finder.castView(view, R.id.rl_all_aad, "field 'rlAad'");
    // vipGoods is cast to HackyViewPager, the image pager type declared on the activity.
    view = finder.findRequiredView(source, R.id.vip_goods, "field 'vipGoods'");
    target.vipGoods = finder.castView(view, R.id.vip_goods, "field 'vipGoods'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_load_more, "field 'tvLoadMore'");
    target.tvLoadMore = finder.castView(view, R.id.tv_load_more, "field 'tvLoadMore'");
    view = finder.findRequiredView(source, R.id.proBar_update, "field 'proBarUpdate'");
    target.proBarUpdate = finder.castView(view, R.id.proBar_update, "field 'proBarUpdate'");
    // The caller keeps this object to release the bindings later.
    return unbinder;
  }

  /**
   * This is the factory hook used at the start of bind. Overriding it changes which unbind(T)
   * runs.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target while the bindings are live, plus the four views that received click
   * listeners. A non-null target is the only marker that the bindings are still active.
   */
  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.ActivityDetailActivity> implements Unbinder {
    /**
     * Set to null by unbind(), which makes any later unbind() call fail.
     */
    private T target;

    /**
     * This view and the three below are package-visible so bind, in the enclosing class, can fill
     * them in directly.
     */
    View ivBackButtonView;

    View ivRightButtonView;

    View btnBaomingView;

    View llUserImgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected because the first one nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload does the clearing, so a subclass can extend it while this final
      // method keeps the guard and the nulling.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed through the stored view rather than the target field, keeping the
      // removal independent of the field nulling in the same pass.
      ivBackButtonView.setOnClickListener(null);
      target.ivBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      ivRightButtonView.setOnClickListener(null);
      target.ivRightButton = null;
      target.tvActivityTitle = null;
      target.tvActivityLead = null;
      target.icActivityTime = null;
      target.tvActivityTime = null;
      target.tvActivityEndBaoming = null;
      target.ivActivityAddress = null;
      target.tvActivityAddress = null;
      target.ivActivityCast = null;
      target.tvActivityCast = null;
      target.tvActivityPersonBaoming = null;
      target.tvActivityPersonBaomingNum = null;
      target.tvActivityPersonTotal = null;
      target.tvActivityPersonBaomingTotal = null;
      target.llBaomingrenshu = null;
      btnBaomingView.setOnClickListener(null);
      target.btnBaoming = null;
      target.ivUser1 = null;
      target.ivUser2 = null;
      target.ivUser3 = null;
      target.ivUser4 = null;
      target.ivUser5 = null;
      target.ivUser6 = null;
      // This is the last of the four listener removals, one for each view stored by bind. A new
      // clickable binding needs both a stored view and a line like this.
      llUserImgView.setOnClickListener(null);
      target.llUserImg = null;
      target.tvActivityDesc = null;
      target.llTop = null;
      target.flAad = null;
      target.rlAad = null;
      target.vipGoods = null;
      target.ll = null;
      target.tvLoadMore = null;
      // After this, the activity holds no references to the bound views.
      target.proBarUpdate = null;
    }
  }
}
