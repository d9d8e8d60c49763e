// Stand-in for the NetEase IM SDK, which no package registry serves: the IM server reports through kickOut which kind of client took this account over.
package com.netease.nimlib.sdk.auth;

public class AuthService {
    private int kickedClientType;

    /** The IM server's notice that a client of this type signed in with this device's account. */
    public void kickOut(int clientType) {
        kickedClientType = clientType;
    }

    public int getKickedClientType() {
        return kickedClientType;
    }
}
