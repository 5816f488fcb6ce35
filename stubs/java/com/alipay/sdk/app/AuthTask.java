// Stand-in for the Alipay SDK's AuthTask (replaces com.alipay.sdk:alipaysdk-android): the served SDK,
// without the Alipay app, asks Alipay's servers and opens an H5 login, blocking the caller. Here
// authV2 answers at once as when the user backs out (resultStatus "6001"), unless a test's own call
// has set another answer with setTestResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static Map<String, String> sTestResult;

    public AuthTask(Activity activity) {
    }

    // the answer of the next authV2 calls; null: the user backs out
    public static synchronized void setTestResult(Map<String, String> result) {
        sTestResult = result;
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<String, String>();
        synchronized (AuthTask.class) {
            if (sTestResult != null) {
                result.putAll(sTestResult);
                return result;
            }
        }
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
