package com.jalvevex.qu_xin.bean;

/**
 * The server's reply to a request for an SMS code.
 */
public class CodeBean {
    /**
     * Gson fills this from the reply's code field.
     */
    private String code;

    public String getCode() {
        return code;
    }
}
