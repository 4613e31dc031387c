/*
 * A ViewPager whose swipe paging can be switched off. While noScroll is true, both touch hooks
 * return false before reaching ViewPager, so gestures never turn pages. setCurrentItem is not
 * overridden and still changes the page from code.
 */
package com.quanevo.huishe.homepage.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭左右滑动的 ViewPager：setNoScroll(true) 时手势不翻页（默认不能滑动）
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With noScroll true, the short-circuit means super is never called, so the pager never
        // intercepts and child views keep their touch events.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
