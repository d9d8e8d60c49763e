package com.jalvevex.qu_xin.netease_nim_chat.redpacket_c;

import com.jalvevex.qu_xin.activity.base.Constant;

/**
 * The red-packet, wallet and transfer services, served by the app's API server.
 */
public class JrmfClient {

    public static String getBaseUrl() {
        // SERVER_URL is read at each call, so a change to it applies here too.
        return Constant.SERVER_URL;
    }
}
