/*
 * Builds the Alipay auth parameter map and turns it into one of two strings. join sorts the keys
 * and writes key=value pairs separated by &. It URL-encodes values only for buildOrderParam. Both
 * outputs therefore list the same pairs in the same order.
 */
package com.mc.app.fwthotel.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付宝授权参数。签名不在本地做：getContent 得到待签名串交给服务器 getsign，
 * 调用方把返回的 "sign=..." 接在 buildOrderParam 结果之后
 */
public class OrderInfoUtil2_0 {

    //构造授权参数
    public static Map<String, String> buildAuthInfoMap(String pid, String app_id, String target_id, boolean rsa2) {
        Map<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("app_id", app_id);
        keyValues.put("pid", pid);
        keyValues.put("apiname", "com.alipay.account.auth");
        keyValues.put("methodname", "alipay.open.auth.sdk.code.get");
        keyValues.put("app_name", "mc");
        keyValues.put("biz_type", "openservice");
        keyValues.put("product_id", "APP_FAST_LOGIN");
        keyValues.put("scope", "kuaijie");
        keyValues.put("target_id", target_id);
        keyValues.put("auth_type", "AUTHACCOUNT");
        // Only sign_type depends on the flag: true gives RSA2, false gives RSA. Every other entry
        // is fixed or comes from the three string arguments.
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return keyValues;
    }

    //key=URL编码的value，按key排序以&连接
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    //待签名串：key=value，按key排序以&连接，不编码
    public static String getContent(Map<String, String> map) {
        return join(map, false);
    }

    private static String join(Map<String, String> map, boolean encode) {
        List<String> keys = new ArrayList<String>(map.keySet());
        // Keys sort by String.compareTo, so the auth map yields apiname, app_id, app_name,
        // auth_type and so on. getContent therefore starts
        // apiname=com.alipay.account.auth&app_id=...
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            // The & goes before every pair except the first, so there is no leading or trailing
            // separator. An empty map gives an empty string.
            if (sb.length() > 0) {
                sb.append("&");
            }
            String value = map.get(key);
            if (encode) {
                try {
                    // Form encoding turns a space into + and & into %26, so a value of a b&c is
                    // written as a+b%26c.
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 总是可用
                }
            }
            sb.append(key).append("=").append(value);
        }
        return sb.toString();
    }
}
