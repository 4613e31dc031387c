/*
 * Wires an ActivityAdapter.ViewHolder to its row layout for ButterKnife. bind looks up eight
 * required child views of the source by resource id, casts each one to its field's type, stores it
 * on the target, and returns an unbinder that holds that target. Calling unbind on the result
 * nulls the same eight fields and drops the target reference, so the holder can be bound again but
 * the unbinder cannot be reused.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.me.common.widget.RoundCornerImageView;

public class ActivityAdapter$ViewHolder$$ViewBinder<T extends ActivityAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and keeps the target, so a later unbind reaches
    // the same holder that these lines fill.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, with the quoted field description in its message,
    // so every id here must exist in the bound layout. castView likewise fails if the view is not
    // of the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_activity_type, "field 'ivActivityType'");
    target.ivActivityType = finder.castView(view, R.id.iv_activity_type, "field 'ivActivityType'");
    view = finder.findRequiredView(source, R.id.tv_activity_title, "field 'tvActivityTitle'");
    target.tvActivityTitle = finder.castView(view, R.id.tv_activity_title, "field 'tvActivityTitle'");
    view = finder.findRequiredView(source, R.id.tv_activity_lead, "field 'tvActivityLead'");
    target.tvActivityLead = finder.castView(view, R.id.tv_activity_lead, "field 'tvActivityLead'");
    view = finder.findRequiredView(source, R.id.tv_activity_enroll_status, "field 'tvActivityEnrollStatus'");
    target.tvActivityEnrollStatus = finder.castView(view, R.id.tv_activity_enroll_status, "field 'tvActivityEnrollStatus'");
    view = finder.findRequiredView(source, R.id.tv_activity_time, "field 'tvActivityTime'");
    target.tvActivityTime = finder.castView(view, R.id.tv_activity_time, "field 'tvActivityTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_enroll, "field 'tvActivityEnroll'");
    target.tvActivityEnroll = finder.castView(view, R.id.tv_activity_enroll, "field 'tvActivityEnroll'");
    view = finder.findRequiredView(source, R.id.tv_activity_people, "field 'tvActivityPeople'");
    target.tvActivityPeople = finder.castView(view, R.id.tv_activity_people, "field 'tvActivityPeople'");
    view = finder.findRequiredView(source, R.id.tev_status, "field 'tevStatus'");
    target.tevStatus = finder.castView(view, R.id.tev_status, "field 'tevStatus'");
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass supply its own InnerUnbinder in place of this one.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ActivityAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws here instead of
      // clearing an already cleared holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivActivityType = null;
      target.tvActivityTitle = null;
      target.tvActivityLead = null;
      target.tvActivityEnrollStatus = null;
      target.tvActivityTime = null;
      target.tvActivityEnroll = null;
      target.tvActivityPeople = null;
      target.tevStatus = null;
    }
  }
}
