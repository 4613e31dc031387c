/*
 * Adds a fixed left gap of space pixels before every item of a RecyclerView except the first, and
 * leaves all other offsets at zero.
 */
package com.quanevo.huishe.homepage.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向列表的条目间距：第一个条目之后的每个条目左边留 space 像素
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public DividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no gap, and neither does a view without an adapter position, since
        // RecyclerView.NO_POSITION (-1) also fails this test.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
