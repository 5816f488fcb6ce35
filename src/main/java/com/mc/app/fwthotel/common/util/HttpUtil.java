/*
 * Each call starts a new thread that sends one GET, reads the body as UTF-8 and passes it to
 * onFinish, or passes any exception to onError. Addresses beginning with WX_API are redirected to
 * the base stored in preferences, and the rest of the address is kept.
 */
package com.mc.app.fwthotel.common.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在子线程发GET请求，结果通过 HttpCallBackListener 回调（回调也在子线程）；
 * 微信接口的请求发往设置中的微信接口地址
 */
public class HttpUtil {
    public static final String WX_API = "https://api.weixin.qq.com";

    public static void sendHttpRequest(final String address, final HttpCallBackListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // For example, WX_API + "/p?q=1" becomes the stored base followed by "/p?q=1";
                    // any other address passes through unchanged.
                    String url = address.startsWith(WX_API) ? SPerfUtil.getWxApiUrl() + address.substring(WX_API.length()) : address;
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    StringBuilder response = new StringBuilder();
                    String line;
                    // readLine drops the line breaks, so a reply of several lines reaches the
                    // listener joined into one line.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    reader.close();
                    // With a null listener the request still runs, but its result and any error
                    // are discarded.
                    if (listener != null) {
                        listener.onFinish(response.toString());
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
