package com.quanevo.huishe.garbage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class ProtectionWorkerAdapter$ViewHolder$$ViewBinder<T extends ProtectionWorkerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time if an id is absent from the inflated layout. castView
    // converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.tv_jifen_title, "field 'tvJifenTitle'");
    target.tvJifenTitle = finder.castView(view, R.id.tv_jifen_title, "field 'tvJifenTitle'");
    view = finder.findRequiredView(source, R.id.tv_dianzan_title, "field 'tvDianzanTitle'");
    target.tvDianzanTitle = finder.castView(view, R.id.tv_dianzan_title, "field 'tvDianzanTitle'");
    view = finder.findRequiredView(source, R.id.rl_protection_all, "field 'rlProtectionAll'");
    target.rlProtectionAll = finder.castView(view, R.id.rl_protection_all, "field 'rlProtectionAll'");
    view = finder.findRequiredView(source, R.id.v_protection_worker_line, "field 'vProtectionWorkerLine'");
    // Both divider fields are declared as plain View, so the found view is stored without a cast.
    target.vProtectionWorkerLine = view;
    view = finder.findRequiredView(source, R.id.v_protection_worker_line_xian, "field 'vProtectionWorkerLineXian'");
    target.vProtectionWorkerLineXian = view;
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProtectionWorkerAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Stops a second unbind: after the first call target is null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every view reference, so the holder no longer keeps the row's views reachable.
     */
    protected void unbind(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvAddress = null;
      target.tvNote = null;
      target.tvJifenTitle = null;
      target.tvDianzanTitle = null;
      target.rlProtectionAll = null;
      target.vProtectionWorkerLine = null;
      target.vProtectionWorkerLineXian = null;
    }
  }
}
