/*
 * Fitbit connection screen: shows whether AuthenticationManager reports a signed-in Fitbit session
 * and offers one button that signs in or out depending on that state. showState is the only method
 * here that sets the status and button texts. It is called once on start and again after each
 * button tap.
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

import com.fitbit.authentication.AuthenticationManager;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

/**
 * Fitbit: shows whether the app is signed in to Fitbit (weighings of the main member are then
 * sent there too) and signs in or out.
 */
public class FitbitActivity extends BaseActivity {
    public ImageView mBack;
    public TextView mTitle;
    public TextView mFitbitStatus;
    public TextView mFitbitBtn;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FitbitActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fitbit;
    }

    @Override
    public void initWindow() {
        RelativeLayout titleLayoutWrapper = findViewById(R.id.title_layout_wrapper);
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), titleLayoutWrapper);
    }

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mFitbitStatus = findViewById(R.id.fitbit_status);
        mFitbitBtn = findViewById(R.id.fitbit_btn);
    }

    @Override
    public void handleArguments(@Nullable Bundle bundle) {
        mTitle.setText(R.string.fitbitTitle);
        // Runs after initViews, so the text views are already found.
        showState();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, v -> finish());
        DebounceClickUtils.setDefaultDebounceClick(mFitbitBtn, v -> {
            // The button toggles: a signed-in session is logged out, otherwise login is started.
            if (AuthenticationManager.isLoggedIn()) {
                AuthenticationManager.logout(this);
            } else {
                AuthenticationManager.login(this);
            }
            // Re-reads the login state right after the call, so the texts show whatever
            // AuthenticationManager reports at that moment.
            showState();
        });
    }

    public void showState() {
        boolean loggedIn = AuthenticationManager.isLoggedIn();
        // The status and button texts are picked from the same flag, so the button always offers
        // the opposite of the shown state.
        mFitbitStatus.setText(loggedIn ? R.string.fitbitConnected : R.string.fitbitNotConnected);
        mFitbitBtn.setText(loggedIn ? R.string.fitbitDisconnect : R.string.fitbitConnect);
    }
}
