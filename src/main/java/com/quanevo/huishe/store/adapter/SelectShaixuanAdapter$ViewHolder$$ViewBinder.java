/*
 * Wires the tv_shaixuan view of an adapter row into the holder's tvShaixuan field and returns an
 * unbinder that sets that field back to null. unbind works only once: after it clears its target,
 * a second call throws IllegalStateException.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class SelectShaixuanAdapter$ViewHolder$$ViewBinder<T extends SelectShaixuanAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan'");
    target.tvShaixuan = finder.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectShaixuanAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * unbind() calls this before dropping the target, so a subclass can override it to clear more
     * fields.
     */
    protected void unbind(T target) {
      target.tvShaixuan = null;
    }
  }
}
