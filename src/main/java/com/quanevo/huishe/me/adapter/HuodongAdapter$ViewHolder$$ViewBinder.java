/*
 * Fills the seven view fields of a HuodongAdapter.ViewHolder from a row layout and clears them
 * again later. bind finds each id through the Finder, casts the view to the field's type and
 * assigns it. It then returns an InnerUnbinder that holds the same holder, and calling unbind on
 * it sets those fields back to null. Each unbinder can be released once; a second unbind throws.
 */
package com.quanevo.huishe.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.me.common.widget.RoundCornerImageView;

public class HuodongAdapter$ViewHolder$$ViewBinder<T extends HuodongAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass that overrides createUnbinder
    // decides what unbind later clears; a missing required id makes the lookup throw, and no
    // unbinder is returned.
    InnerUnbinder<T> unbinder = this.createUnbinder(target);
    View view;
    view = (View)finder.findRequiredView(source, R.id.iv_activity_type, "field 'ivActivityType'");
    // The description string names the field, so a view of the wrong type is reported against the
    // field that expected it.
    target.ivActivityType = (RoundCornerImageView)finder.castView(view, R.id.iv_activity_type, "field 'ivActivityType'");
    view = (View)finder.findRequiredView(source, R.id.tv_activity_title, "field 'tvActivityTitle'");
    target.tvActivityTitle = (TextView)finder.castView(view, R.id.tv_activity_title, "field 'tvActivityTitle'");
    view = (View)finder.findRequiredView(source, R.id.tv_activity_lead, "field 'tvActivityLead'");
    target.tvActivityLead = (TextView)finder.castView(view, R.id.tv_activity_lead, "field 'tvActivityLead'");
    view = (View)finder.findRequiredView(source, R.id.tv_activity_enroll_status, "field 'tvActivityEnrollStatus'");
    target.tvActivityEnrollStatus = (TextView)finder.castView(view, R.id.tv_activity_enroll_status, "field 'tvActivityEnrollStatus'");
    view = (View)finder.findRequiredView(source, R.id.tv_activity_time, "field 'tvActivityTime'");
    target.tvActivityTime = (TextView)finder.castView(view, R.id.tv_activity_time, "field 'tvActivityTime'");
    view = (View)finder.findRequiredView(source, R.id.tv_activity_enroll, "field 'tvActivityEnroll'");
    target.tvActivityEnroll = (TextView)finder.castView(view, R.id.tv_activity_enroll, "field 'tvActivityEnroll'");
    view = (View)finder.findRequiredView(source, R.id.tv_activity_people, "field 'tvActivityPeople'");
    target.tvActivityPeople = (TextView)finder.castView(view, R.id.tv_activity_people, "field 'tvActivityPeople'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder until unbind; target becoming null is the only record that the bindings
   * were released.
   */
  protected static class InnerUnbinder<T extends HuodongAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call is rejected instead of silently
      // doing nothing.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbind(this.target);
        this.target = null;
      }
    }

    /**
     * Nulls exactly the fields bind assigned; a field added to bind needs a matching line here or
     * it stays referenced.
     */
    protected void unbind(T target) {
      target.ivActivityType = null;
      target.tvActivityTitle = null;
      target.tvActivityLead = null;
      target.tvActivityEnrollStatus = null;
      target.tvActivityTime = null;
      target.tvActivityEnroll = null;
      target.tvActivityPeople = null;
    }
  }
}
