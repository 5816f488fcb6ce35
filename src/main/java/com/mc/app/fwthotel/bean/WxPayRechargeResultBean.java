/*
 * Read-only holder for the payload that ApiService.recharge returns; Gson fills the public fields
 * by matching their names, and each getter returns its field unchanged.
 */
package com.mc.app.fwthotel.bean;

/**
 * 充值时服务器返回的已签名微信预支付订单
 */
public class WxPayRechargeResultBean {

    public String appid;
    public String mch_id;
    public String timestamp;
    public String prepay_id;
    public String nonce_str;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getSign() {
        return sign;
    }
}
