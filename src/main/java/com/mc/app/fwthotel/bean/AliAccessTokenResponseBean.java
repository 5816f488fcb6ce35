/*
 * Maps the oauth token response JSON, whose values sit under the
 * alipay_system_oauth_token_response key. The user ids and the access token are exposed through
 * getters on the nested class.
 */
package com.mc.app.fwthotel.bean;

/**
 * 支付宝 alipay.system.oauth.token 接口返回的JSON
 */
public class AliAccessTokenResponseBean {

    public TokenResponse alipay_system_oauth_token_response;

    public TokenResponse getAlipay_system_oauth_token_response() {
        return alipay_system_oauth_token_response;
    }

    public static class TokenResponse {
        public String user_id;
        public String access_token;
        public String alipay_user_id;

        public String getUser_id() {
            return user_id;
        }

        public String getAccess_token() {
            return access_token;
        }

        public String getAlipay_user_id() {
            return alipay_user_id;
        }
    }
}
