/*
 * Reports whether a network is connected, and finds the device's own IPv4 address by walking the
 * network interfaces.
 */
package com.jalvevex.qu_xin.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's network.
 */
public class NetWorkUtil {

    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which the next line treats as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** This device's own IPv4 address, or "" when it has none but loopback. */
    public static String getNetIp(Context context) {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    // A four-byte address is IPv4, so IPv6 and loopback addresses are skipped; the
                    // first match in enumeration order wins.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // The error is only logged, and the method falls through to return "".
            LogsUtil.normal("getNetIp: " + e);
        }
        return "";
    }
}
