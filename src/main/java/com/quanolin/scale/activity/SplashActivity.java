package com.quanolin.scale.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.login.LoginActivity;
import com.quanolin.scale.dialog.ProtocolDialog;

import app.di.ActivityComponent;
import app.splash.SplashPresenter;
import app.util.UserPrefs;

/**
 * The launcher: asks for consent to the terms on first run (ProtocolDialog, until agreed), then
 * opens home for a signed-in user and the login screen for anyone else.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        component.injectSplashActivity(this);
    }

    @Override
    public void handleArguments(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        if (SPUtils.getInstance("appAuthLauncherName").getBoolean("appAuthLauncherKey", false)) {
            openFirstScreen();
            return;
        }
        ProtocolDialog dialog = ProtocolDialog.newInstance();
        // Agreeing goes on; refusing leaves the app.
        dialog.setClickListener(agreed -> {
            if (agreed) {
                openFirstScreen();
            } else {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "protocol");
    }

    public void openFirstScreen() {
        if (UserPrefs.isLoggedIn()) {
            MainActivity.startHome(this);
        } else {
            LoginActivity.startLogin(this);
        }
        finish();
    }
}
