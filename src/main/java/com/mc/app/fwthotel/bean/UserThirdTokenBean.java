/*
 * Plain data holder for a third-party login request: each setter only assigns its public field, so
 * callers may also write the fields directly, and no value is checked or converted.
 */
package com.mc.app.fwthotel.bean;

/**
 * 第三方登录凭据（type 2 微信，3 支付宝），字段名即请求参数名
 */
public class UserThirdTokenBean {

    public int type;
    public String openid;
    public String access_token;
    public String device;

    public void setType(int type) {
        this.type = type;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
