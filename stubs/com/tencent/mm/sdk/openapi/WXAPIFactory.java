// Stand-in for the WeChat SDK (old package com.tencent.mm.sdk), which no package registry serves. It plays the WeChat app's part:
// WeChat is installed, its signed-in user accepts every sign-in request, and the answer goes to
// <app package>.wxapi.WXEntryActivity with an auth code. WeChat sign-in is a sign-in service, so
// the code is the user's openId for the app, as the API server's stand-in takes it.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {
    /** The WeChat user signed in on this device. */
    private static final String USER = UUID.randomUUID().toString().replace("-", "");

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Does nothing here; the WeChat SDK registers the app id with WeChat.
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Only sign-in is handled here; the WeChat SDK also sends share requests.
                if (!(req instanceof SendAuth.Req)) {
                    return false;
                }
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                        .putExtra("wx_command", req.getType())
                        .putExtra("wx_err_code", BaseResp.ErrCode.ERR_OK)
                        .putExtra("wx_code", "o" + appId.hashCode() + USER);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra("wx_command", 0) != 1) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra("wx_err_code", BaseResp.ErrCode.ERR_OK);
                resp.code = intent.getStringExtra("wx_code");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
