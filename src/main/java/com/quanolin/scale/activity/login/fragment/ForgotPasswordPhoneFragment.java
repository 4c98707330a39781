/*
 * Drives a password-reset screen that works by phone number or by email, chosen by an integer type
 * passed in the fragment arguments. initData reads the type, and everything after branches on it:
 * the account label, hint and keyboard in initView, and which validator and presenter call the
 * get-code and submit buttons use. A code request goes to the presenter, and onCodeSent then
 * starts a per-second countdown that keeps the get-code button disabled. A successful reset
 * arrives through onPasswordModified, which stores the returned profile and reopens the home
 * screen.
 */
package com.quanolin.scale.activity.login.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.FragmentComponent;
import app.util.ActivityStack;
import app.util.DebounceClickUtils;
import util.ValidationUtils;
import app.util.StatusBarUtils;
import app.util.UserPrefs;

import base.BaseFragment;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.MainActivity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

import login.ForgotPasswordPresenter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Forgot password (phone / email)
 */
public class ForgotPasswordPhoneFragment extends BaseFragment<ForgotPasswordPresenter> {
    /**
     * Bundle key under which newInstance stores the type and initData reads it back.
     */
    public static final String ARG_FORGOT_TYPE = "forgotType";

    /**
     * 1 selects the phone flow; any other value selects email, since every branch below tests only
     * forgotType == 1.
     */
    public int forgotType;

    public static ForgotPasswordPhoneFragment newInstance(int forgotType) {
        Bundle args = new Bundle();
        args.putInt(ARG_FORGOT_TYPE, forgotType);
        ForgotPasswordPhoneFragment fragment = new ForgotPasswordPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.back)
    public ImageView mBack;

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

    @BindView(R.id.title_bg)
    public View mTitleBg;

    @BindView(R.id.tv_account_label)
    public TextView mTvAccountLabel;

    @BindView(R.id.edt_account)
    public EditText mEdtAccount;

    @BindView(R.id.edt_password)
    public EditText mEdtPassword;

    @BindView(R.id.btn_eye)
    public ImageView mBtnEye;

    @BindView(R.id.edt_code)
    public EditText mEdtCode;

    @BindView(R.id.btn_get_code)
    public TextView mBtnGetCode;

    @BindView(R.id.register_code_box)
    public LinearLayout mRegisterCodeBox;

    @BindView(R.id.submit_btn)
    public TextView mSubmitBtn;

