/*
 * Adds nothing of its own to MyListView. The three constructors only forward, so the view can be
 * created in code or inflated from XML with or without a default style.
 */
package com.quanevo.huishe.common.xlistview;

import android.content.Context;
import android.util.AttributeSet;

import com.quanevo.huishe.community.view.MyListView;

/**
 * ScrollView 中使用的 ListView，高度为全部条目之和（同 MyListView）
 */
public class ListViewForScrollView extends MyListView {

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
