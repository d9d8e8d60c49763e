package com.jalvevex.qu_xin.activity.goods;

import com.jalvevex.qu_xin.activity.base.BaseActivity;

/**
 * The goods detail screen; the login screen only names it when it was opened from there.
 */
public class HtmlGoodsDetailActivity extends BaseActivity {
}
