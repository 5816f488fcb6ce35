/*
 * Provides an RxJava Transformer that checks each server response's code before it reaches
 * subscribers. Code "U03" clears stored preferences, starts LoginActivity from the newest activity
 * in App.store, finishes every stored activity, and emits a new failure response instead. "U01"
 * and "U02" also become responses with state 0 and a fixed message. Any other response passes
 * through unchanged. Every outcome goes back into the stream through createData, which emits one
 * item and then completes. Exceptions thrown while handling a response become an error in the
 * stream.
 */
package com.mc.app.fwthotel.common.http;

import android.app.Activity;
import android.content.Intent;

import com.mc.app.fwthotel.activity.LoginActivity;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.util.SPerfUtil;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class RxSubscribeThread {
    public static <R extends ResponseBean> Observable.Transformer<R, R> mapAccountCodes() {
        return new Observable.Transformer<R, R>() {
            @Override
            public Observable<R> call(Observable<R> observable) {
                return observable.flatMap(new Func1<R, Observable<R>>() {
                    @Override
                    public Observable<R> call(R result) {
                        try {
                            if (result.getCode() != null && result.getCode().equals("U03")) {
                                SPerfUtil.reset();
                                // Uses the last activity in App.store as the launch context. An
                                // empty store makes get(-1) throw, which the catch turns into an
                                // error event.
                                Intent i = new Intent(App.store.get(App.store.size() - 1), LoginActivity.class);
                                i.putExtra("message", "用户在其他地方登录");
                                App.store.get(App.store.size() - 1).startActivity(i);
                                for (Activity a : App.store) {
                                    a.finish();
                                }
                                // A plain ResponseBean replaces the server's response, so no data
                                // from the original response reaches the subscriber.
                                R responseBean = (R) new ResponseBean();
                                responseBean.setState(0);
                                responseBean.setMsg("用户在其他地方登录");
                                return createData(responseBean);
                            } else if (result.getCode() != null && result.getCode().equals("U01")) {
                                // Unlike U02 and U03, the original response object is kept and
                                // only its state and message are overwritten, so its other fields
                                // still reach the subscriber.
                                result.setState(0);
                                result.setMsg("用户未完善信息");
                                return createData(result);
                            } else if (result.getCode() != null && result.getCode().equals("U02")) {
                                R responseBean = (R) new ResponseBean();
                                responseBean.setState(0);
                                responseBean.setMsg("用户审核中");
                                return createData(responseBean);
                            } else {
                                return createData(result);
                            }
                        } catch (Exception ex) {
                            return Observable.error(ex);
                        }
                    }
                });
            }
        };
    }

    /**
     * Defers emission until subscription. If onNext throws, for example in the subscriber's own
     * handler, the exception is passed to onError.
     */
    private static <T> Observable<T> createData(final T data) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    subscriber.onNext(data);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
