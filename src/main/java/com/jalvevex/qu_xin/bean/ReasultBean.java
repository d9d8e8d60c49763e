package com.jalvevex.qu_xin.bean;

/**
 * A server reply whose data is a message, such as a refusal.
 */
public class ReasultBean {
    private String code;
    /**
     * Here data is a plain string, unlike the object in UserBean.
     */
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
