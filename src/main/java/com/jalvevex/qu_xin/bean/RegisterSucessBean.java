package com.jalvevex.qu_xin.bean;

/**
 * The server's reply to a registration that it accepted.
 */
public class RegisterSucessBean {
    /**
     * Only the reply's code field is mapped; Gson skips the others.
     */
    private String code;
}
