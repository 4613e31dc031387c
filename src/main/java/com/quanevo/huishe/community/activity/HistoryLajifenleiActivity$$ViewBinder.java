/*
 * Connects HistoryLajifenleiActivity's six annotated fields to views in its inflated layout,
 * without any click handling. bind finds each view by id, casts it to the field's type and assigns
 * it to the target. The returned InnerUnbinder keeps only the target, since there are no listeners
 * to detach, and its unbind nulls every field once.
 */
package com.quanevo.huishe.community.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class HistoryLajifenleiActivity$$ViewBinder<T extends HistoryLajifenleiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Binding fails as soon as a required id is missing or has a different view type, and the
    // message names the field.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.rl_back_button, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backTextView'");
    target.backTextView = finder.castView(view, R.id.tv_top_back_button, "field 'backTextView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.pullToRefreshListView_his_lajifenlei, "field 'pullToRefreshListViewHisLajifenlei'");
    target.pullToRefreshListViewHisLajifenlei = finder.castView(view, R.id.pullToRefreshListView_his_lajifenlei, "field 'pullToRefreshListViewHisLajifenlei'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HistoryLajifenleiActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling these fields drops the activity's references to its views.
     */
    protected void unbind(T target) {
      target.backLayout = null;
      target.backTextView = null;
      target.titleTextView = null;
      target.ivBackButton = null;
      target.lineBottom = null;
      target.pullToRefreshListViewHisLajifenlei = null;
    }
  }
}
