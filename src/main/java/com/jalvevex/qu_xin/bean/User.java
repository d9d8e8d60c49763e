/*
 * Holds the signed-in user as a plain value that SharePreferenceUtils turns into JSON through
 * Gson. Gson reads the private fields directly, so their names become the stored JSON keys.
 */
package com.jalvevex.qu_xin.bean;

/**
 * The signed-in user, as kept on the device.
 */
public class User {
    private String userId;
    private String mobile;
    private String password;
    private String nickname;
    private String message;
    private String avatar;
    private String token;
    private String code;
    private String sex;
    private String address;
    private String freight;

    /**
     * Takes eleven Strings in a fixed order, so swapping two arguments compiles without error and
     * stores the wrong values.
     */
    public User(String userId, String mobile, String password, String nickname, String message, String avatar,
                String token, String code, String sex, String address, String freight) {
        this.userId = userId;
        this.mobile = mobile;
        this.password = password;
        this.nickname = nickname;
        this.message = message;
        this.avatar = avatar;
        this.token = token;
        this.code = code;
        this.sex = sex;
        this.address = address;
        this.freight = freight;
    }
}
