/*
 * Converts a latitude and longitude given as strings into a BaiduAddressM, using the platform
 * Geocoder on the last context held in App.store and joining the address lines of the first match.
 * Every failure path returns null, and a filled result is the only non-null outcome.
 */
package com.mc.app.fwthotel.common.baiduInter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.mc.app.fwthotel.common.App;

import java.util.List;
import java.util.Locale;

/**
 * 逆地理编码：经纬度 -> 地址。百度的网络服务在这里用不了，改由 Android 的 Geocoder 查询，
 * 系统没有地理编码服务或查不到地址时返回null（调用方显示“获取位置信息失败”）
 */
public class BaiduApi {

    public static BaiduAddressM GetAddress(String latitude, String longitude) {
        // Geocoder 需要 Context，取最上层的界面
        if (App.store.size() == 0 || !Geocoder.isPresent()) {
            return null;
        }
        Context context = App.store.get(App.store.size() - 1);
        try {
            List<Address> list = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
            if (list == null || list.isEmpty()) {
                return null;
            }
            Address address = list.get(0);
            StringBuilder sb = new StringBuilder();
            // Address line indices run from 0 up to and including getMaxAddressLineIndex(), which
            // is -1 when the address has no lines; the loop then runs zero times and the empty
            // check below returns null.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                sb.append(address.getAddressLine(i));
            }
            if (sb.length() == 0) {
                return null;
            }
            BaiduAddressM m = new BaiduAddressM();
            // Status 0 is the success value that callers test for, so a built result always
            // carries it.
            m.status = 0;
            m.result = new BaiduAddressM.Result();
            m.result.formatted_address = sb.toString();
            return m;
        } catch (Exception e) {
            // 经纬度为空或格式不对、查询出错
            return null;
        }
    }
}
