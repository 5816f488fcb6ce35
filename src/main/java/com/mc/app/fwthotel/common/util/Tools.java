/*
 * Reads the installed app's versionCode, falling back to 0, and reports whether this app may
 * install packages. Versions before Android 8.0 are always treated as allowed.
 */
package com.mc.app.fwthotel.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 版本号与安装权限
 */
public class Tools {

    //当前安装的versionCode，取不到返回0
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    //Android 8.0及以上：是否允许安装未知来源应用
    public static boolean GetInstallPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }
}
