/*
 * Builds a Retrofit client for the server address kept in preferences and exposes a proxy of
 * ApiService. Every getInstance call rereads that address, so the client is rebuilt only when the
 * address has changed and the change applies from the next request. The proxy forwards each
 * interface call to the real service and swaps any error on the returned Observable for the
 * wrapped one.
 */
package com.mc.app.fwthotel.common.http;

import com.mc.app.fwthotel.common.util.SPerfUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.functions.Func1;

/**
 * 接口访问入口：Api.getInstance().mApiService，服务器地址取自 SPerfUtil.getUrl()，地址变更后重新创建
 */
public class Api {
    private static Api instance;
    private static String baseUrl;
    public ApiService mApiService;

    public static synchronized Api getInstance() {
        // Retrofit requires a base URL that ends in '/', and endpoint paths such as api/getSMS are
        // resolved relative to it.
        String url = SPerfUtil.getUrl() + "/";
        if (instance == null || !url.equals(baseUrl)) {
            instance = new Api(url);
            baseUrl = url;
        }
        return instance;
    }

    private Api(String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        final ApiService service = retrofit.create(ApiService.class);
        // Subscribers show e.getCause().getMessage(), so every failed request (no connection,
        // bad reply) reaches them as an error whose cause carries the text to show; the original
        // error is kept as that cause's cause.
        mApiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // The cast assumes every ApiService method returns an rx Observable; a
                        // method with another return type would throw ClassCastException at this
                        // point.
                        return ((Observable) method.invoke(service, args)).onErrorResumeNext(new Func1<Throwable, Observable>() {
                            @Override
                            public Observable call(Throwable e) {
                                return Observable.error(new RuntimeException(new Exception("网络连接失败", e)));
                            }
                        });
                    }
                });
    }
}
