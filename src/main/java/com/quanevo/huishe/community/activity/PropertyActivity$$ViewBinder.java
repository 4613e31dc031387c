/*
 * Wires a PropertyActivity to its inflated layout: bind looks up each required view by id, casts
 * it into the matching activity field, and gives the six clickable rows a debouncing listener that
 * forwards to the activity's single onClick. Each clickable view is also recorded on the
 * InnerUnbinder, whose unbind later detaches those listeners and nulls every bound field. bind
 * needs the layout to be in place already, and unbind may run only once for each bind.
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

public class PropertyActivity$$ViewBinder<T extends PropertyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any view is looked up so that each clickable view can be
    // recorded on it as it is bound; createUnbinder is the hook a subclass overrides to supply its
    // own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, using the description string in its message, when the id is absent
    // from source, and castView fails the same way when the view is not of the field's type, so a
    // mismatched layout shows up at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled in the same frame, so a quick double tap reaches target.onClick once; target is
    // final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // lineBottom is declared as a plain View, so the found view is assigned without going through
    // castView.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.rl_wuiyefei, "field 'rlWuiyefei' and method 'onClick'");
    target.rlWuiyefei = finder.castView(view, R.id.rl_wuiyefei, "field 'rlWuiyefei'");
    unbinder.rlWuiyefeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_baoxiu, "field 'rlBaoxiu' and method 'onClick'");
    target.rlBaoxiu = finder.castView(view, R.id.rl_baoxiu, "field 'rlBaoxiu'");
    unbinder.rlBaoxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_gonggao, "field 'rlGonggao' and method 'onClick'");
    target.rlGonggao = finder.castView(view, R.id.rl_gonggao, "field 'rlGonggao'");
    unbinder.rlGonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_hujiao, "field 'rlHujiao' and method 'onClick'");
    target.rlHujiao = finder.castView(view, R.id.rl_hujiao, "field 'rlHujiao'");
    unbinder.rlHujiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fangkui, "field 'rlFangkui' and method 'onClick'");
    target.rlFangkui = finder.castView(view, R.id.rl_fangkui, "field 'rlFangkui'");
    unbinder.rlFangkuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and each clickable view, so unbind can remove the listeners through its own
   * references instead of reading them back from the target's fields.
   */
  protected static class InnerUnbinder<T extends PropertyActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View rlWuiyefeiView;

    View rlBaoxiuView;

    View rlGonggaoView;

    View rlHujiaoView;

    View rlFangkuiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call fails fast instead of touching
      // views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear extra bindings. It runs before target is nulled. Removing
     * the listeners matters because each one captures the activity, so a view kept alive elsewhere
     * would otherwise keep the activity reachable.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.lineBottom = null;
      rlWuiyefeiView.setOnClickListener(null);
      target.rlWuiyefei = null;
      rlBaoxiuView.setOnClickListener(null);
      target.rlBaoxiu = null;
      rlGonggaoView.setOnClickListener(null);
      target.rlGonggao = null;
      rlHujiaoView.setOnClickListener(null);
      target.rlHujiao = null;
      rlFangkuiView.setOnClickListener(null);
      target.rlFangkui = null;
    }
  }
}
