/*
 * Connects the detail activity's view fields to its layout and its clicks to its handler, in the
 * form ButterKnife expects of a ViewBinder. bind fetches each required view by resource id from
 * the source and stores it in the matching field of the target. It also attaches a debouncing
 * click listener to the back button, the right-hand button and the like row, and all three call
 * target.onClick. It returns an InnerUnbinder holding those three views, and that unbinder
 * reverses the work exactly once.
 */
package com.quanevo.huishe.garbage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class ProtextionWorkerDetailActivity$$ViewBinder<T extends ProtextionWorkerDetailActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through finder.findRequiredView, which throws with the quoted description
   * when the id is absent from source. castView then casts the view to the field's declared type.
   * Fields declared as plain View are assigned directly, with no cast. The three click targets are
   * also kept on the unbinder so their listeners can be removed later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept on the unbinder because unbind must still reach this view to clear its listener after
    // target.rlBackButton has been set to null.
    unbinder.rlBackButtonView = view;
    // All three click targets share target.onClick, which branches on the view id. The debouncing
    // listener drops a repeat click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton' and method 'onClick'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    unbinder.ivRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line_bottom is held as a plain View, so no castView step is needed; the six divider lines
    // below are handled the same way.
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    target.vLineOne = view;
    view = finder.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    target.vLineTwo = view;
    view = finder.findRequiredView(source, R.id.v_line_three, "field 'vLineThree'");
    target.vLineThree = view;
    view = finder.findRequiredView(source, R.id.v_line_four, "field 'vLineFour'");
    target.vLineFour = view;
    view = finder.findRequiredView(source, R.id.v_line_five, "field 'vLineFive'");
    target.vLineFive = view;
    view = finder.findRequiredView(source, R.id.v_line_six, "field 'vLineSix'");
    target.vLineSix = view;
    view = finder.findRequiredView(source, R.id.rl_shuju_laji_fenlei, "field 'rlShujuLajiFenlei'");
    target.rlShujuLajiFenlei = finder.castView(view, R.id.rl_shuju_laji_fenlei, "field 'rlShujuLajiFenlei'");
    view = finder.findRequiredView(source, R.id.tv_xuanyan_neirong, "field 'tvXuanyanNeirong'");
    target.tvXuanyanNeirong = finder.castView(view, R.id.tv_xuanyan_neirong, "field 'tvXuanyanNeirong'");
    view = finder.findRequiredView(source, R.id.tv_xiaoqu_neirong, "field 'tvXiaoquNeirong'");
    target.tvXiaoquNeirong = finder.castView(view, R.id.tv_xiaoqu_neirong, "field 'tvXiaoquNeirong'");
    view = finder.findRequiredView(source, R.id.iv_shuju, "field 'ivShuju'");
    target.ivShuju = finder.castView(view, R.id.iv_shuju, "field 'ivShuju'");
    view = finder.findRequiredView(source, R.id.tv_lajifenlei_number, "field 'tvLajifenleiNumber'");
    target.tvLajifenleiNumber = finder.castView(view, R.id.tv_lajifenlei_number, "field 'tvLajifenleiNumber'");
    view = finder.findRequiredView(source, R.id.tv_beizan_number, "field 'tvBeizanNumber'");
    target.tvBeizanNumber = finder.castView(view, R.id.tv_beizan_number, "field 'tvBeizanNumber'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_fg_my_name, "field 'tvFgMyName'");
    target.tvFgMyName = finder.castView(view, R.id.tv_fg_my_name, "field 'tvFgMyName'");
    // The like row is the third view kept for unbinding; its clicks start the like toggle in the
    // activity.
    view = finder.findRequiredView(source, R.id.rl_dianzan, "field 'rlDianzan' and method 'onClick'");
    target.rlDianzan = finder.castView(view, R.id.rl_dianzan, "field 'rlDianzan'");
    unbinder.rlDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dianzan, "field 'tvDianzan'");
    target.tvDianzan = finder.castView(view, R.id.tv_dianzan, "field 'tvDianzan'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder carrying extra cleanup; bind
   * only relies on the three view fields being set.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind and the three views that received click listeners. It clears
   * every field that bind assigned.
   */
  protected static class InnerUnbinder<T extends ProtextionWorkerDetailActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View ivRightButtonView;

    View rlDianzanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target doubles as the "still bound" flag: it is set to null after the first call, so a
     * second call throws IllegalStateException instead of touching the activity again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Click listeners are removed from the stored views before the field references are dropped,
     * so those views no longer call back into the activity.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      ivRightButtonView.setOnClickListener(null);
      target.ivRightButton = null;
      target.lineBottom = null;
      target.rlTopBar = null;
      target.vLineOne = null;
      target.vLineTwo = null;
      target.vLineThree = null;
      target.vLineFour = null;
      target.vLineFive = null;
      target.vLineSix = null;
      target.rlShujuLajiFenlei = null;
      target.tvXuanyanNeirong = null;
      target.tvXiaoquNeirong = null;
      target.ivShuju = null;
      target.tvLajifenleiNumber = null;
      target.tvBeizanNumber = null;
      target.ivHeader = null;
      target.tvFgMyName = null;
      rlDianzanView.setOnClickListener(null);
      target.rlDianzan = null;
      target.tvDianzan = null;
    }
  }
}
