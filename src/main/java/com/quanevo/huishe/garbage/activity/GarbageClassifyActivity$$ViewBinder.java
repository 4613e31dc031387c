/*
 * Wires GarbageClassifyActivity's views for Butter Knife. bind looks up each required view in the
 * source by id, casts it into the matching target field, and on the back and note containers also
 * installs a debouncing click listener that forwards to target.onClick. The returned InnerUnbinder
 * keeps those two listener-bearing views so that unbind can detach their listeners and then null
 * every bound field. It can be used once, because it drops its target reference after the first
 * unbind.
 */
package com.quanevo.huishe.garbage.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.common.MyGridView;

public class GarbageClassifyActivity$$ViewBinder<T extends GarbageClassifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each view that gets a listener can be recorded on it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the quoted field, when the id is missing from the layout. It
    // never returns null, so every field assigned here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = (TextView) finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept on the unbinder so that unbind can clear the listener directly, separately from nulling
    // the target field.
    unbinder.backButtonView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.gv_garbage_tool, "field 'gvGarbageTool'");
    target.gvGarbageTool = (MyGridView) finder.castView(view, R.id.gv_garbage_tool, "field 'gvGarbageTool'");
    view = finder.findRequiredView(source, R.id.rl_note, "field 'rlNote' and method 'onClick'");
    target.rlNote = (RelativeLayout) finder.castView(view, R.id.rl_note, "field 'rlNote'");
    unbinder.noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = (TextView) finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.tv_jifen_duihuan, "field 'tvJifenDuihuan'");
    target.tvJifenDuihuan = (TextView) finder.castView(view, R.id.tv_jifen_duihuan, "field 'tvJifenDuihuan'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GarbageClassifyActivity> implements Unbinder {
    private T target;

    View backButtonView;

    View noteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null below once the first unbind finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTopBackButton = null;

      // The listener is detached before the field is nulled, so the view no longer holds the
      // anonymous listener that references the activity.
      backButtonView.setOnClickListener(null);
      target.rlBackButton = null;

      target.tvTitle = null;
      target.gvGarbageTool = null;

      noteView.setOnClickListener(null);
      target.rlNote = null;

      target.tvNotice = null;
      target.tvJifenDuihuan = null;
    }
  }
}
