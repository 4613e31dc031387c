/*
 * Connects GrabageQuefenActivity's annotated fields to views in its inflated layout and sends
 * clicks on five of those views to the activity's onClick. bind looks up each view by id, casts it
 * to the field's type and stores it on the target. It also keeps each clickable view in an
 * InnerUnbinder. Unbind later removes those listeners through the kept views and nulls every bound
 * field. bind must run after the layout has been set, and unbind may run only once per binding.
 */
package com.quanevo.huishe.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * Handles only targets of type GrabageQuefenActivity or its subclasses, so every field it assigns
 * must exist there with a matching type.
 */
public class GrabageQuefenActivity$$ViewBinder<T extends GrabageQuefenActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, and
    // castView fails when the view is not of the field's type. A layout change therefore breaks
    // binding at once instead of surfacing later as a null or a wrong cast.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.rl_back_button, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backTextView'");
    target.backTextView = finder.castView(view, R.id.tv_top_back_button, "field 'backTextView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton' and method 'onClick'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    // The clickable view is also kept in the unbinder because unbind nulls target.ivBackButton but
    // still needs the view to remove its listener. The same pattern repeats for the five row views
    // below.
    unbinder.ivBackButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one. It then passes the clicked view to the activity's single onClick, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // lineBottom is declared as a plain View, so the found view is assigned without a cast.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.rl_laji_fenlei, "field 'rlLajiFenlei' and method 'onClick'");
    target.rlLajiFenlei = finder.castView(view, R.id.rl_laji_fenlei, "field 'rlLajiFenlei'");
    unbinder.rlLajiFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_laji_lingqu, "field 'rlLajiLingqu' and method 'onClick'");
    target.rlLajiLingqu = finder.castView(view, R.id.rl_laji_lingqu, "field 'rlLajiLingqu'");
    unbinder.rlLajiLingquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_laji_guize, "field 'rlLajiGuize' and method 'onClick'");
    target.rlLajiGuize = finder.castView(view, R.id.rl_laji_guize, "field 'rlLajiGuize'");
    unbinder.rlLajiGuizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_laji_cidian, "field 'rlLajiCidian' and method 'onClick'");
    target.rlLajiCidian = finder.castView(view, R.id.rl_laji_cidian, "field 'rlLajiCidian'");
    unbinder.rlLajiCidianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_laji_zhinang, "field 'rlLajiZhinang' and method 'onClick'");
    target.rlLajiZhinang = finder.castView(view, R.id.rl_laji_zhinang, "field 'rlLajiZhinang'");
    unbinder.rlLajiZhinangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Because this method is protected, a subclass binder can override it to return its own
   * InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GrabageQuefenActivity> implements Unbinder {
    private T target;

    View ivBackButtonView;

    View rlLajiFenleiView;

    View rlLajiLingquView;

    View rlLajiGuizeView;

    View rlLajiCidianView;

    View rlLajiZhinangView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because target is set to null once the first clearing
      // finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backLayout = null;
      target.backTextView = null;
      target.titleTextView = null;
      // Listeners are removed through the stored views because the target's fields are nulled in
      // the same pass and cannot be used for this.
      ivBackButtonView.setOnClickListener(null);
      target.ivBackButton = null;
      target.lineBottom = null;
      rlLajiFenleiView.setOnClickListener(null);
      target.rlLajiFenlei = null;
      rlLajiLingquView.setOnClickListener(null);
      target.rlLajiLingqu = null;
      rlLajiGuizeView.setOnClickListener(null);
      target.rlLajiGuize = null;
      rlLajiCidianView.setOnClickListener(null);
      target.rlLajiCidian = null;
      rlLajiZhinangView.setOnClickListener(null);
      target.rlLajiZhinang = null;
    }
  }
}
