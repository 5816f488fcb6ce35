/*
 * Wraps the default SharedPreferences in static getters and setters for the login token, lock
 * code, server URL, location, push device id and other settings. init must run before any other
 * method, since every accessor reads the static prefs field, which stays null until then. Writes
 * use commit, so each one finishes synchronously on the calling thread. A missing string reads
 * back as an empty string, except the WeChat API URL, which falls back to HttpUtil.WX_API.
 */
package com.mc.app.fwthotel.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 缓存工具方法
 */

public class SPerfUtil {
    public static final String spName = "WX_SP";
    public static final String appId = "APP_ID";//appid
    public static final String WXOPENID = "wxopenid";//微信openid
    public static final String REFRESH_TOKEN = "refresh_token";//refreshtoken
    public static final String EXPIRES_IN = "expires_in";//expires_in
    public static final String ACCESS_TOKEN = "access_token";//accesstoken
    public static final String IS_AUTH_LOGIN = "is_auth_login";//是否跳转到授权
    public static final String LATITUDE = "latitude";//纬度
    public static final String LONGITUDE = "longitude";//经度
    public static final String PREF_KEY_URL = "PREF_KEY_URL";//路径
    public static final String WX_API_URL = "WX_API_URL";//微信接口地址
    public static final String LOCK_PWD = "LOCK_PWD";//四位密码
    private static SharedPreferences prefs = null;
    public final static String DEFAULT_STRING = "";
    public final static int DEFAULT_INT = -1;
    public final static String ISAGREE = "ISAGREE";
    public static final String EQUIP_TOKEN = "JPUSH_TOKEN";        // 设备id
    public final static String JWT_TOKEN = "JWT_TOKEN";        // TOKEN
    public static final String PHONELOGO = "PHONELOGO";        //手机logo
    public static final String CODE = "code";//Code

    private static Context context;

    /**
     * Calling this again rebinds prefs to the default preferences of the new context.
     */
    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SPerfUtil.context = context;
    }

    //PHONELOGO
    public static String getPHONELOGO() {
        return prefs.getString(PHONELOGO, DEFAULT_STRING);
    }

    public static void setPHONELOGO(String logo) {
        //先清除旧值再写入
        prefs.edit().remove(PHONELOGO).commit();
        // The removal is committed on its own first, so a read made between the two commits sees
        // the empty default.
        prefs.edit().putString(PHONELOGO, logo).commit();
    }

    public static void setIsagree(int isagree) {
        prefs.edit().putInt(ISAGREE, isagree).commit();
    }

    public static int getIsagree() {
        // Returns -1 until setIsagree has stored a value.
        return prefs.getInt(ISAGREE, DEFAULT_INT);
    }

    //LOCK_PWD
    public static void setLock(String lock) {
        prefs.edit().remove(LOCK_PWD).commit();
        prefs.edit().putString(LOCK_PWD, lock).commit();
    }

    public static String getLock() {
        return prefs.getString(LOCK_PWD, DEFAULT_STRING);
    }

    public static boolean hasLock() {
        // Any stored code of four or more characters counts as set. The empty default or a shorter
        // value returns false.
        if (prefs.getString(LOCK_PWD, DEFAULT_STRING).length() >= 4) {
            return true;
        } else {
            return false;
        }
    }

    //PREF_KEY_URL
    public static void setUrl(String url) {
        //先清除旧URL再写入
        prefs.edit().remove(PREF_KEY_URL).commit();
        String urlstr = "http://" + url;
        prefs.edit().putString(PREF_KEY_URL, urlstr).commit();
    }

    public static String getUrl() {
        return prefs.getString(PREF_KEY_URL, DEFAULT_STRING);
    }

    //WX_API_URL
    public static void setWxApiUrl(String url) {
        prefs.edit().putString(WX_API_URL, url).commit();
    }

    public static String getWxApiUrl() {
        // Until setWxApiUrl stores a value, this returns the constant from HttpUtil rather than an
        // empty string.
        return prefs.getString(WX_API_URL, HttpUtil.WX_API);
    }

    //appid
    public static String getAppId() {
        return prefs.getString(appId, DEFAULT_STRING);
    }

    public static void setAppId(String id) {
        prefs.edit().remove(appId).commit();
        prefs.edit().putString(appId, id).commit();
    }

    //纬度
    public static String getLatitude() {
        return prefs.getString(LATITUDE, DEFAULT_STRING);
    }

    public static void setLatitude(String latitudeStr) {
        prefs.edit().remove(LATITUDE).commit();
        prefs.edit().putString(LATITUDE, latitudeStr).commit();
    }

    //经度
    public static String getLongitude() {
        return prefs.getString(LONGITUDE, DEFAULT_STRING);
    }

    public static void setLongitude(String longitudeStr) {
        prefs.edit().remove(LONGITUDE).commit();
        prefs.edit().putString(LONGITUDE, longitudeStr).commit();
    }

    /**
     * 极光推送设备id
     */
    public static String getEquipToken() {
        return prefs.getString(EQUIP_TOKEN, DEFAULT_STRING);
    }

    public static void setEquipToken(String token) {
        prefs.edit().remove(EQUIP_TOKEN).commit();
        prefs.edit().putString(EQUIP_TOKEN, token).commit();
    }

    /**
     * 登录令牌
     */
    public static String getJwtToken() {
        return prefs.getString(JWT_TOKEN, DEFAULT_STRING);
    }

    public static void setJwtToken(String token) {
        prefs.edit().remove(JWT_TOKEN).commit();
        prefs.edit().putString(JWT_TOKEN, token).commit();
    }

    public static boolean isLogin() {
        String str = prefs.getString(JWT_TOKEN, DEFAULT_STRING);
        // Only an empty token counts as logged out. An absent key reads as the empty default, and
        // reset writes that same empty string.
        return str != null && !str.equals(DEFAULT_STRING);
    }

    //退出后清空数据
    public static void reset() {
        // Only the JWT token is cleared, and isLogin then returns false. The lock code, URL,
        // location and other keys stay stored.
        prefs.edit().putString(JWT_TOKEN, DEFAULT_STRING).commit();
    }
}
