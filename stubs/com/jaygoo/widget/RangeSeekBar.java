/*
 * Replacement for the RangeSeekBar library (com.jaygoo.widget), which no registry here serves: a
 * bar with two thumbs that choose a low and a high value within a range, reporting each change.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float low = 0f;
    private float high = 100f;
    private boolean draggingLow;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Only the View base reads the attributes here, so a range, values or colors set in a layout
     * have no effect; the library reads its own attributes for these.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The ends of the scale; the chosen values are kept inside it. */
    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(low, high);
    }

    /** Sets the low and high values chosen. */
    public void setValue(float low, float high) {
        change(Math.min(low, high), Math.max(low, high), false);
    }

    /** The lower end of the scale. */
    public float getMin() {
        return min;
    }

    /** The upper end of the scale. */
    public float getMax() {
        return max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private void change(float newLow, float newHigh, boolean fromUser) {
        low = clamp(newLow);
        high = clamp(newHigh);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, low, high, fromUser);
        }
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float xOf(float value) {
        float r = radius();
        float span = max - min;
        return r + (span == 0 ? 0 : (value - min) / span) * (getWidth() - 2 * r);
    }

    private float valueAt(float x) {
        float r = radius();
        float usable = getWidth() - 2 * r;
        return min + (usable <= 0 ? 0 : (x - r) / usable) * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float r = radius();
        paint.setStrokeWidth(r / 3);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(0xFF4CAF50);
        canvas.drawLine(xOf(low), cy, xOf(high), cy, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(xOf(low), cy, r, paint);
        canvas.drawCircle(xOf(high), cy, r, paint);
        paint.setColor(0xFF4CAF50);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(xOf(low), cy, r, paint);
        canvas.drawCircle(xOf(high), cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float v = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLow = Math.abs(event.getX() - xOf(low)) < Math.abs(event.getX() - xOf(high))
                        || (low == high && v < low);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                if (draggingLow) {
                    change(Math.min(v, high), high, true);
                } else {
                    change(low, Math.max(v, low), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
