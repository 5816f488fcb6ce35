/*
 * Receives callbacks from the WeChat Open SDK for a login authorization. onCreate creates and
 * registers the API with the app id and passes the launching intent to handleIntent, which calls
 * back onResp. onNewIntent and onActivityResult pass later intents the same way. A successful
 * response saves the returned code in the WX_SP preferences and broadcasts authlogin so another
 * component can finish logging in.
 */
package com.mc.app.fwthotel.wxapi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.common.App;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler
{

    /**
     * Created in onCreate; onActivityResult and onNewIntent use it, so they depend on onCreate
     * having run first.
     */
    private IWXAPI api;


    /**
     * Requests sent from the other app are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp baseResp)
    {
        String result = "";
        // Each branch ends by finishing the activity, so it closes after one response.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                showMsg(result);
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "用户取消";
                showMsg(result);
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The cast assumes a successful response always comes from a SendAuth request; any
                // other response type would throw ClassCastException here.
                String code = ((SendAuth.Resp) baseResp).code;
                // 保存code并广播通知登录
                SharedPreferences WxSp = getApplicationContext().getSharedPreferences("WX_SP", MODE_PRIVATE);
                SharedPreferences.Editor WxSpEditor = WxSp.edit();
                WxSpEditor.putString("code", code);
                // apply() updates the in-memory value at once and writes to disk later, so a
                // receiver reading WX_SP on the broadcast already sees the new code.
                WxSpEditor.apply();

                Intent intent = new Intent();
                intent.setAction("authlogin");
                // The broadcast carries no extras; receivers of the authlogin action must read the
                // code from WX_SP.
                sendBroadcast(intent);
                finish();
                break;
            // Any other error code shows a generic message before closing.
            default:
                result = "发送返回";
                showMsg(result);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, App.wxAppid, true);
        api.registerApp(App.wxAppid);

        try
        {
            // handleIntent returns false when the intent is not a valid SDK callback; the activity
            // then closes with an error message.
            boolean result = api.handleIntent(getIntent(), this);
            if(!result)
            {
                showMsg("参数不合法");
                finish();
            }

        }catch(Exception e)
        {
            // An exception shows its message but does not finish the activity.
            showMsg(e.getMessage());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        api.handleIntent(data,this);

    }
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // setIntent keeps getIntent() pointing at the latest intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

}
