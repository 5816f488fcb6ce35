/*
 * Parses an authorization result map into three strings. Each string stays null when the map, its
 * result entry or the matching key is absent, and keys other than result_code and auth_code are
 * ignored.
 */
package com.mc.app.fwthotel.common.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus 来自 AuthTask 返回的 Map，
 * result_code、auth_code 取自其中 result 字段（key=value&key=value 形式）
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first '=' splits the pair, so auth_code=a=b yields a=b, and a pair with no
            // '=' is skipped.
            int i = pair.indexOf('=');
            if (i < 0) {
                continue;
            }
            String key = pair.substring(0, i);
            String value = pair.substring(i + 1);
            // 去掉值两边的引号
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
