/*
 * Rows are scrolled sideways with View.scrollTo to uncover an action strip. ACTION_DOWN records
 * the data row under the finger and starts closing any other open row. The first mostly horizontal
 * move past the touch slop turns the gesture into a swipe: the list intercepts it from the row's
 * views and cancels its own press. Later moves scroll the row within 0..rightViewWidth, and
 * lifting the finger snaps the row open or shut in 150 ms. touchedRow, openedRow, swiping and
 * startScrollX carry this state between events.
 */
package com.quanevo.huishe.store.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * 条目可左滑的 ListView（购物车删除、地址编辑/删除）。
 * 条目布局为横向：左边占满一行的内容，右边是宽 rightViewWidth 的操作区（在屏幕外）；
 * 左滑时整行横向滚动露出右边操作区，松手超过一半就展开，否则收回。同一时间只展开一行。
 */
public class SwipeListView extends ListView {

    private final int touchSlop;
    private int rightViewWidth;//右侧操作区宽度（px），须与条目里右侧布局的宽度一致
    private boolean canScroll = true;//是否允许左滑
    private int stype;//样式类型：调用方用来区分购物车(0)、地址(2)等列表，滑动方式相同

    private float downX;
    private float downY;
    private View touchedRow;//按下时手指下的条目
    private View openedRow;//当前展开的条目
    private boolean swiping;
    /**
     * The row's scrollX when the swipe began: 0 for a closed row, rightViewWidth for an open one.
     * Moves are counted from there.
     */
    private int startScrollX;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRightViewWidth(int rightViewWidth) {
        this.rightViewWidth = rightViewWidth;
    }

    public int getRightViewWidth() {
        return rightViewWidth;
    }

    public void setScroll(boolean canScroll) {
        this.canScroll = canScroll;
        // Turning swiping off closes the open row at once, without animation.
        if (!canScroll && openedRow != null) {
            hiddenRight(openedRow);
        }
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getStype() {
        return stype;
    }

    /**
     * 立即收起该条目的右侧操作区（适配器绑定复用的条目时调用）
     */
    public void hiddenRight(View row) {
        if (row == null) {
            return;
        }
        if (row.getScrollX() != 0) {
            row.scrollTo(0, 0);
        }
        if (row == openedRow) {
            openedRow = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture from the row's child views, so the
                // moves arrive in onTouchEvent below.
                if (swiping || startSwipe(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (swiping || startSwipe(ev)) {
                    // Moving left makes ev.getX() - downX negative, which raises scrollX. With a
                    // 200 px strip, a closed row dragged 80 px left gives 0 - (-80) = 80. An open
                    // row (200) dragged 50 px right gives 150. Results outside 0..200 are clamped.
                    int x = startScrollX - (int) (ev.getX() - downX);
                    touchedRow.scrollTo(Math.max(0, Math.min(rightViewWidth, x)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // With a 200 px strip, scrollX 101 opens the row and scrollX 100 closes it.
                    boolean open = touchedRow.getScrollX() > rightViewWidth / 2;
                    ObjectAnimator.ofInt(touchedRow, "scrollX", open ? rightViewWidth : 0).setDuration(150).start();
                    openedRow = open ? touchedRow : null;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        touchedRow = null;
        int position = pointToPosition((int) downX, (int) downY);
        // 只有数据条目能滑，头部/底部（如下拉刷新的提示行）不能
        if (position != INVALID_POSITION && position >= getHeaderViewsCount()
                && position < getCount() - getFooterViewsCount()) {
            // pointToPosition gives an adapter position, while child indexes start at the first
            // visible row, hence the subtraction.
            touchedRow = getChildAt(position - getFirstVisiblePosition());
        }
        // 按到别的条目时先收起已展开的那一行
        if (openedRow != null && openedRow != touchedRow) {
            ObjectAnimator.ofInt(openedRow, "scrollX", 0).setDuration(150).start();
            openedRow = null;
        }
    }

    /**
     * 横向移动超过阈值且比纵向多时开始左滑，并取消列表自己的按下/点击/长按
     */
    private boolean startSwipe(MotionEvent ev) {
        if (!canScroll || rightViewWidth <= 0 || touchedRow == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // abs(dx) lets a rightward drag start a swipe too, which is how an open row is pushed
        // shut. Moves that lean vertical are left to the list's own scrolling.
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        swiping = true;
        startScrollX = touchedRow.getScrollX();
        // Resetting downX makes the row follow the finger from here, without jumping by the slop
        // already travelled.
        downX = ev.getX();
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        // A copied ACTION_CANCEL sent to ListView's own handler drops its pressed row and pending
        // click or long press. The copy comes from the event pool, so it is recycled.
        super.onTouchEvent(cancel);
        cancel.recycle();
        // Keeps ancestors, such as the pull-to-refresh layout, from intercepting the rest of this
        // gesture.
        requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
