package com.jalvevex.qu_xin.bean;

/**
 * The server's reply to a WeChat code: the phone account bound to that WeChat user.
 */
public class RegisterWXBindingMobileBean {
    private String code;
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Gson maps the reply's data object onto this, and any field missing from it stays null.
     */
    public static class Data {
        private String mobile;
        private String password;

        public String getMobile() {
            return mobile;
        }

        public String getPassword() {
            return password;
        }
    }
}
