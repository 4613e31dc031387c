/*
 * Wires the views of a RegisterActivity layout into that activity's fields and click handlers, and
 * later undoes that wiring. bind looks up each required view in source by resource id and casts it
 * into the matching target field. For clickable views it attaches a debounced listener that
 * forwards the click to a method on the target. It returns an InnerUnbinder that keeps the views
 * carrying listeners, so that one call to unbind can null every field and detach those listeners.
 */
package com.quanevo.huishe.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so binding fails if the layout lacks any of these ids; the
   * quoted field and method text is only used to describe the failure. The single local view is
   * reused for each lookup in turn.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rel_register_pic, "field 'relRegisterPic'");
    target.relRegisterPic = finder.castView(view, R.id.rel_register_pic, "field 'relRegisterPic'");
    view = finder.findRequiredView(source, R.id.edt_register_phone, "field 'edtRegisterPhone'");
    target.edtRegisterPhone = finder.castView(view, R.id.edt_register_phone, "field 'edtRegisterPhone'");
    view = finder.findRequiredView(source, R.id.edt_register_sryzm, "field 'edtRegisterSryzm'");
    target.edtRegisterSryzm = finder.castView(view, R.id.edt_register_sryzm, "field 'edtRegisterSryzm'");
    view = finder.findRequiredView(source, R.id.tv_register_denglu, "field 'tvRegisterDenglu' and method 'doLogin'");
    target.tvRegisterDenglu = finder.castView(view, R.id.tv_register_denglu, "field 'tvRegisterDenglu'");
    // The view is also stored on the unbinder, because unbind needs it to remove the listener
    // after the target's field has been cleared.
    unbinder.loginView = view;
    // DebouncingOnClickListener drops a click that arrives right after an accepted one, so a quick
    // double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.doLogin(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_deal, "field 'tvRegisterDeal' and method 'showDeal'");
    target.tvRegisterDeal = finder.castView(view, R.id.tv_register_deal, "field 'tvRegisterDeal'");
    unbinder.dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.showDeal(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'");
    unbinder.forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // This view calls the no-argument onClick overload. The two views below pass themselves to
        // onClick(View), which switches on their id.
        target.onClick();
      }
    });
    // rlBackButton and tvTitle get no listener here; the activity sets the back button's listener
    // itself in initData.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tev_zhuce, "field 'tevZhuce' and method 'onClick'");
    target.tevZhuce = finder.castView(view, R.id.tev_zhuce, "field 'tevZhuce'");
    unbinder.zhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tev_qusee, "field 'tevQusee' and method 'onClick'");
    target.tevQusee = finder.castView(view, R.id.tev_qusee, "field 'tevQusee'");
    unbinder.quseeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply its own InnerUnbinder subclass while
   * reusing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the five views that received click listeners, so the bindings can
   * be torn down exactly once.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View loginView;

    View dealView;

    View forgetPasswordView;

    View zhuceView;

    View quseeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. This clears both the target's
     * references and the click callbacks that point back into it.
     */
    protected void unbind(T target) {
      target.relRegisterPic = null;
      target.edtRegisterPhone = null;
      target.edtRegisterSryzm = null;
      loginView.setOnClickListener(null);
      target.tvRegisterDenglu = null;
      dealView.setOnClickListener(null);
      target.tvRegisterDeal = null;
      forgetPasswordView.setOnClickListener(null);
      target.tvForgetPassword = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      zhuceView.setOnClickListener(null);
      target.tevZhuce = null;
      quseeView.setOnClickListener(null);
      target.tevQusee = null;
    }
  }
}
