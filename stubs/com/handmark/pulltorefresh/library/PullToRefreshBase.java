/*
 * Replacement for the pull-to-refresh widget library (com.handmark), which no registry here
 * serves: a vertical layout around a scrolling view. Dragging down at its top (or up at its end,
 * as the Mode allows) past a threshold starts a refresh, as does setRefreshing; the listener is
 * told on the main thread and the app ends it with onRefreshComplete. A ListView gets the pull
 * indicators as its first header and first footer row; other views get them above and below.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * This stub's Mode has no MANUAL_REFRESH_ONLY, which the library's Mode has for views that
     * refresh only through setRefreshing.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final int IDLE = 0;
    private static final int PULLING = 1;
    private static final int REFRESHING = 2;

    private final T refreshableView;
    private final Indicator startIndicator;
    private final Indicator endIndicator;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int refreshDistance;

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private int state = IDLE;
    private int refreshCount;
    private boolean fromStart = true;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always vertical in this stub; in the library a subclass can make the pull horizontal
        // through getPullToRefreshScrollDirection.
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        refreshableView = createRefreshableView(context, attrs);
        startIndicator = new Indicator(context);
        endIndicator = new Indicator(context);
        LayoutParams fill = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        if (refreshableView instanceof ListView) {
            ListView list = (ListView) refreshableView;
            list.addHeaderView(startIndicator, null, false);
            list.addFooterView(endIndicator, null, false);
            addView(refreshableView, fill);
        } else {
            addView(startIndicator, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(refreshableView, fill);
            addView(endIndicator, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Called once from the constructor, before subclass fields are set. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.PULL_FROM_START : mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /** Same as setRefreshing(true). */
    public void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * Starts a refresh as if pulled from the start (from the end when the mode only allows that)
     * and tells the listener on the main thread. Does nothing while a refresh runs.
     */
    public void setRefreshing(boolean doScroll) {
        // doScroll is ignored in this stub; in the library it chooses whether the header scrolls
        // into view before the listener is told.
        if (state == REFRESHING) {
            return;
        }
        beginRefresh(mode != Mode.PULL_FROM_END);
    }

    /** Ends the running refresh and hides its indicator. */
    public void onRefreshComplete() {
        // The state is reset here even when no refresh runs, which also ends a pull in progress;
        // in the library onRefreshComplete does nothing unless a refresh is running.
        state = IDLE;
        startIndicator.hide();
        endIndicator.hide();
    }

    private void beginRefresh(boolean start) {
        state = REFRESHING;
        fromStart = start;
        final int count = ++refreshCount;
        (start ? startIndicator : endIndicator).show(start ? "正在刷新..." : "正在加载...", 0);
        (start ? endIndicator : startIndicator).hide();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING && count == refreshCount) {
                    callListener();
                }
            }
        });
    }

    private void callListener() {
        if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        } else if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    /** Starts a pull when a drag of dy goes the way the mode allows and the view can go no further. */
    private boolean tryStartPull(float dy) {
        if (mode == Mode.DISABLED || state != IDLE) {
            return false;
        }
        // Whether the edge is reached comes from canScrollVertically in this stub; in the library
        // each subclass decides it through isReadyForPullStart and isReadyForPullEnd.
        if (dy > touchSlop && mode.allowsStart() && !refreshableView.canScrollVertically(-1)) {
            fromStart = true;
        } else if (-dy > touchSlop && mode.allowsEnd() && !refreshableView.canScrollVertically(1)) {
            fromStart = false;
        } else {
            return false;
        }
        state = PULLING;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return state == PULLING || tryStartPull(event.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return mode != Mode.DISABLED && state == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    tryStartPull(event.getY() - downY);
                }
                if (state == PULLING) {
                    int distance = pullDistance(event);
                    // The labels are fixed strings in this stub; the library takes them from its
                    // resources and lets the app change them through ILoadingLayout.
                    String text = distance >= refreshDistance ? "松开刷新" : (fromStart ? "下拉刷新" : "上拉加载更多");
                    (fromStart ? startIndicator : endIndicator).show(text, Math.max(0, distance));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (state == PULLING) {
                    if (pullDistance(event) >= refreshDistance) {
                        beginRefresh(fromStart);
                    } else {
                        onRefreshComplete();
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                if (state == PULLING) {
                    onRefreshComplete();
                }
                return false;
            default:
                return state == PULLING;
        }
    }

    /** How far the pull has gone, halved as resistance. */
    private int pullDistance(MotionEvent event) {
        float dy = event.getY() - downY;
        return (int) ((fromStart ? dy : -dy) / 2);
    }

    /** A row with a line of text, of no height while hidden. */
    private static final class Indicator extends FrameLayout {
        private final TextView text;

        Indicator(Context context) {
            super(context);
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.GRAY);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(0, pad, 0, pad);
            text.setVisibility(GONE);
            addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void show(String message, int extraHeight) {
            text.setText(message);
            setPadding(0, extraHeight / 2, 0, extraHeight / 2);
            text.setVisibility(VISIBLE);
        }

        void hide() {
            setPadding(0, 0, 0, 0);
            text.setVisibility(GONE);
        }
    }
}
