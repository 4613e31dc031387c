/*
 * Makes a ListView report the full height of all its rows, so it can sit inside a scrolling parent
 * and does not scroll by itself.
 */
package com.quanevo.huishe.me.common.order.widt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 订单详情里的商品列表：放在 ScrollView 中，按全部行的高度测量，不自己滚动。
 */
public class OrderListView extends ListView {

    public OrderListView(Context context) {
        super(context);
    }

    public OrderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold next to its mode bits. The
     * height spec passed in is ignored.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大值 AT_MOST 测量，ListView 会把所有行的高度加起来
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
