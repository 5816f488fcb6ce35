/*
 * Wraps runtime permission requests around one fixed request code. requestPermission asks only for
 * permissions not yet granted. The activity's result callback then passes its two arrays to
 * handleRequestPermissionResult to learn which were refused.
 */
package com.mc.app.fwthotel.common.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请，请求码固定为1，结果在 onRequestPermissionsResult 的 case 1 交回
 * handleRequestPermissionResult
 */
public class PermissionUtil {

    public static final int REQUEST_CODE = 1;

    //只申请尚未授予的权限
    public static void requestPermission(Activity activity, String[] permissions) {
        List<String> needed = new ArrayList<String>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                needed.add(p);
            }
        }
        // When every permission is already granted no request is made, so no result callback
        // follows.
        if (needed.size() > 0) {
            ActivityCompat.requestPermissions(activity, needed.toArray(new String[needed.size()]), REQUEST_CODE);
        }
    }

    //返回被拒绝的权限，全部通过返回null
    public static String[] handleRequestPermissionResult(String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<String>();
        // Pairs permissions with grantResults by index and stops at the shorter array. Empty
        // arrays, as after an interrupted request, therefore also give null.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        return denied.size() == 0 ? null : denied.toArray(new String[denied.size()]);
    }
}
