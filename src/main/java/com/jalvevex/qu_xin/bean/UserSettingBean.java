package com.jalvevex.qu_xin.bean;

/**
 * What the login screen remembers: the phone and password, when remembering is chosen.
 */
public class UserSettingBean {
    private String mobile;
    private String password;
    private boolean rememberPwd;

    /**
     * This is saved as JSON by SharePreferenceUtils, so the field names are the stored keys.
     * Renaming one loses saved values.
     */
    public UserSettingBean(String mobile, String password, boolean rememberPwd) {
        this.mobile = mobile;
        this.password = password;
        this.rememberPwd = rememberPwd;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public boolean isRememberPwd() {
        return rememberPwd;
    }
}
