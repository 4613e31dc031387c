/*
 * Binds the invite screen's views into InvitePeopleActivity fields and connects its events. Edits
 * to the phone field call textPhoneNowChanged, and taps on the share text and on the three type
 * rows all call the same onClick(View). bind records every view that receives a listener, plus the
 * phone field's watcher, in the unbinder so that unbind can detach them. The rel_one, rel_two and
 * rel_three rows get listeners but have no field on the target.
 */
package com.quanevo.huishe.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class InvitePeopleActivity$$ViewBinder<T extends InvitePeopleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tev_dizhi, "field 'tevDizhi'");
    target.tevDizhi = finder.castView(view, R.id.tev_dizhi, "field 'tevDizhi'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // The description names both the field and the method, so a lookup failure says why the view
    // was needed.
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone' and method 'textPhoneNowChanged'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    unbinder.edtPhoneView = view;
    // Stored in the unbinder because removing a TextWatcher needs the same instance that was
    // added.
    unbinder.edtPhoneViewTextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only afterTextChanged forwards to the activity, matching the AFTER_TEXT_CHANGED callback
      // declared on the annotated method; the other two callbacks do nothing.
      @Override public void afterTextChanged(Editable p0) {
        target.textPhoneNowChanged();
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.edtPhoneViewTextWatcher);
    view = finder.findRequiredView(source, R.id.img_xuan, "field 'imgXuan'");
    target.imgXuan = finder.castView(view, R.id.img_xuan, "field 'imgXuan'");
    view = finder.findRequiredView(source, R.id.img_xuan1, "field 'imgXuan1'");
    target.imgXuan1 = finder.castView(view, R.id.img_xuan1, "field 'imgXuan1'");
    view = finder.findRequiredView(source, R.id.img_xuan2, "field 'imgXuan2'");
    target.imgXuan2 = finder.castView(view, R.id.img_xuan2, "field 'imgXuan2'");
    view = finder.findRequiredView(source, R.id.tev_fenxiang, "field 'tevFenxiang' and method 'onClick'");
    target.tevFenxiang = finder.castView(view, R.id.tev_fenxiang, "field 'tevFenxiang'");
    unbinder.tevFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed through so the activity's onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // These rows are bound for clicks only; the unbinder keeps the view because no target field
    // refers to it.
    view = finder.findRequiredView(source, R.id.rel_one, "method 'onClick'");
    unbinder.relOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_two, "method 'onClick'");
    unbinder.relTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_three, "method 'onClick'");
    unbinder.relThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InvitePeopleActivity> implements Unbinder {
    private T target;

    View edtPhoneView;
    TextWatcher edtPhoneViewTextWatcher;
    View tevFenxiangView;
    View relOneView;
    View relTwoView;
    View relThreeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // One-shot guard: target is nulled after the first unbind, so calling unbind again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tevDizhi = null;
      target.tvPhone = null;
      ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneViewTextWatcher);
      // The watcher reference is dropped after removal so the unbinder no longer keeps the
      // anonymous class, which captures the target.
      edtPhoneViewTextWatcher = null;
      target.edtPhone = null;
      target.imgXuan = null;
      target.imgXuan1 = null;
      target.imgXuan2 = null;
      tevFenxiangView.setOnClickListener(null);
      target.tevFenxiang = null;
      // The three row views have no target fields to clear, only listeners to detach.
      relOneView.setOnClickListener(null);
      relTwoView.setOnClickListener(null);
      relThreeView.setOnClickListener(null);
    }
  }
}
