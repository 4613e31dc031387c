/*
 * Binds the nine view fields of the module-selection activity by resource id. The back image with
 * id iv_back_button1 gets a debounced click listener that forwards the clicked view to the
 * activity's onClick. bind returns an InnerUnbinder that keeps the target and that clickable view.
 * Its unbind removes the listener and nulls each field, and it throws if called a second time.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;

import butterknife.Unbinder;

import com.quanevo.huishe.R;

public class SelectModuleActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.SelectModuleActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    com.quanevo.huishe.homepage.activity.SelectModuleActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both a field and a click method use this view, which is why the error description names
    // both.
    view = finder.findRequiredView(source, R.id.iv_back_button1, "field 'ivBackButton' and method 'onClick'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button1, "field 'ivBackButton'");
    // Kept on the unbinder so its listener can be removed during unbind.
    unbinder.ivBackButton1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Unlike the no-argument handler in the other binder, this one passes the clicked view to
        // the activity.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_module_ischecked1, "field 'ivModuleIschecked1'");
    target.ivModuleIschecked1 = finder.castView(view, R.id.iv_module_ischecked1, "field 'ivModuleIschecked1'");
    view = finder.findRequiredView(source, R.id.rl_rubbish, "field 'rlRubbish'");
    target.rlRubbish = finder.castView(view, R.id.rl_rubbish, "field 'rlRubbish'");
    view = finder.findRequiredView(source, R.id.iv_module_ischecked2, "field 'ivModuleIschecked2'");
    target.ivModuleIschecked2 = finder.castView(view, R.id.iv_module_ischecked2, "field 'ivModuleIschecked2'");
    view = finder.findRequiredView(source, R.id.rl_notice, "field 'rlNotice'");
    target.rlNotice = finder.castView(view, R.id.rl_notice, "field 'rlNotice'");
    view = finder.findRequiredView(source, R.id.iv_module_ischecked3, "field 'ivModuleIschecked3'");
    target.ivModuleIschecked3 = finder.castView(view, R.id.iv_module_ischecked3, "field 'ivModuleIschecked3'");
    view = finder.findRequiredView(source, R.id.rl_shop, "field 'rlShop'");
    target.rlShop = finder.castView(view, R.id.rl_shop, "field 'rlShop'");
    view = finder.findRequiredView(source, R.id.iv_module_ischecked4, "field 'ivModuleIschecked4'");
    target.ivModuleIschecked4 = finder.castView(view, R.id.iv_module_ischecked4, "field 'ivModuleIschecked4'");
    // The field btnSelect is bound to id rl_activity. castView fails if the view with that id is
    // not a Button.
    view = finder.findRequiredView(source, R.id.rl_activity, "field 'btnSelect'");
    target.btnSelect = finder.castView(view, R.id.rl_activity, "field 'btnSelect'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.SelectModuleActivity> implements Unbinder {
    private T target;

    View ivBackButton1View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Same once-only guard as the other binder: the first call clears the bindings and drops the
     * target, and a second call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first, through the stored view, before the target's fields are
      // nulled.
      ivBackButton1View.setOnClickListener(null);
      target.ivBackButton = null;
      target.ivModuleIschecked1 = null;
      target.rlRubbish = null;
      target.ivModuleIschecked2 = null;
      target.rlNotice = null;
      target.ivModuleIschecked3 = null;
      target.rlShop = null;
      target.ivModuleIschecked4 = null;
      target.btnSelect = null;
    }
  }
}
