package com.jalvevex.qu_xin.netease_nim_chat.main.activity;

import android.os.Bundle;

import com.jalvevex.qu_xin.R;
import com.jalvevex.qu_xin.activity.base.BaseActivity;

/**
 * The main screen that a login lands on.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTitleScreen sets the layout, the title and the back arrow.
        initTitleScreen(R.string.main_title);
    }
}
