/*
 * Connects SettingActivity's fields and its onClick handler to the views of the inflated layout,
 * and can undo that link later. bind looks up each required id in source, casts the view and
 * stores it on the target. For the seven clickable views it also installs a listener that forwards
 * to target.onClick, and records that view in an InnerUnbinder. The returned Unbinder is the only
 * handle that reverses the binding, and it can be used once.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // that view is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from this description when the id is missing from
    // the layout, so dropping one of these ids from the layout breaks binding at once instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.ly_problem, "field 'lyProblem' and method 'onClick'");
    target.lyProblem = finder.castView(view, R.id.ly_problem, "field 'lyProblem'");
    unbinder.lyProblemView = view;
    // Every listener forwards to the same target.onClick, which tells the views apart by id;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_intro, "field 'lyIntro' and method 'onClick'");
    target.lyIntro = finder.castView(view, R.id.ly_intro, "field 'lyIntro'");
    unbinder.lyIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_find_us, "field 'lyFindUs' and method 'onClick'");
    target.lyFindUs = finder.castView(view, R.id.ly_find_us, "field 'lyFindUs'");
    unbinder.lyFindUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_feedback, "field 'lyFeedback' and method 'onClick'");
    target.lyFeedback = finder.castView(view, R.id.ly_feedback, "field 'lyFeedback'");
    unbinder.lyFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivBackButton and tvTopBackButton get no listener and are not kept on the unbinder; the back
    // tap is handled only by the rl_back_button container.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.proBar_update, "field 'proBarUpdate'");
    target.proBarUpdate = finder.castView(view, R.id.proBar_update, "field 'proBarUpdate'");
    view = finder.findRequiredView(source, R.id.tv_sets_exits, "field 'tvSetsExits' and method 'onClick'");
    target.tvSetsExits = finder.castView(view, R.id.tv_sets_exits, "field 'tvSetsExits'");
    unbinder.tvSetsExitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_change_password, "field 'lyChangePassword' and method 'onClick'");
    target.lyChangePassword = finder.castView(view, R.id.ly_change_password, "field 'lyChangePassword'");
    unbinder.lyChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    return unbinder;
  }

  /**
   * Protected and non-static so that a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    /**
     * Stays non-null until unbind runs; null marks the bindings as already cleared.
     */
    private T target;

    /**
     * These views are kept here because unbind nulls the target's fields, and a listener has to be
     * removed from the view object itself.
     */
    View lyProblemView;

    View lyIntroView;

    View lyFindUsView;

    View lyFeedbackView;

    View rlBackButtonView;

    View tvSetsExitsView;

    View lyChangePasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * After the first call target is null, so a second call throws IllegalStateException instead
     * of running the clearing again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is cleared, and views without listeners only have
     * their fields nulled; activity code that reads these fields after unbind gets null.
     */
    protected void unbind(T target) {
      lyProblemView.setOnClickListener(null);
      target.lyProblem = null;
      lyIntroView.setOnClickListener(null);
      target.lyIntro = null;
      lyFindUsView.setOnClickListener(null);
      target.lyFindUs = null;
      lyFeedbackView.setOnClickListener(null);
      target.lyFeedback = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.proBarUpdate = null;
      tvSetsExitsView.setOnClickListener(null);
      target.tvSetsExits = null;
      lyChangePasswordView.setOnClickListener(null);
      target.lyChangePassword = null;
      target.view = null;
    }
  }
}
