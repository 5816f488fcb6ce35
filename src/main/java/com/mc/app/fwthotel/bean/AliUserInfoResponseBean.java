/*
 * Maps the user info share response JSON. The only value it exposes is the nick name nested under
 * alipay_user_info_share_response.
 */
package com.mc.app.fwthotel.bean;

/**
 * 支付宝 alipay.user.info.share 接口返回的JSON
 */
public class AliUserInfoResponseBean {

    public UserInfoResponse alipay_user_info_share_response;

    public UserInfoResponse getAlipay_user_info_share_response() {
        return alipay_user_info_share_response;
    }

    public static class UserInfoResponse {
        public String nick_name;

        public String getNick_name() {
            return nick_name;
        }
    }
}
