/*
 * Replacement for the SwitchButton library (com.kyleduo.switchbutton), which no registry here
 * serves: an on/off switch drawn as a rounded track with a round thumb; a click toggles it.
 */
package com.kyleduo.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float thumbWidth;
    private float thumbHeight;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        // Only CompoundButton reads the attributes here, so colors and sizes set in a layout are
        // ignored; the library reads its own attributes for them.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbWidth = thumbHeight = 24 * density;
        setClickable(true);
    }

    /** The size of the thumb in pixels; the track is two thumbs wide. */
    public void setThumbSize(float width, float height) {
        thumbWidth = width;
        thumbHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (thumbWidth * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) thumbHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public void setChecked(boolean checked) {
        // A change of state redraws the thumb at its new end at once here; the library slides the
        // thumb across when setChecked changes the state.
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        paint.setColor(isChecked() ? 0xFF4CD964 : 0xFFE5E5E5);
        canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, paint);
        float inset = 2 * getResources().getDisplayMetrics().density;
        float thumbLeft = isChecked() ? right - thumbWidth : left;
        paint.setColor(0xFFFFFFFF);
        canvas.drawRoundRect(new RectF(thumbLeft + inset, top + inset, thumbLeft + thumbWidth - inset,
                bottom - inset), radius, radius, paint);
    }
}
