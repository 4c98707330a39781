/*
 * About screen: fits the title bar under the status bar, sets the title, shows the installed app's
 * version name, and closes on the back button.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import com.blankj.utilcode.util.AppUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

/**
 * About page: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {
    public ImageView mBack;
    public TextView mTitle;
    public TextView mAppVersion;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initWindow() {
        RelativeLayout titleLayoutWrapper = findViewById(R.id.title_layout_wrapper);
        // Hands the measured status bar height and the title wrapper to StatusBarUtils, which fits
        // the title bar against that height.
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), titleLayoutWrapper);
    }

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mAppVersion = findViewById(R.id.app_version);
    }

    @Override
    public void handleArguments(@Nullable Bundle bundle) {
        mTitle.setText(R.string.aboutUsTitle);
        // The installed package's version name is formatted into the aboutUsVersion string. This
        // relies on initViews having already found mAppVersion.
        mAppVersion.setText(getString(R.string.aboutUsVersion, AppUtils.getAppVersionName()));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // The click is debounced, so quick repeated taps on back are filtered.
        DebounceClickUtils.setDefaultDebounceClick(mBack, v -> finish());
    }
}
