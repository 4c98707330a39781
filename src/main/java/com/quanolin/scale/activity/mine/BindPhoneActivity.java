/*
 * A screen for binding a phone number to the account with a verification code. Both buttons check
 * the input on the page and then hand it to the presenter's sendVerificationCode or bindPhone. The
 * public resendCode and navigateAfterBind methods start the 60-second countdown on the get-code
 * button and end the page. The optional UserIdEntity read in initViews sets the mode. With an
 * entity, back is blocked, skip is offered and a bind clears the activity stack and opens home;
 * without one, the page behaves as an ordinary page that just closes.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.ActivityComponent;
import app.presenter2.BindPhonePresenter;
import app.util.ActivityStack;
import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.MainActivity;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> {
    /**
     * Intent key for the optional UserIdEntity. When an entity arrives under it, back is hidden,
     * skip is shown, onBackPressedSupport is ignored and a bind leads home.
     */
    public static final String EXTRA_PARAM_USER_ENTITY = "userEntry";
    @BindView(R.id.title_bg)
    public View mTitleBg;

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title_left_text)
    public TextView mTitleLeftText;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.tv_account_label)
    public TextView mTvAccountLabel;
    @BindView(R.id.edt_account)
    public EditText mEdtAccount;
    @BindView(R.id.edt_code)
    public EditText mEdtCode;
    @BindView(R.id.btn_get_code)
    public TextView mBtnGetCode;
    @BindView(R.id.register_code_box)
    public LinearLayout mRegisterCodeBox;
    @BindView(R.id.submit_btn)
    public TextView mSubmitBtn;

    /**
     * Null unless the intent carries an entity under EXTRA_PARAM_USER_ENTITY. handleArguments,
     * navigateAfterBind and onBackPressedSupport all branch on it.
     */
    public UserIdEntity userEntity;

    /**
     * 启动此页面
     */
    public static void start(Context context, UserIdEntity userEntity) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(EXTRA_PARAM_USER_ENTITY, userEntity);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initViews() {
        // The extra is read only when the intent has extras; otherwise userEntity stays null,
        // which selects the ordinary closable mode.
        if (getIntent().getExtras() != null) {
            userEntity = getIntent().getParcelableExtra(EXTRA_PARAM_USER_ENTITY);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // Each button's click is routed through the debounce helper to one private handler below.
        DebounceClickUtils.setDefaultDebounceClick(mBack, (v) -> onBackClick(v));
        DebounceClickUtils.setDefaultDebounceClick(mTitleLeftText, (v) -> onSkipClick(v));
        DebounceClickUtils.setDefaultDebounceClick(mBtnGetCode, (v) -> onGetCodeClick(v));
        DebounceClickUtils.setDefaultDebounceClick(mSubmitBtn, (v) -> onSubmitClick(v));
    }

    @Override
    public void handleArguments(@Nullable Bundle bundle) {
        mTitle.setText(R.string.bindPhoneTitle);
        // Reads userEntity, so this must run after initViews has filled it, or the page always
        // shows the ordinary back arrow.
        if (userEntity != null) {
            mBack.setVisibility(View.GONE);
            mTitleLeftText.setText(R.string.bindPhoneSkip);
            mTitleLeftText.setVisibility(View.VISIBLE);
        } else {
            mBack.setVisibility(View.VISIBLE);
            mTitleLeftText.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View v) {
        androidx.core.app.ActivityCompat.finishAfterTransition(this);
    }

    private void onSkipClick(View v) {
        // This is the same exit as a bind in entity mode: the stack is finished before home is
        // started, so this page is not left under home.
        ActivityStack.getInstance().finishAllActivities();
        MainActivity.startHome(context);
    }

    private void onGetCodeClick(View v) {
        // The number is trimmed so that stray spaces around it don't fail the mobile check.
        String phoneStr = mEdtAccount.getText().toString().trim();
        // An empty or malformed number shows a toast and returns, so no code request reaches the
        // presenter.
        if (!RegexUtils.isMobileSimple(phoneStr)) {
            ToastUtils.showShort(R.string.phoneErr);
            return;
        }
        presenter.sendVerificationCode(phoneStr);
    }

    private void onSubmitClick(View v) {
        String phoneStr = mEdtAccount.getText().toString().trim();
        String codeStr = mEdtCode.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phoneStr)) {
            ToastUtils.showShort(R.string.phoneErr);
            return;
        }
        // The code is only checked for being non-empty; its length and digits are not checked
        // here.
        if (TextUtils.isEmpty(codeStr)) {
            ToastUtils.showShort(R.string.codeHintPlaceholder);
            return;
        }
        presenter.bindPhone(phoneStr, codeStr);
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        activityComponent.injectBindPhoneActivity(this);
    }

    /**
     * A seconds counter shared with the countdown subscriber; it is put back to 60 once a
     * countdown reaches zero.
     */
    public int countdownSeconds = 60;

    /**
     * 启动倒计时
     */
    public final void startCountdownTimer() {
        // Ticks arrive once a second from the computation scheduler, are handled on the main
        // thread, and the subscription ends when the activity is destroyed.
        Flowable.interval(1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new org.reactivestreams.Subscriber<Long>() {
                    org.reactivestreams.Subscription s;

                    @Override
                    public void onSubscribe(org.reactivestreams.Subscription subscription) {
                        s = subscription;
                        // Items are requested one at a time, and ticks that come while none is
                        // requested are dropped. The button is disabled at once, so it can't ask
                        // for a code during the countdown.
                        s.request(1);
                        mBtnGetCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The counter is post-decremented, so the first tick (after one second)
                        // shows "60s" and leaves 59. The sixtieth tick shows "1s" and leaves 0,
                        // which enters the reset branch.
                        mBtnGetCode.setText(String.format(Locale.US, "%ds", countdownSeconds--));
                        if (countdownSeconds <= 0) {
                            countdownSeconds = 60;
                            mBtnGetCode.setText(R.string.getCodeHint);
                            mBtnGetCode.setEnabled(true);
                            // Cancelling stops the interval. Under Reactive Streams rules, the
                            // request(1) that follows has no effect after a cancel.
                            s.cancel();
                        }
                        s.request(1);
                    }

                    // Errors and completion are ignored; an interval does not complete on its own.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void resendCode() {
        startCountdownTimer();
    }

    /**
     * Without an entity the page just closes. With one, the stack is finished and home is started,
     * as skip does.
     */
    public void navigateAfterBind() {
        if (userEntity == null) {
            androidx.core.app.ActivityCompat.finishAfterTransition(BindPhoneActivity.this);
        } else {
            ActivityStack.getInstance().finishAllActivities();
            MainActivity.startHome(context);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // In entity mode a system back press is swallowed, so the only exits are skip or a
        // finished bind.
        if (userEntity == null) {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void initWindow() {
        // The title bar is fitted to the status bar height so that it is not drawn under the
        // status bar.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        StatusBarUtils.fitTitleBar(this, statusBarHeight, mTitleLayoutWrapper);
    }
}
