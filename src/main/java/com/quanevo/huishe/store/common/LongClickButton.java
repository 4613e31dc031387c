/*
 * A button that repeats an action while it is held. The long-click listener set in the constructor
 * starts repeatTask, which calls the listener and re-posts itself every intervalTime ms on a
 * main-thread handler. Touch up, cancel and detaching from the window stop it through stopRepeat.
 * The task also ends itself once the button is disabled or has no listener.
 */
package com.quanevo.huishe.store.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * 长按连续触发的按钮（购物车、规格弹窗里的加减号）：单击照常走 OnClickListener，
 * 按住不放时每隔 intervalTime 毫秒执行一次 repeatAction，松开或划出即停止
 */
public class LongClickButton extends Button {

    /**
     * 长按时重复执行的动作
     */
    public interface LongClickRepeatListener {
        void repeatAction();
    }

    /**
     * Bound to the main looper, so repeatAction always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LongClickRepeatListener repeatListener;
    private long intervalTime;
    private boolean repeating;

    private final Runnable repeatTask = new Runnable() {
        @Override
        public void run() {
            // 按钮失效（如数量到了上下限被禁用）时停止
            if (!repeating || !isEnabled() || repeatListener == null) {
                repeating = false;
                return;
            }
            repeatListener.repeatAction();
            // With intervalTime 300 the action runs about every 300 ms, until stopRepeat removes
            // the pending post.
            handler.postDelayed(this, intervalTime);
        }
    };

    public LongClickButton(Context context) {
        this(context, null);
    }

    public LongClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (repeatListener == null) {
                    return false;
                }
                repeating = true;
                // Posting lets the first repeat come on the next pass of the main loop. Returning
                // true consumes the long press, so the click listener does not also fire on
                // release.
                handler.post(repeatTask);
                return true;
            }
        });
    }

    /**
     * @param listener     长按时重复执行的动作
     * @param intervalTime 两次执行的间隔（毫秒）
     */
    public void setLongClickRepeatListener(LongClickRepeatListener listener, long intervalTime) {
        this.repeatListener = listener;
        this.intervalTime = intervalTime;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stopRepeat();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRepeat();
        super.onDetachedFromWindow();
    }

    private void stopRepeat() {
        repeating = false;
        handler.removeCallbacks(repeatTask);
    }
}
