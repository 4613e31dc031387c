/*
 * Binds the views of a TaskDetailActivity to its fields, wires its submit button, and can undo
 * both later. bind looks up each required view in the source by id, casts it to the field's type
 * and stores it on the target. The submit view also gets a debounced click listener that calls
 * target.onClick(). bind returns an InnerUnbinder that keeps the target and the submit view. Its
 * unbind() may run only once: it nulls every bound field and detaches the click listener.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.community.view.MyListView;
import com.quanevo.huishe.homepage.common.RatingBar;

public class TaskDetailActivity$$ViewBinder<T extends TaskDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is not in the source. The
    // layout must therefore already be inflated before bind runs.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // The ll_toAdd id is bound to the myListView field, and the description names the field rather
    // than the id.
    view = finder.findRequiredView(source, R.id.ll_toAdd, "field 'myListView'");
    target.myListView = finder.castView(view, R.id.ll_toAdd, "field 'myListView'");
    view = finder.findRequiredView(source, R.id.rb_evaluate, "field 'rbEvaluate'");
    target.rbEvaluate = finder.castView(view, R.id.rb_evaluate, "field 'rbEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_evaIntro, "field 'tvEvaIntro'");
    target.tvEvaIntro = finder.castView(view, R.id.tv_evaIntro, "field 'tvEvaIntro'");
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate'");
    target.llEvaluate = finder.castView(view, R.id.ll_evaluate, "field 'llEvaluate'");
    // The description names both the field and the click method, because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Kept so that unbind can remove the listener from this same view later.
    unbinder.tvSubmitView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap calls target.onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TaskDetailActivity> implements Unbinder {
    private T target;

    View tvSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks that unbind already ran, so a second call throws instead of touching a
      // released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.imgIcon = null;
      target.tvName = null;
      target.tvStatus = null;
      target.tvTime = null;
      target.tvContent = null;
      target.myListView = null;
      target.rbEvaluate = null;
      target.tvEvaIntro = null;
      target.llEvaluate = null;

      // The listener is removed before the field is cleared, so the view no longer holds the
      // anonymous listener that references the target.
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
