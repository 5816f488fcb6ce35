/*
 * Countdown on the main thread, driven by a Handler message that reschedules itself. start() fixes
 * an end time on the elapsed-realtime clock and posts the first message, and each message then
 * either finishes or ticks and posts the next. start and the handler both lock the instance, so a
 * restart and a tick never interleave.
 */
package com.mc.app.fwthotel.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时：在主线程每隔 countDownInterval 回调 onTick，到时回调 onFinish；
 * 再次 start() 从头开始计时
 */
public abstract class CountDownTimers {

    private static final int MSG = 1;
    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;

    public CountDownTimers(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized final CountDownTimers start() {
        // Clearing pending messages first makes a second start() replace the old schedule instead
        // of running a second one beside it.
        mHandler.removeMessages(MSG);
        // A length of zero or less calls onFinish right away on the caller's thread, not through
        // the handler.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimers.this) {
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    onTick(millisLeft);
                    // The wait is capped by the time left: with 2500 ms left and a 1000 ms
                    // interval it waits 1000 ms, but with 300 ms left it waits 300 ms, so onFinish
                    // lands at the end time.
                    sendMessageDelayed(obtainMessage(MSG), Math.min(millisLeft, mCountdownInterval));
                }
            }
        }
    };
}
