/*
 * Shows the user agreement as a screen with only the top bar, its title, and a back arrow that
 * closes it.
 */
package com.jalvevex.qu_xin.activity.user;

import android.os.Bundle;

import com.jalvevex.qu_xin.R;
import com.jalvevex.qu_xin.activity.base.BaseActivity;

/**
 * The user agreement.
 */
public class UserAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleScreen(R.string.user_agreement);
    }
}
