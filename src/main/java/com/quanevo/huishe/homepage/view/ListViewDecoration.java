/*
 * getItemOffsets reserves a one-pixel strip under every RecyclerView item, including the last one.
 * onDraw then paints that strip light grey, so each line sits in the gap the offsets made rather
 * than over item content.
 */
package com.quanevo.huishe.homepage.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖向 RecyclerView 的分割线：每个条目下方一条 1px 的浅灰线，像 ListView 的 divider
 */
public class ListViewDecoration extends RecyclerView.ItemDecoration {

    private static final int HEIGHT = 1;
    private final Paint paint = new Paint();

    public ListViewDecoration() {
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is offset, which leaves room below each child for onDraw to fill.
        outRect.set(0, 0, 0, HEIGHT);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line starts just past the child's bottom margin. A child ending at y 200 with a
            // 4px margin gets a line from 204 to 205, spanning the parent's width inside its
            // padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + HEIGHT, paint);
        }
    }
}