    /**
     * Number shown on the get-code button. Each tick decrements it, and it is reset to 60 when it
     * reaches zero, so the next countdown starts full.
     */
    public int secondsLeft = 60;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password_phone;
    }

    @Override
    public void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectForgotPasswordPhoneFragment(this);
    }

    @Override
    public void initAfterViews() {

    }

    @Override
    public void initListener() {
        // Back finishes the whole hosting activity rather than only removing this fragment.
        DebounceClickUtils.setDefaultDebounceClick(mBack, view -> {
            activity.finish();
        });

        DebounceClickUtils.setDefaultDebounceClick(mBtnEye, view -> {
            // The eye's selected state mirrors visibility: selected means the password shows as
            // plain text, so each tap flips both together.
            if (mBtnEye.isSelected()) {
                mBtnEye.setSelected(false);
                mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                mBtnEye.setSelected(true);
                mEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            mEdtPassword.postInvalidate();
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            Spannable text = mEdtPassword.getText();
            Selection.setSelection(text, text.length());
        });
        DebounceClickUtils.setDefaultDebounceClick(mBtnGetCode, view -> {
            requestCode(view);
        });
        DebounceClickUtils.setDefaultDebounceClick(mSubmitBtn, view -> {
            submitReset(view);
        });
    }

    @Override
    public void initData() {
        // initView branches on forgotType, so this must have run first. A missing key gives
        // getInt's default of 0, which takes the email path.
        forgotType = getArguments().getInt(ARG_FORGOT_TYPE);
    }

    @Override
    public void initView() {
        mTitle.setText(getString(R.string.loginForgotPassword));
        // Phone mode gets the phone label, hint and phone keypad. Any other type gets the email
        // label, the account placeholder and an email-address text keyboard.
        mTvAccountLabel.setText(forgotType == 1 ? R.string.loginPhoneLabel : R.string.emailHint);
        mEdtAccount.setHint(forgotType == 1 ? R.string.loginPhoneHint : R.string.accountPlaceholder);
        mEdtAccount.setInputType(forgotType == 1 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onAfterStart() {
        StatusBarUtils.fitTitleBar(activity, StatusBarUtils.getStatusBarHeight(activity), mTitleLayoutWrapper);
    }

    /**
     * Validates the trimmed account for the current mode. A phone number goes to sendVerifyCode
     * and an email to sendResetCode. An invalid entry only shows a toast, so no request is sent
     * and no countdown starts.
     */
    private void requestCode(View v) {
        String account = mEdtAccount.getText().toString().trim();
        if (forgotType == 1) {
            if (!RegexUtils.isMobileSimple(account)) {
                ToastUtils.showShort(R.string.phoneErr);
                return;
            }
            presenter.sendVerifyCode(account);
        } else {
            if (!RegexUtils.isEmail(account)) {
                ToastUtils.showShort(R.string.emailErr);
                return;
            }
            presenter.sendResetCode(account);
        }
    }

    public void onCodeSent() {
        startCountdown();
    }

    /**
     * Checks run in a fixed order: account format for the mode, then a non-empty code, then the
     * password rule. The first failure shows its toast and stops, so the presenter is called only
     * once all three pass.
     */
    private void submitReset(View v) {
        String account = mEdtAccount.getText().toString().trim();
        String code = mEdtCode.getText().toString().trim();
        String password = mEdtPassword.getText().toString().trim();
        if (forgotType == 1) {
            if (!RegexUtils.isMobileSimple(account)) {
                ToastUtils.showShort(R.string.phoneErr);
                return;
            }
        } else if (!RegexUtils.isEmail(account)) {
            ToastUtils.showShort(R.string.emailErr);
            return;
        }
        // The code is only checked for being non-empty here. Whether it is correct is left to the
        // resetPassword request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.codeHintPlaceholder);
            return;
        }
        if (!ValidationUtils.isValidPassword(password)) {
            ToastUtils.showShort(R.string.pwdNotValidErr);
            return;
        }
        presenter.resetPassword(account, code, password);
    }

    /**
     * Success path: the returned profile is saved before the toast, then every activity in the
     * stack is finished and the home screen is started.
     */
    public void onPasswordModified(UserIdEntity profile) {
        UserPrefs.saveUserProfile(profile);
        ToastUtils.showShort(R.string.modifyPasswordSuccess);
        ActivityStack.getInstance().finishAllActivities();
        MainActivity.startHome(context);
    }

    // Ticks once per second, keeping the get-code button disabled until the countdown ends
    public final void startCountdown() {
        // Ticks are produced on the computation scheduler but observed on the main thread, because
        // onNext changes views. bindUntilEvent ends the stream at DESTROY_VIEW, so no tick reaches
        // views after they are unbound.
        Flowable.interval(1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Subscriber<Long>() {
                    Subscription subscription;

                    @Override
                    public void onSubscribe(Subscription s) {
                        this.subscription = s;
                        // With onBackpressureDrop, ticks that arrive while nothing is requested
                        // are discarded. Requesting one at a time therefore delivers one tick per
                        // second. The button is disabled as soon as subscription happens, before
                        // the first tick.
                        s.request(1);
                        mBtnGetCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long tick) {
                        // Shows the value, then decrements it. Starting at 60, the button reads
                        // 60s, 59s and so on. On the 60th tick it sets "1s", the value drops to 0,
                        // and the block below at once replaces that text with the get-code hint.
                        mBtnGetCode.setText(String.format(Locale.US, "%ds", secondsLeft--));
                        // At zero the counter is restored to 60, the button is re-enabled with its
                        // original text, and the subscription is cancelled.
                        if (secondsLeft <= 0) {
                            secondsLeft = 60;
                            mBtnGetCode.setText(R.string.getCodeHint);
                            mBtnGetCode.setEnabled(true);
                            subscription.cancel();
                        }
                        subscription.request(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
