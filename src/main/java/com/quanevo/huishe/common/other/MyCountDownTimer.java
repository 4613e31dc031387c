/*
 * Schedules ticks on a Handler bound to the main looper. start fixes an end time and posts the
 * first message, and each message then either finishes or ticks and posts the next one. cancel,
 * start and the handler all lock the timer object, so onTick and onFinish run on the main thread
 * while holding that lock.
 */
package com.quanevo.huishe.common.other;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时：每隔 countDownInterval 回调一次 onTick，到时回调 onFinish。
 * 用法同系统的 CountDownTimer；cancel 之后（包括在 onTick 里 cancel）不会再有回调。
 */
public abstract class MyCountDownTimer {

    private static final int MSG = 1;

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    /**
     * An absolute end time on SystemClock.elapsedRealtime, so changes to the wall clock do not
     * shift it.
     */
    private long mStopTimeInFuture;
    /**
     * Checked before each tick and again right after onTick, so a cancel inside onTick stops the
     * next message from being sent.
     */
    private boolean mCancelled = false;

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    /**
     * A zero or negative duration calls onFinish at once on the calling thread, with no tick.
     */
    public synchronized final MyCountDownTimer start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // The first message goes out immediately, so the first onTick gets nearly the full
        // duration.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    /**
     * @param millisUntilFinished 剩余毫秒
     */
    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (MyCountDownTimer.this) {
                if (mCancelled) {
                    return;
                }
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    if (mCancelled) {
                        return;
                    }
                    // 扣除 onTick 本身的耗时
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;
                    // In the last stretch the next message is aimed at the end time itself; e.g.
                    // with 300 ms left, a 1000 ms interval and a 20 ms tick, it waits 280 ms and
                    // then onFinish runs.
                    if (millisLeft < mCountdownInterval) {
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        delay = mCountdownInterval - lastTickDuration;
                        while (delay < 0) delay += mCountdownInterval;
                    }
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
