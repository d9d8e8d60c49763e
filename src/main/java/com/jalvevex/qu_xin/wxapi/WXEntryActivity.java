/*
 * Receives WeChat's answer to a sign-in request and passes it on. handleIntent calls back onReq or
 * onResp, both on creation and when a new intent arrives. A successful auth stores its code in
 * Constant.WEXIN_RETURN_CODE and then posts "WXENTRY_END". Cancel posts "WXENTRY_CANCEL", and
 * denial posts "WXENTRY_REFUSE". The screen finishes after each callback.
 */
package com.jalvevex.qu_xin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalvevex.qu_xin.activity.base.Constant;
import com.jalvevex.qu_xin.bean.EventBean;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * WeChat opens this screen with its answer to a sign-in request; the answer goes on to the login
 * screen as an EventBean.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the API handle that handleIntent needs; onNewIntent reuses it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the newest one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // WeChat requests are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The code is stored before the event is posted, so a subscriber can read it on
                // "WXENTRY_END".
                Constant.WEXIN_RETURN_CODE = ((SendAuth.Resp) resp).code;
                EventBus.getDefault().post(new EventBean("WXENTRY_END"));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                EventBus.getDefault().post(new EventBean("WXENTRY_CANCEL"));
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                EventBus.getDefault().post(new EventBean("WXENTRY_REFUSE"));
                break;
            // Any other error code posts no event, so the login screen hears nothing back.
            default:
                break;
        }
        // Runs for every result, so this screen never stays open.
        finish();
    }
}
