/*
 * ViewPager subclass whose pages change only when code calls setCurrentItem; it ignores all
 * swipes, and that call switches pages without a scroll animation.
 */
package com.quanevo.huishe.homepage.common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 与顶部标签配合的 ViewPager：页面只随标签切换，不能左右滑动（避免和页内列表的手势冲突），
 * 切换时不做滑动动画
 */
public class CustomViewPage extends ViewPager {

    public CustomViewPage(Context context) {
        super(context);
    }

    public CustomViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means the pager never takes a gesture away from its children, so lists
        // inside a page receive every touch.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that reach the pager itself are refused as well, so a swipe can never turn the
        // page.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Forwards to the two-argument form with smoothScroll false, so the page jumps at once.
        // The two-argument form is not overridden, so callers that pass true still get the
        // animation.
        super.setCurrentItem(item, false);
    }
}
