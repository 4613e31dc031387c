/*
 * An android.app.Fragment that owns one store CycleViewPager.Cycle and hands it all the real work.
 * onCreateView builds the view from the Cycle, and onDestroyView stops it. Every setter and
 * isCycle passes straight through to the same Cycle, so settings made here and in the store pager
 * follow one implementation.
 */
package com.quanevo.huishe.garbage.common;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanevo.huishe.store.bean.AdvertInfo;

import java.util.List;

/**
 * 垃圾分类页的轮播：页面写在布局的 &lt;fragment&gt; 里、由 android.app.FragmentManager 取出，
 * 所以是 android.app.Fragment；轮播本身与商城的 {@link com.quanevo.huishe.store.common.CycleViewPager} 共用
 */
public class CycleViewPager extends Fragment {

    /**
     * Empty subinterface, so callers in this package can type their listener here while Cycle
     * takes the store type it extends.
     */
    public interface ImageCycleViewListener extends com.quanevo.huishe.store.common.CycleViewPager.ImageCycleViewListener {
    }

    /**
     * One Cycle per fragment instance. It is created with the fragment and, being final, survives
     * when the view is destroyed and rebuilt.
     */
    private final com.quanevo.huishe.store.common.CycleViewPager.Cycle cycle = new com.quanevo.huishe.store.common.CycleViewPager.Cycle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built from the inflater's context. container and savedInstanceState are not used.
        return cycle.createView(inflater.getContext());
    }

    @Override
    public void onDestroyView() {
        // Stops the Cycle before the base class tears down the view.
        cycle.stop();
        super.onDestroyView();
    }

    public void setData(List<ImageView> views, List<AdvertInfo> list, ImageCycleViewListener listener) {
        cycle.setData(views, list, listener);
    }

    public void setCycle(boolean isCycle) {
        cycle.setCycle(isCycle);
    }

    public boolean isCycle() {
        return cycle.isCycle();
    }

    public void setWheel(boolean isWheel) {
        cycle.setWheel(isWheel);
    }

    public void setTime(int time) {
        cycle.setTime(time);
    }

    public void setIndicatorCenter() {
        cycle.setIndicatorCenter();
    }

    /**
     * 不显示圆点指示器
     */
    public void setIndicatorCancer() {
        cycle.setIndicatorCancer();
    }
}
