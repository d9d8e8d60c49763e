/*
 * Mutable holder for one public switch, enabled, which is false until set.
 */
package com.jalvevex.qu_xin.netease_nim_chat.redpacket_c.rp.bean;

public class RedPacketFlag {
    public boolean enabled;
}
