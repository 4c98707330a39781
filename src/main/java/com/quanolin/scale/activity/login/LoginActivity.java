/*
 * Drives the login screen, which switches between a login fragment and a register fragment under
 * two title tabs and can show an expiry notice on arrival. start packs the tab index and an expiry
 * time into the intent. initViews reads them and creates the Facebook callback manager and Google
 * sign-in client, which fragments fetch through the getters. handleArguments builds both
 * fragments, and initListeners loads them, showing the one at index type. Tab clicks swap the
 * visible fragment and copy the chosen type from the hidden fragment to the shown one.
 */
package com.quanolin.scale.activity.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.FirebaseApp;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.login.fragment.LoginWrapperFragment;
import com.quanolin.scale.activity.login.fragment.RegisterWrapperFragment;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import logging.Logger;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import xg.AccountPresenter;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginTypeDef {

    }

    /**
     * Tab constants double as indexes into fragments: 0 is the login fragment and 1 the register
     * fragment.
     */
    public static final int TYPE_LOGIN = 0;

    public static final int TYPE_REGISTER = 1;

    private static final String EXTRA_TYPE = "type";

    private static final String EXTRA_EXPIRE_TIME = "expireTime";

    public int type = TYPE_LOGIN;

    /**
     * Expiry time in seconds, since showExpireDialog multiplies it by 1000; 0 means no notice is
     * shown.
     */
    public long expireTime = 0L;

    @BindView(R.id.title_bg)
    public View mTitleBg;

    @BindView(R.id.title_login_text)
    public TextView mTitleLoginText;

    @BindView(R.id.title_register_text)
    public TextView mTitleRegisterText;

    @BindView(R.id.title_layout_wrapper)
    public LinearLayout mTitleLayoutWrapper;

    @BindView(R.id.container)
    public FrameLayout mContainer;

    /**
     * Filled by handleArguments, which must run before initListeners and the tab handlers read
     * these entries.
     */
    public AccountPresenter[] fragments = new AccountPresenter[2];
    /**
     * 创建一个回调管理者用来管理登录的回调的结果
     */
    public CallbackManager callbackManager;

    /**
     * 谷歌登录的客户端
     */
    public GoogleSignInClient googleSignInClient;

    public static void startLogin(Context context) {
        LoginActivity.start(context, TYPE_LOGIN, 0);
    }

    public static void startWithExpireTime(Context context, long expireTime) {
        LoginActivity.start(context, TYPE_LOGIN, expireTime);
    }

    public static void start(Context context, int type, long expireTime) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_EXPIRE_TIME, expireTime);
        context.startActivity(intent);
    }

    /**
     * Marks the tab for the given type as selected at 24sp and the other at 20sp; for
     * TYPE_REGISTER the login text is unselected at 20sp and the register text selected at 24sp.
     */
    public final void updateTabs(int type) {
        mTitleLoginText.setSelected(type == TYPE_LOGIN);
        mTitleLoginText.setTextSize(TypedValue.COMPLEX_UNIT_SP, type == TYPE_LOGIN ? 24 : 20);

        mTitleRegisterText.setSelected(type == TYPE_REGISTER);
        mTitleRegisterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, type == TYPE_REGISTER ? 24 : 20);
    }

    private void showExpireDialog() {
        // Converts seconds to milliseconds for formatting, e.g. 60 becomes 60000 ms.
        String time = TimeUtils.millis2String(expireTime * 1000);
        new AlertDialog.Builder(context)
                .setMessage(getString(R.string.logoutNotice, time))
                .setPositiveButton(R.string.sure, (dialog, which) -> dismissExpireDialog(dialog, which)).show();
        // Clearing the value keeps a later pass through initListeners from showing the notice
        // again.
        expireTime = 0;
    }

    /**
     * Activity 自行在 onActivityResult 中将回调结果传递给 callbackManager
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the callback manager so a Facebook login started from a
        // fragment receives its outcome; callbackManager comes from initViews and must exist by
        // then.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        Logger.e("LoginActivity onActivityResult 返回");
    }

    @Override
    public void initListeners() {
        // Uses type as the index of the fragment shown first, so TYPE_REGISTER opens on the
        // register fragment.
        loadMultipleRootFragment(R.id.container, type, fragments);
        updateTabs(type);
        Logger.e("mExpireTime %s", expireTime);
        if (expireTime != 0) {
            // Posting defers the dialog until the container's queued work runs, after this setup
            // pass finishes.
            mContainer.post(() -> showExpireDialog());
        }
    }

    @Override
    public void initViews() {
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_LOGIN);
        expireTime = getIntent().getLongExtra(EXTRA_EXPIRE_TIME, 0L);
        FirebaseApp.initializeApp(this);
        /**
         * 创建一个回调管理者用来管理登录的回调的结果
         */
        callbackManager = CallbackManager.Factory.create();
        // Asks Google sign-in for an ID token and the user's email; the client is exposed through
        // getGoogleSignInClient.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, gso);
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(
                this,
                StatusBarUtils.getStatusBarHeight(this),
                mTitleLayoutWrapper
        );
    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mTitleLoginText, this::onLoginTabClicked);
        DebounceClickUtils.setDefaultDebounceClick(mTitleRegisterText, this::onRegisterTabClicked);
    }

    @Override
    public void handleArguments(@Nullable Bundle bundle) {
        mTitleBg.setVisibility(View.VISIBLE);
        fragments[0] = LoginWrapperFragment.newInstance();
        fragments[1] = RegisterWrapperFragment.newInstance();
    }

    private void onLoginTabClicked(View view) {
        // Clicking the already selected tab does nothing, so the fragment is not shown again.
        if (view.isSelected()) {
            return;
        }
        updateTabs(TYPE_LOGIN);
        // Carries the type set on the register fragment over to the login fragment, only when one
        // has been set.
        if (fragments[1].hasType()) {
            fragments[0].setType(fragments[1].getType());
        }
        showHideFragment(fragments[0], fragments[1]);
    }

    private void onRegisterTabClicked(View view) {
        if (view.isSelected()) {
            return;
        }
        updateTabs(TYPE_REGISTER);
        if (fragments[0].hasType()) {
            fragments[1].setType(fragments[0].getType());
        }

        showHideFragment(fragments[1], fragments[0]);
    }

    /**
     * Only dismisses the dialog; which button was pressed is ignored.
     */
    public static void dismissExpireDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public GoogleSignInClient getGoogleSignInClient() {
        return googleSignInClient;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
