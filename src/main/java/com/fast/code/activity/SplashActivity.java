/*
 * Shows the splash layout for about one second, then opens the login or the main screen. The wait
 * runs on a background thread so the UI thread is not blocked. The check and the navigation run
 * back on the UI thread, and a stored non-empty user_name skips login.
 */
package com.fast.code.activity;

import android.os.SystemClock;
import android.text.TextUtils;

import com.shell.control.bridge.utils.AppUtils;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;
import com.galdelix.code.manager.LogManager;
import com.galdelix.code.utils.SpUtil;

public class SplashActivity extends BaseActivity {

    @Override
    public void initView() {
        LogManager.d("channel", AppUtils.getChannel(this));
        new Thread(() -> {
            SystemClock.sleep(1000);
            runOnUiThread(() -> {
                if (TextUtils.isEmpty(SpUtil.getString("user_name"))) {
                    LoginActivity.start(SplashActivity.this);
                } else {
                    MainActivity.start(SplashActivity.this);
                }
                // Finishing removes the splash, so pressing Back on the next screen does not
                // return here.
                finish();
            });
        }).start();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
