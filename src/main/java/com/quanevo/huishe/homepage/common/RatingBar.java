/*
 * Draws a row of five star images and keeps the current grade as an int limited to 0..5. Each
 * star's click listener passes its own 1-based grade to setStar, which stores the grade and swaps
 * every star's image. getRating reads the stored grade back.
 */
package com.quanevo.huishe.homepage.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;

/**
 * 五星评分条：点第 n 颗星评 n 分。只有 setClickable(true) 之后点击才改分，
 * setStar 用来显示已有的评分。
 */
public class RatingBar extends LinearLayout {
    /**
     * setStar indexes child views 0..STAR_COUNT-1 and casts them to ImageView, so the layout must
     * hold exactly these stars, with nothing before them.
     */
    private static final int STAR_COUNT = 5;
    private int star = 0;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int gap = DataUtil.dip2px(context, 4);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView starView = new ImageView(context);
            starView.setPadding(gap, 0, gap, 0);
            // Captured once per star, so the third star (i = 2) always rates 3.
            final int grade = i + 1;
            starView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RatingBar.this.isClickable()) {
                        setStar(grade);
                    }
                }
            });
            addView(starView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Runs after all five stars are added, because setStar casts getChildAt(i) for every
        // index; it starts every star in the off state.
        setStar(0);
    }

    /**
     * 显示 star 颗亮星，超出 0..5 的值取边界。
     */
    public void setStar(int star) {
        // For example 7 stores 5 and -2 stores 0. Stars whose index is below the stored value get
        // the on image, so a grade of 3 lights indices 0 to 2.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < this.star ? R.drawable.ic_rating_star_on : R.drawable.ic_rating_star_off);
        }
    }

    public float getRating() {
        return star;
    }
}
