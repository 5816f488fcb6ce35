/*
 * Supplies only an onError that logs the throwable and its stack trace; subclasses still implement
 * onNext and onCompleted.
 */
package com.mc.app.fwthotel.common.http;

import android.util.Log;

import rx.Subscriber;

/**
 * 接口请求的订阅者；onError 记录错误，子类再取 e.getCause().getMessage() 提示
 */
public abstract class MySubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        Log.e("MySubscriber", "request failed", e);
    }
}
