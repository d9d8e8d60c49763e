package com.jalvevex.qu_xin.activity.base;

/**
 * Keys of intent extras and preferences, request codes, and the values shared between screens.
 */
public class Constant {

    /** Request code under which a sent SMS code arrives in getResult. */
    public static final int API_GET_PHONE_CODE_SUCCESS = 200;

    /**
     * These strings are the keys themselves. Changing one loses any value saved or passed under
     * the old text, so readers and writers must use the same constant.
     */
    public static final String CONFIG_IS_LOGIN = "CONFIG_IS_LOGIN";
    public static final String CONFIG_INTENT_LOGIN_FLAG = "CONFIG_INTENT_LOGIN_FLAG";
    public static final String CONFIG_JUMP_FROM_REPORT = "CONFIG_JUMP_FROM_REPORT";
    public static final String CONFIG_JUMP_FROM_GOODS_DETAIL = "CONFIG_JUMP_FROM_GOODS_DETAIL";
    public static final String CONFIG_LOGIN_ACCOUTN = "CONFIG_LOGIN_ACCOUTN";
    public static final String CONFIG_INENT_IS_PAY_PWD = "CONFIG_INENT_IS_PAY_PWD";

    /** The openId of the account signed in through QQ. */
    public static String CURRENT_ACCOUNT;
    /** The auth code that WeChat handed to WXEntryActivity. */
    public static String WEXIN_RETURN_CODE;
    /** The API server's base address; it defaults to this machine. */
    public static String SERVER_URL = "http://localhost:8080/";
}
