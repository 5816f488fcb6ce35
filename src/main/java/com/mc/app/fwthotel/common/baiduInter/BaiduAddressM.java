/*
 * BaiduApi.GetAddress fills this shape by hand, and callers read status first and then
 * result.formatted_address.
 */
package com.mc.app.fwthotel.common.baiduInter;

/**
 * 逆地理编码结果：status 为 0 表示成功，result.formatted_address 为地址
 */
public class BaiduAddressM {

    public int status;
    public Result result;

    public static class Result {
        public String formatted_address;
    }
}
