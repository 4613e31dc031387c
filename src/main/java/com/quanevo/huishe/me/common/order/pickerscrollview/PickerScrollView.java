/*
 * Draws a vertical wheel of strings by hand on a Canvas and changes the selection with drag
 * gestures. mCurrentSelected is the centered row and mMoveLen is the current drag offset.
 * onTouchEvent turns finger movement into these two values, and onDraw places each row at its
 * offset from the center. drawText uses a parabola over the distance from the center to scale both
 * text size and alpha. Every change to the data, the selection or the offset calls invalidate to
 * redraw.
 */
package com.quanevo.huishe.me.common.order.pickerscrollview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：竖排显示一组文字，中间一行为选中项，上下拖动换选中项，松手后回到居中。
 * 选中项字大色深，离中间越远字越小越淡。
 */
public class PickerScrollView extends View {

    /** 相邻两行的间距与小字号之比 */
    private static final float MARGIN_ALPHA = 2.8f;

    private List<String> mDataList = new ArrayList<>();
    /**
     * This index stays between 0 and size - 1 whenever the list is not empty. setData resets it to
     * 0, and setSelected and the drag loops keep it in range.
     */
    private int mCurrentSelected;
    private Paint mPaint;
    private float mMaxTextSize;
    private float mMinTextSize;
    private int mViewHeight;
    private int mViewWidth;
    private float mLastDownY;
    /** 拖动时文字偏离中间的距离 */
    private float mMoveLen = 0;

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mMaxTextSize = 20 * density;
        mMinTextSize = 14 * density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#333333"));
    }

    /** 设置选项，默认选中第一项 */
    public void setData(List<String> datas) {
        // A null list becomes an empty list, so onDraw and getSelected only need to check isEmpty.
        mDataList = datas == null ? new ArrayList<String>() : datas;
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            mMoveLen = 0;
            invalidate();
        }
    }

    /** 当前选中的文字，没有选项时为 null */
    public String getSelected() {
        return mDataList.isEmpty() ? null : mDataList.get(mCurrentSelected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty()) {
            return;
        }
        drawText(canvas, 0);
        // Rows are step = 2.8 × mMinTextSize apart. Example: 14dp at density 2 gives 28 × 2.8 =
        // 78.4 pixels. The loop stops when both ends of the list are passed, or when a row would
        // lie more than half the height plus one step from the center.
        float step = MARGIN_ALPHA * mMinTextSize;
        // 上下各画到控件边缘为止
        for (int i = 1; (mCurrentSelected - i >= 0 || mCurrentSelected + i < mDataList.size()) && i * step < mViewHeight / 2f + step; i++) {
            if (mCurrentSelected - i >= 0) {
                drawText(canvas, -i);
            }
            if (mCurrentSelected + i < mDataList.size()) {
                drawText(canvas, i);
            }
        }
    }

    /** 画离选中项 offset 行的文字 */
    private void drawText(Canvas canvas, int offset) {
        // Example: with step 78.4, a view 400 pixels high and no drag, offset 1 gives distance
        // 78.4. With zero at 100, scale = 1 - 0.784² ≈ 0.385, so the text size is 12 × 0.385 + 28
        // ≈ 32.6 pixels.
        float distance = offset * MARGIN_ALPHA * mMinTextSize + mMoveLen;
        float scale = parabola(mViewHeight / 4f, distance);
        mPaint.setTextSize((mMaxTextSize - mMinTextSize) * scale + mMinTextSize);
        // As scale goes from 0 to 1, alpha goes from 120 to 255, so rows far from the center stay
        // faintly visible.
        mPaint.setAlpha((int) (135 * scale + 120));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Subtracting the average of the top and bottom font metrics centers the glyphs on the row
        // position instead of placing the baseline there.
        float baseline = mViewHeight / 2f + distance - (fm.bottom + fm.top) / 2f;
        canvas.drawText(mDataList.get(mCurrentSelected + offset), mViewWidth / 2f, baseline, mPaint);
    }

    /** 抛物线：x 为 0 时取 1，|x| 达到 zero 时取 0 */
    private float parabola(float zero, float x) {
        // Before the first measure the height is 0, so zero is 0 and the division below would
        // fail. In that case full size is given only to the exact center.
        if (zero <= 0) {
            return x == 0 ? 1 : 0;
        }
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float step = MARGIN_ALPHA * mMinTextSize;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // 往下拖过半行，选中上一项；往上拖过半行，选中下一项；到头就停住
                while (mMoveLen > step / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= step;
                }
                while (mMoveLen < -step / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += step;
                }
                // At either end of the list the loops stop, so the offset is capped at half a
                // step. Example: dragging down 100 pixels at index 0 leaves mMoveLen at 39.2.
                mMoveLen = Math.max(-step / 2, Math.min(step / 2, mMoveLen));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the offset jumps back to 0 without animation, so the current
                // selection is drawn at the center again.
                mMoveLen = 0;
                invalidate();
                break;
        }
        // Returning true for every action keeps this view receiving the move and up events of the
        // gesture.
        return true;
    }
}
