/*
 * A ViewPager whose two touch handlers run the stock handling and answer false whenever it throws
 * IllegalArgumentException. Any other exception still propagates.
 */
package com.quanevo.huishe.store.common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片浏览用的ViewPager：页面里的图片缩放、多点触控时，ViewPager 拦截事件偶尔会抛
 * IllegalArgumentException（pointerIndex out of range），这里吞掉该异常，不让页面崩溃
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False means the pager does not take over this gesture, so the event keeps going to
            // the page's own views.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The event counts as not handled, and the pager stays as it was before the throw.
            return false;
        }
    }
}
