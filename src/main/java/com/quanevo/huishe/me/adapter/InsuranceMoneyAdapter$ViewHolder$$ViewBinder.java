/*
 * Binds the seven row views of an InsuranceMoneyAdapter.ViewHolder by id and returns an unbinder
 * that later sets them to null. bind casts each found view to its field type, with ivActivityType
 * as a plain ImageView. The returned InnerUnbinder keeps the holder until unbind. After that first
 * call it refuses further calls.
 */
package com.quanevo.huishe.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class InsuranceMoneyAdapter$ViewHolder$$ViewBinder<T extends InsuranceMoneyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Creating the unbinder first lets a subclass of createUnbinder shape the release step; a
    // required id that cannot be found makes the lookup throw, so nothing is returned.
    InnerUnbinder<T> unbinder = this.createUnbinder(target);
    View view;
    view = (View)finder.findRequiredView(source, R.id.iv_activity_type, "field 'ivActivityType'");
    // The field name in the message identifies which binding failed if the view has another type.
    target.ivActivityType = (ImageView)finder.castView(view, R.id.iv_activity_type, "field 'ivActivityType'");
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
   * The reference to the holder is the unbinder's only state; clearing it marks the release as
   * done.
   */
  protected static class InnerUnbinder<T extends InsuranceMoneyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is treated as an error because the fields were already cleared.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbind(this.target);
        this.target = null;
      }
    }

    /**
     * Must stay in step with bind: every field assigned there is reset here so the holder stops
     * referencing the row's views.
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
