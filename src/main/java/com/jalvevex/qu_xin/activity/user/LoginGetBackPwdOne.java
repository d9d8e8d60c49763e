/*
 * Opens the first step of recovering a forgotten password, as a plain titled screen whose back
 * arrow closes it.
 */
package com.jalvevex.qu_xin.activity.user;

import android.os.Bundle;

import com.jalvevex.qu_xin.R;
import com.jalvevex.qu_xin.activity.base.BaseActivity;

/**
 * Finding a forgotten password back, its first step.
 */
public class LoginGetBackPwdOne extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleScreen(R.string.get_back_pwd);
    }
}
