/*
 * Wires MainActivity's views and click handlers to its layout. bind looks up each required view by
 * id and casts it into the matching activity field. Clickable views also get a
 * DebouncingOnClickListener that forwards to onClick, onViewClicked, classClick, subjectClick,
 * schoolClick or myClick. Every view given a listener is remembered in an InnerUnbinder, which
 * bind returns; a later unbind() nulls the activity's fields and strips those listeners. The
 * quoted text passed with each lookup only describes the binding when a lookup or cast fails.
 */
package com.quanevo.huishe.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * Binds any MainActivity or subclass; the fields it writes must not be private, because they are
 * assigned directly.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored on it as
    // soon as its listener is attached.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the id is absent from the inflated layout, so a layout
    // missing any of these ids breaks at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_my_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_my_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.iv_alert_Ad, "field 'ivAlertAd' and method 'onClick'");
    target.ivAlertAd = finder.castView(view, R.id.iv_alert_Ad, "field 'ivAlertAd'");
    viewBinding.ivAlertAdView = view;
    // Each anonymous listener captures the final target, so clicks always reach the activity
    // instance passed to this bind call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cancle, "field 'ivCancle' and method 'onClick'");
    target.ivCancle = finder.castView(view, R.id.iv_cancle, "field 'ivCancle'");
    viewBinding.ivCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_ad, "field 'rlAd'");
    target.rlAd = finder.castView(view, R.id.rl_ad, "field 'rlAd'");
    // tev_wancheng is both stored as a field and routed to the shared onClick handler, which tells
    // views apart by id.
    view = finder.findRequiredView(source, R.id.tev_wancheng, "field 'tevWancheng' and method 'onClick'");
    target.tevWancheng = finder.castView(view, R.id.tev_wancheng, "field 'tevWancheng'");
    viewBinding.tevWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_ad1, "field 'rlAd1'");
    target.rlAd1 = finder.castView(view, R.id.rl_ad1, "field 'rlAd1'");
    view = finder.findRequiredView(source, R.id.tv_home_content, "field 'tvHomeContent'");
    target.tvHomeContent = finder.castView(view, R.id.tv_home_content, "field 'tvHomeContent'");
    view = finder.findRequiredView(source, R.id.rl_ad2, "field 'rlAd2' and method 'onViewClicked'");
    target.rlAd2 = finder.castView(view, R.id.rl_ad2, "field 'rlAd2'");
    viewBinding.rlAd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each bottom-tab container gets its own handler (classClick, subjectClick, schoolClick,
    // myClick), and that handler carries the tab index.
    view = finder.findRequiredView(source, R.id.lin_main_classroom, "field 'lin_main_class' and method 'classClick'");
    target.lin_main_class = finder.castView(view, R.id.lin_main_classroom, "field 'lin_main_class'");
    viewBinding.linMainClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.classClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_main_selectcourse, "field 'lin_main_subject' and method 'subjectClick'");
    target.lin_main_subject = finder.castView(view, R.id.lin_main_selectcourse, "field 'lin_main_subject'");
    viewBinding.linMainSelectcourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.subjectClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_main_userscore, "field 'line_mian_school' and method 'schoolClick'");
    target.line_mian_school = finder.castView(view, R.id.line_main_userscore, "field 'line_mian_school'");
    viewBinding.lineMainUserscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.schoolClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_main_me, "field 'line_main_my' and method 'myClick'");
    target.line_main_my = finder.castView(view, R.id.line_main_me, "field 'line_main_my'");
    viewBinding.lineMainMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.myClick(p0);
      }
    });
    // The eight tab icon and label views are fields only; they are recoloured by the activity and
    // receive no listener.
    view = finder.findRequiredView(source, R.id.iv_menu_class, "field 'ivMenuClass'");
    target.ivMenuClass = finder.castView(view, R.id.iv_menu_class, "field 'ivMenuClass'");
    view = finder.findRequiredView(source, R.id.tv_menu_class, "field 'tvMenuClass'");
    target.tvMenuClass = finder.castView(view, R.id.tv_menu_class, "field 'tvMenuClass'");
    view = finder.findRequiredView(source, R.id.iv_menu_subject, "field 'ivMenuSubject'");
    target.ivMenuSubject = finder.castView(view, R.id.iv_menu_subject, "field 'ivMenuSubject'");
    view = finder.findRequiredView(source, R.id.tv_menu_subject, "field 'tvMenuSubject'");
    target.tvMenuSubject = finder.castView(view, R.id.tv_menu_subject, "field 'tvMenuSubject'");
    view = finder.findRequiredView(source, R.id.iv_menu_period, "field 'ivMenuPeriod'");
    target.ivMenuPeriod = finder.castView(view, R.id.iv_menu_period, "field 'ivMenuPeriod'");
    view = finder.findRequiredView(source, R.id.tv_menu_period, "field 'tvMenuPeriod'");
    target.tvMenuPeriod = finder.castView(view, R.id.tv_menu_period, "field 'tvMenuPeriod'");
    view = finder.findRequiredView(source, R.id.iv_menu_my, "field 'ivMenuMy'");
    target.ivMenuMy = finder.castView(view, R.id.iv_menu_my, "field 'ivMenuMy'");
    view = finder.findRequiredView(source, R.id.tv_menu_my, "field 'tvMenuMy'");
    target.tvMenuMy = finder.castView(view, R.id.tv_menu_my, "field 'tvMenuMy'");
    // iv_cancle1, tev_zhidaole and rel_yezhu have no activity field; the view is kept only so
    // unbind can later remove its listener.
    view = finder.findRequiredView(source, R.id.iv_cancle1, "method 'onClick'");
    viewBinding.ivCancle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tev_zhidaole, "method 'onViewClicked'");
    viewBinding.tevZhidaoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_yezhu, "method 'onViewClicked'");
    viewBinding.relYezhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this returned object to undo the bindings; nothing else holds a
    // reference to it.
    return viewBinding;
  }

  /**
   * Hook that lets a subclass binder supply a subclass of InnerUnbinder carrying extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target plus every view that was given a listener, which is exactly the set
   * unbind must clear.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    /**
     * A null target marks the bindings as already released.
     */
    private T target;

    View ivAlertAdView;

    View ivCancleView;

    View tevWanchengView;

    View rlAd2View;

    View linMainClassroomView;

    View linMainSelectcourseView;

    View lineMainUserscoreView;

    View lineMainMeView;

    View ivCancle1View;

    View tevZhidaoleView;

    View relYezhuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * One-shot: a second call finds target null and throws IllegalStateException rather than
     * clearing again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) succeeds, so an exception thrown part-way leaves the
      // state marked as still bound.
      target = null;
    }

    /**
     * Views with both a field and a listener have both cleared. Views with only a field are nulled
     * on the activity, and views with only a listener have it removed.
     */
    protected void unbind(T target) {
      target.tvPoint = null;
      target.ivAlertAd = null;
      ivAlertAdView.setOnClickListener(null);
      target.ivCancle = null;
      ivCancleView.setOnClickListener(null);
      target.rlAd = null;
      target.tevWancheng = null;
      tevWanchengView.setOnClickListener(null);
      target.rlAd1 = null;
      target.tvHomeContent = null;
      target.rlAd2 = null;
      rlAd2View.setOnClickListener(null);
      target.lin_main_class = null;
      linMainClassroomView.setOnClickListener(null);
      target.lin_main_subject = null;
      linMainSelectcourseView.setOnClickListener(null);
      target.line_mian_school = null;
      lineMainUserscoreView.setOnClickListener(null);
      target.line_main_my = null;
      lineMainMeView.setOnClickListener(null);
      target.ivMenuClass = null;
      target.tvMenuClass = null;
      target.ivMenuSubject = null;
      target.tvMenuSubject = null;
      target.ivMenuPeriod = null;
      target.tvMenuPeriod = null;
      target.ivMenuMy = null;
      target.tvMenuMy = null;
      ivCancle1View.setOnClickListener(null);
      tevZhidaoleView.setOnClickListener(null);
      relYezhuView.setOnClickListener(null);
    }
  }
}
