/*
 * Connects GrabageBagActivity to its inflated layout. bind looks up each view by resource id,
 * casts it to the field's type and stores it on the activity. It then routes two click targets and
 * two text fields to the activity's handlers. Every view given a listener, and each watcher
 * object, is also kept in the returned InnerUnbinder. A later call to its unbind detaches those
 * listeners and nulls the activity's view fields, and it may be called only once.
 */
package com.quanevo.huishe.community.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * The type parameter lets a subclass of GrabageBagActivity reuse the same binding; source is the
 * object the Finder searches, which is the activity itself when ButterKnife.bind(this) is used.
 */
public class GrabageBagActivity$$ViewBinder<T extends GrabageBagActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails the whole bind if the id is absent from the layout; the quoted
    // description only names the field or method in that error, and castView uses it likewise when
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept in the unbinder so unbind can clear its click listener even after the
    // activity's field has been nulled.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before the previous one is
    // handled; both buttons share the activity's single onClick, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_lajidaichuyu_title, "field 'tvLajidaichuyuTitle'");
    target.tvLajidaichuyuTitle = finder.castView(view, R.id.tv_lajidaichuyu_title, "field 'tvLajidaichuyuTitle'");
    view = finder.findRequiredView(source, R.id.et_lajidaichuyu_number, "field 'etLajidaichuyuNumber' and method 'edtChuyuChangedAfter'");
    target.etLajidaichuyuNumber = finder.castView(view, R.id.et_lajidaichuyu_number, "field 'etLajidaichuyuNumber'");
    unbinder.etLajidaichuyuView = view;
    ((TextView) view).addTextChangedListener(unbinder.etLajidaichuyuViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, so the handler runs on every edit, deletions included, with
        // the new text already in the field; the other two callbacks are required by TextWatcher
        // and do nothing.
        target.edtChuyuChangedAfter();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lajidaiqita_title, "field 'tvLajidaiqitaTitle'");
    target.tvLajidaiqitaTitle = finder.castView(view, R.id.tv_lajidaiqita_title, "field 'tvLajidaiqitaTitle'");
    view = finder.findRequiredView(source, R.id.et_tiezi_number, "field 'etTieziNumber' and method 'edtQitaChangedAfter'");
    target.etTieziNumber = finder.castView(view, R.id.et_tiezi_number, "field 'etTieziNumber'");
    // Same pattern as the first count field, with the watcher routed to edtQitaChangedAfter.
    unbinder.etTieziView = view;
    ((TextView) view).addTextChangedListener(unbinder.etTieziViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.edtQitaChangedAfter();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_duihuan_note, "field 'tvDuihuanNote'");
    target.tvDuihuanNote = finder.castView(view, R.id.tv_duihuan_note, "field 'tvDuihuanNote'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen'");
    target.tvJifen = finder.castView(view, R.id.tv_jifen, "field 'tvJifen'");
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.rl_duihuang_btn, "field 'rlDuihuangBtn' and method 'onClick'");
    target.rlDuihuangBtn = finder.castView(view, R.id.rl_duihuang_btn, "field 'rlDuihuangBtn'");
    unbinder.rlDuihuangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_confirm, "field 'tvChangeConfirm'");
    target.tvChangeConfirm = finder.castView(view, R.id.tv_change_confirm, "field 'tvChangeConfirm'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // lineBottom is declared as a plain View, so it is assigned without a cast.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.tv_jinggao_number, "field 'tvJinggaoNumber'");
    target.tvJinggaoNumber = finder.castView(view, R.id.tv_jinggao_number, "field 'tvJinggaoNumber'");
    view = finder.findRequiredView(source, R.id.tv_jiaoyu_number, "field 'tvJiaoyuNumber'");
    target.tvJiaoyuNumber = finder.castView(view, R.id.tv_jiaoyu_number, "field 'tvJiaoyuNumber'");
    view = finder.findRequiredView(source, R.id.tv_koufen_number, "field 'tvKoufenNumber'");
    target.tvKoufenNumber = finder.castView(view, R.id.tv_koufen_number, "field 'tvKoufenNumber'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own InnerUnbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus every view that received a listener; target becomes null after
   * unbinding, which is the state checked to reject a second call.
   */
  protected static class InnerUnbinder<T extends GrabageBagActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View etLajidaichuyuView;

    TextWatcher etLajidaichuyuViewTextWatcher;

    View etTieziView;

    TextWatcher etTieziViewTextWatcher;

    View rlDuihuangBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws rather than touching the already cleared views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // Listeners are removed through the saved views rather than the target's fields, and the
      // fields are then nulled so the activity no longer references the layout.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvLajidaichuyuTitle = null;
      ((TextView) etLajidaichuyuView).removeTextChangedListener(etLajidaichuyuViewTextWatcher);
      target.etLajidaichuyuNumber = null;
      target.tvLajidaiqitaTitle = null;
      ((TextView) etTieziView).removeTextChangedListener(etTieziViewTextWatcher);
      target.etTieziNumber = null;
      target.tvDuihuanNote = null;
      target.progressBar = null;
      target.tvJifen = null;
      target.rlTopBar = null;
      rlDuihuangBtnView.setOnClickListener(null);
      target.rlDuihuangBtn = null;
      target.tvChangeConfirm = null;
      target.lineBottom = null;
      target.tvJinggaoNumber = null;
      target.tvJiaoyuNumber = null;
      target.tvKoufenNumber = null;
    }
  }
}
