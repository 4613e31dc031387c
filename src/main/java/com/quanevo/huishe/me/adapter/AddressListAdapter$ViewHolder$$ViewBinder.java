/*
 * Fills the seventeen view fields of AddressListAdapter.ViewHolder from one address row and clears
 * them again. bind repeats one step for each field: find the required view by id in the source,
 * cast it to the field's type and assign it. The returned InnerUnbinder keeps the holder until
 * unbind sets every field to null, after which the holder's views can no longer be set.
 */
package com.quanevo.huishe.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class AddressListAdapter$ViewHolder$$ViewBinder<T extends AddressListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; the cast or assignment on the following line consumes
    // each value before the next lookup replaces it.
    View view;
    // Every lookup is required: an id absent from the row layout stops binding with an error
    // naming the field given in the description string.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_isdetail, "field 'tvIsdetail'");
    target.tvIsdetail = finder.castView(view, R.id.tv_isdetail, "field 'tvIsdetail'");
    view = finder.findRequiredView(source, R.id.rl_name_phone, "field 'rlNamePhone'");
    target.rlNamePhone = finder.castView(view, R.id.rl_name_phone, "field 'rlNamePhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    view = finder.findRequiredView(source, R.id.rl_nei, "field 'rlNei'");
    target.rlNei = finder.castView(view, R.id.rl_nei, "field 'rlNei'");
    view = finder.findRequiredView(source, R.id.tv_is_choose, "field 'tvIsChoose'");
    target.tvIsChoose = finder.castView(view, R.id.tv_is_choose, "field 'tvIsChoose'");
    // vLastView is declared as plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.v_last_view, "field 'vLastView'");
    target.vLastView = view;
    // ll_address is cast to RelativeLayout, the field's type, so the layout must use that class or
    // a subclass for this id or the cast fails.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.iv_editor, "field 'ivEditor'");
    target.ivEditor = finder.castView(view, R.id.iv_editor, "field 'ivEditor'");
    view = finder.findRequiredView(source, R.id.tv_editor, "field 'tvEditor'");
    target.tvEditor = finder.castView(view, R.id.tv_editor, "field 'tvEditor'");
    view = finder.findRequiredView(source, R.id.rl_right_editor, "field 'rlRightEditor'");
    target.rlRightEditor = finder.castView(view, R.id.rl_right_editor, "field 'rlRightEditor'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.rl_right_delete, "field 'rlRightDelete'");
    target.rlRightDelete = finder.castView(view, R.id.rl_right_delete, "field 'rlRightDelete'");
    // This id is spelled in camel case, matching the field; the adapter sets this LinearLayout's
    // width on every row bind.
    view = finder.findRequiredView(source, R.id.rlRight, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rlRight, "field 'rlRight'");
    return unbinder;
  }

  /**
   * Protected hook: a subclass can return an InnerUnbinder subtype that also clears its own extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddressListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind is single-use; target is nulled after the first call, so a repeat throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that does the actual clearing, called only from the final unbind above with
     * a non-null target.
     */
    protected void unbind(T target) {
      target.tvName = null;
      target.tvPhone = null;
      target.tvIsdetail = null;
      target.rlNamePhone = null;
      target.tvAddress = null;
      target.rlAddress = null;
      target.rlNei = null;
      target.tvIsChoose = null;
      target.vLastView = null;
      target.llAddress = null;
      target.ivEditor = null;
      target.tvEditor = null;
      target.rlRightEditor = null;
      target.ivDelete = null;
      target.tvDelete = null;
      target.rlRightDelete = null;
      target.rlRight = null;
    }
  }
}
