/*
 * Checks that the red-packet wallet URL is Constant.SERVER_URL followed by its fixed path.
 */
package com.jalvevex.qu_xin.netease_nim_chat.redpacket_c.rp.api;

import static org.junit.Assert.assertEquals;

import com.jalvevex.qu_xin.activity.base.Constant;

import org.junit.Test;

public class RpApiUrlsTest {

    @Test
    public void redPacketAddressesStartAtTheApiServer() {
        assertEquals(Constant.SERVER_URL + "app/v1/redEnvelope/yunxin/ifWallet.shtml", RpApiUrls.walletCheckUrl);
    }
}
