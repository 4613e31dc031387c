/*
 * Ad carousel fragment that hands all its work to the nested Cycle, which owns a ViewPager, a row
 * of dot indicators and a self-reposting auto-advance task. Settings and data may arrive before
 * the view exists: Cycle stores them, and apply() binds pages, click listeners and dots once
 * createView has built the pager, and again on each setData. In loop mode the caller's page list
 * carries one padding copy at each end. realPage maps those copies to the real pages, so swiping
 * and auto-advance both wrap without a visible jump.
 */
package com.quanevo.huishe.store.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.store.bean.AdvertInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播 Fragment：一组图片页面、底部圆点指示器，可循环（页面首尾各多一张，
 * 即 [末, 全部…, 首]）、可定时自动翻页，点击图片回调对应的广告。
 * 轮播的实际工作在 {@link Cycle} 里，垃圾分类页用的 android.app.Fragment 版本也用它。
 */
public class CycleViewPager extends Fragment {

    public interface ImageCycleViewListener {
        /**
         * @param info      被点的广告
         * @param position  页面位置（循环时比广告下标大1）
         * @param imageView 被点的图片
         */
        void onImageClick(AdvertInfo info, int position, View imageView);
    }

    /**
     * One Cycle per fragment instance; it outlives view recreation, so settings and data survive
     * an onDestroyView/onCreateView pair.
     */
    private final Cycle cycle = new Cycle();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return cycle.createView(inflater.getContext());
    }

    @Override
    public void onDestroyView() {
        // Removes the pending auto-advance task before the view is torn down, so it cannot move a
        // pager that is no longer shown.
        cycle.stop();
        super.onDestroyView();
    }

    /**
     * Works before the view exists: the data is stored, and createView binds it through apply().
     */
    public void setData(List<ImageView> views, List<AdvertInfo> list, ImageCycleViewListener listener) {
        cycle.setData(views, list, listener);
    }

    /**
     * Only read when data is applied, so set it before setData or before the view is created. On
     * its own it does not rebuild the pages or dots.
     */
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

    public ViewPager getViewPager() {
        return cycle.getViewPager();
    }

    /**
     * 轮播本身：ViewPager + 圆点指示器 + 自动翻页。设置可以在视图创建之前做，创建后生效
     */
    public static class Cycle {
        private Context context;
        private ViewPager viewPager;
        private LinearLayout indicatorLayout;
        /**
         * Created in createView, so timer calls made before that do nothing.
         */
        private CycleViewPagerHandler handler;

        /**
         * Own copy of the page list, refilled by setData. In loop mode it includes the padding
         * pages, so it is two longer than the ad list.
         */
        private final List<ImageView> views = new ArrayList<>();
        private final List<ImageView> dots = new ArrayList<>();
        private List<AdvertInfo> infos = new ArrayList<>();
        private ImageCycleViewListener listener;
        /**
         * Looping only applies when there are more than two pages; otherwise every mapping uses
         * plain positions.
         */
        private boolean cycle;//是否循环
        private boolean wheel;//是否自动翻页
        private int time = 5000;//自动翻页间隔（毫秒）
        private boolean indicatorCenter;
        private boolean indicatorHidden;
        /**
         * True only while the user is actively dragging. Auto-advance skips its move then but
         * keeps rescheduling.
         */
        private boolean dragging;

        /**
         * Advances one page and reposts itself every time ms. In loop mode it first snaps off a
         * padding page without animation. For example, with 5 pages it moves from 3 to 4, and the
         * idle listener then jumps from 4 to 1. Without looping it wraps from the last page to 0
         * with animation. It stops rescheduling when the pager is gone, wheel is off, or there is
         * at most one page.
         */
        private final Runnable wheelTask = new Runnable() {
            @Override
            public void run() {
                if (viewPager == null || !wheel || views.size() <= 1) {
                    return;
                }
                if (!dragging) {
                    int current = viewPager.getCurrentItem();
                    if (cycle && views.size() > 2) {
                        current = realPage(current);
                        viewPager.setCurrentItem(current, false);
                    }
                    int next = current + 1;
                    if (next >= views.size()) {
                        next = 0;
                    }
                    viewPager.setCurrentItem(next, true);
                }
                handler.postDelayed(this, time);
            }
        };

        public View createView(Context context) {
            this.context = context;
            handler = new CycleViewPagerHandler(context);
            FrameLayout root = new FrameLayout(context);
            viewPager = new ViewPager(context);
            // Gives the pager a unique id, because the view system saves and restores its state by
            // id.
            viewPager.setId(View.generateViewId());
            root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            indicatorLayout = new LinearLayout(context);
            indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
            int pad = DataUtil.dip2px(context, 8);
            indicatorLayout.setPadding(pad, pad, pad, pad);
            root.addView(indicatorLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    showDot(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // A settling scroll clears the flag, so only an active drag pauses
                    // auto-advance.
                    dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
                    // After any scroll settles on a padding page, the pager jumps without
                    // animation to the real page that page copies. Settling on 4 of 5 puts it on
                    // 1, so swiping keeps looping.
                    if (state == ViewPager.SCROLL_STATE_IDLE && cycle && views.size() > 2) {
                        int current = viewPager.getCurrentItem();
                        int real = realPage(current);
                        if (real != current) {
                            viewPager.setCurrentItem(real, false);
                        }
                    }
                }
            });
            apply();
            return root;
        }

        public void stop() {
            if (handler != null) {
                handler.removeCallbacks(wheelTask);
            }
        }

        /**
         * Copies the page views but keeps a reference to the ad list itself, then rebuilds
         * everything through apply(). Call setCycle first so the padding pages are handled
         * correctly.
         */
        public void setData(List<ImageView> views, List<AdvertInfo> list, ImageCycleViewListener listener) {
            this.views.clear();
            if (views != null) {
                this.views.addAll(views);
            }
            this.infos = list != null ? list : new ArrayList<AdvertInfo>();
            this.listener = listener;
            apply();
        }

        public void setCycle(boolean cycle) {
            this.cycle = cycle;
        }

        public boolean isCycle() {
            return cycle;
        }

        public void setWheel(boolean wheel) {
            this.wheel = wheel;
            // Takes effect at once if the view exists: the pending task is cancelled and
            // rescheduled only when the wheel is on and there is more than one page.
            restartWheel();
        }

        public void setTime(int time) {
            this.time = time;
            restartWheel();
        }

        public void setIndicatorCenter() {
            indicatorCenter = true;
            layoutIndicator();
        }

        /**
         * 取消（隐藏）圆点指示器
         */
        public void setIndicatorCancer() {
            indicatorHidden = true;
            layoutIndicator();
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        /**
         * 循环时首尾两张是补位页，对应的真实页面分别是倒数第二张和第二张
         */
        private int realPage(int position) {
            // With 5 pages [c, a, b, c, a], 0 maps to 3 and 4 maps to 1. Callers use this only
            // when looping with more than two pages.
            if (position == 0) {
                return views.size() - 2;
            } else if (position == views.size() - 1) {
                return 1;
            }
            return position;
        }

        /**
         * 页面位置对应的广告下标
         */
        private int infoIndex(int position) {
            // Drops the leading padding slot, then clamps the result into the ad list. Page 1
            // gives 0, and page 0 gives realPage 3 minus 1, which is 2. With no ads the result is
            // 0, so callers check for an empty list first.
            int index = cycle && views.size() > 2 ? realPage(position) - 1 : position;
            return Math.max(0, Math.min(index, infos.size() - 1));
        }

        private void apply() {
            // Before createView there is nothing to bind; createView calls this again.
            if (viewPager == null) {
                return;
            }
            // Each page's click reports its real page and the matching ad. Tapping the padding
            // copy at 4 reports page 1 and ad 0, the same as tapping page 1.
            for (int i = 0; i < views.size(); i++) {
                final int position = i;
                views.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null && !infos.isEmpty()) {
                            int page = cycle && views.size() > 2 ? realPage(position) : position;
                            listener.onImageClick(infos.get(infoIndex(page)), page, v);
                        }
                    }
                });
            }
            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return views.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    View view = views.get(position);
                    // A view may still be attached to the pager from an earlier adapter, and
                    // addView throws for a child that already has a parent, so the view is
                    // detached first.
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            //圆点：循环时不算首尾补位页
            dots.clear();
            indicatorLayout.removeAllViews();
            // For example, 5 looping pages give 3 dots. The loop condition adds no dots when there
            // would be only one.
            int count = cycle && views.size() > 2 ? views.size() - 2 : views.size();
            int size = DataUtil.dip2px(context, 6);
            for (int i = 0; i < count && count > 1; i++) {
                ImageView dot = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = size / 2;
                params.rightMargin = size / 2;
                indicatorLayout.addView(dot, params);
                dots.add(dot);
            }
            layoutIndicator();
            // Looping starts on page 1, the first real page. showDot is called directly because no
            // page-change event fires if the pager is already on that page.
            int first = cycle && views.size() > 2 ? 1 : 0;
            viewPager.setCurrentItem(first, false);
            showDot(first);
            restartWheel();
        }

        private void showDot(int position) {
            // Uses the same mapping as infoIndex but without clamping: looping page 0 selects dot
            // 2 of 3.
            int selected = cycle && views.size() > 2 ? realPage(position) - 1 : position;
            for (int i = 0; i < dots.size(); i++) {
                dots.get(i).setImageResource(i == selected ? R.drawable.bg_point_oval_red : R.drawable.bg_point_gay);
            }
        }

        private void layoutIndicator() {
            if (indicatorLayout == null) {
                return;
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
            // Both flags are reapplied together, so a setter called before the view exists still
            // takes effect when apply() runs.
            params.gravity = Gravity.BOTTOM | (indicatorCenter ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT);
            indicatorLayout.setLayoutParams(params);
            indicatorLayout.setVisibility(indicatorHidden ? View.GONE : View.VISIBLE);
        }

        private void restartWheel() {
            if (handler == null) {
                return;
            }
            // Always cancels first, so repeated calls never leave two tasks running.
            handler.removeCallbacks(wheelTask);
            if (wheel && views.size() > 1) {
                handler.postDelayed(wheelTask, time);
            }
        }
    }
}
