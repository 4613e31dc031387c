/*
 * Replacement for the EasySlidingTabs library (com.camnter.easyslidingtabs), which no registry
 * here serves: a row of tabs for a ViewPager that already has its adapter, with a line under the
 * current tab. The titles (and optional drawables) come from the adapter. Views are built in code.
 */
package com.camnter.easyslidingtabs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EasySlidingTabs extends HorizontalScrollView {

    /** An adapter that implements this gives each tab its title and drawables (resource ids, 0 for none). */
    public interface TabsTitleInterface {
        SpannableString getTabTitle(int position);

        int getTabDrawableLeft(int position);

        int getTabDrawableTop(int position);

        int getTabDrawableRight(int position);

        int getTabDrawableBottom(int position);
    }

    /**
     * The tab text and indicator colours are fixed here, and the AttributeSet reaches only
     * HorizontalScrollView. The library's strip reads its colours, indicator height and text size
     * from layout attributes.
     */
    private static final int SELECTED = 0xFF333333;
    private static final int UNSELECTED = 0xFF999999;
    private static final int INDICATOR = 0xFFFF6633;

    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private int current;

    public EasySlidingTabs(Context context) {
        this(context, null);
    }

    public EasySlidingTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        indicatorPaint.setColor(INDICATOR);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager has no adapter");
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The underline moves only when a page is selected, and the strip never scrolls to
                // bring the selected tab into view. The library's strip follows the swipe offset
                // while a page is dragged, and scrolls the current tab into view.
                select(position);
            }
        });
        tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            if (adapter instanceof TabsTitleInterface) {
                TabsTitleInterface t = (TabsTitleInterface) adapter;
                tab.setText(t.getTabTitle(i));
                tab.setCompoundDrawablesWithIntrinsicBounds(drawable(t.getTabDrawableLeft(i)),
                        drawable(t.getTabDrawableTop(i)), drawable(t.getTabDrawableRight(i)),
                        drawable(t.getTabDrawableBottom(i)));
            } else {
                tab.setText(adapter.getPageTitle(i));
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(viewPager.getCurrentItem());
    }

    /** A drawable for a resource id; values that are no resource id (0, small indices) give none. */
    private Drawable drawable(int id) {
        return (id >>> 24) == 0 ? null : getContext().getDrawable(id);
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? SELECTED : UNSELECTED);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - dp(2), tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
