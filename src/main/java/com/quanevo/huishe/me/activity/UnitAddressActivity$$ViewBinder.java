/*
 * Connects the views of UnitAddressActivity to its fields once its layout is set. bind looks up
 * each required view in source by resource id and casts it into the matching field. It also
 * attaches debounced click listeners that call ClickBack and ClickSave. The InnerUnbinder it
 * returns keeps the two clickable views, so that unbind can detach their listeners and then null
 * every bound field.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class UnitAddressActivity$$ViewBinder<T extends UnitAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be stored in it as they are found.
    // createUnbinder is the hook a subclass can override to return its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception that quotes the description string if the id is absent.
    // A missing view stops binding here instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'backLayout' and method 'ClickBack'");
    target.backLayout = finder.castView(view, R.id.rl_back_button, "field 'backLayout'");
    unbinder.backLayoutView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap on the back
    // area leads to a single ClickBack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backTextView'");
    target.backTextView = finder.castView(view, R.id.tv_top_back_button, "field 'backTextView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'saveTextView' and method 'ClickSave'");
    target.saveTextView = finder.castView(view, R.id.tv_button_right, "field 'saveTextView'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickSave();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_place_city, "field 'cityTextView'");
    target.cityTextView = finder.castView(view, R.id.edt_place_city, "field 'cityTextView'");
    view = finder.findRequiredView(source, R.id.edt_place_area, "field 'areaEdt'");
    target.areaEdt = finder.castView(view, R.id.edt_place_area, "field 'areaEdt'");
    view = finder.findRequiredView(source, R.id.edt_place_adddetail, "field 'addressEdt'");
    target.addressEdt = finder.castView(view, R.id.edt_place_adddetail, "field 'addressEdt'");
    return unbinder;
  }

  /**
   * Returns a fresh unbinder tied to this target. Each bind call gets its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UnitAddressActivity> implements Unbinder {
    private T target;

    View backLayoutView;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call on the same object throws
      // instead of touching fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the views stored in this unbinder, not through the target's
      // fields. This still works even though those fields are nulled in the same pass.
      backLayoutView.setOnClickListener(null);
      target.backLayout = null;

      target.backTextView = null;
      target.titleTextView = null;
      saveView.setOnClickListener(null);
      target.saveTextView = null;
      target.cityTextView = null;
      target.areaEdt = null;
      target.addressEdt = null;
    }
  }
}
