/*
 * Runs a login screen with two pages that share the same child layout ids: one for phone-number
 * login and one for email login. Each page's controls are told apart by which page root they are
 * looked up in. initData picks the starting page from the locale, and initView fills the paired
 * phone and email fields and shows the third-party buttons for the region. initListener registers
 * clicks on fields that only initView assigns, so initView must run first. Password logins and all
 * third-party logins end in the inherited presenter's login or thirdPartLogin. Google and Facebook
 * first pass a full-screen consent dialog, then return through onActivityResult into Firebase, or
 * through the ProfileTracker started in initAfterViews.
 */
package com.quanolin.scale.activity.login.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import xg.AccountPresenter;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.MainActivity;
import com.quanolin.scale.activity.html.HtmlActivity;
import com.quanolin.scale.activity.login.ForgotPasswordActivity;
import com.quanolin.scale.activity.login.LoginActivity;
import com.quanolin.scale.activity.login.ProfileActivity;
import com.quanolin.scale.activity.pdf.PdfActivity;
import com.quanolin.scale.core.models.bodies.login.ThirdLoginBody;
import com.quanolin.scale.core.models.entities.login.ThirdPartLoginEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import app.config.AppConfig;

import app.di.FragmentComponent;

import logging.Logger;

import login.LoginPresenter;

import oauth.ThirdPartyAuthResult;
import oauth.ThirdPartyLoginListener;

import utils.AppInstallChecker;

import social.LoginHandler;

import userinfo.QqUserInfo;
import userinfo.WxUserInfo;

import app.util.ActivityStack;
import app.util.DebounceClickUtils;
import app.util.LocaleUtils;
import app.util.UserPrefs;

/**
 * The inherited presenter field, typed by LoginPresenter, receives every login request built here,
 * and handleUserLoginResult and handleThirdPartLoginResult are the public entry points for the
 * outcome.
 */
public class LoginWrapperFragment extends AccountPresenter<LoginPresenter> {

    /**
     * Root of the phone-number page; findViewById on it resolves the phone copies of the shared
     * child ids.
     */
    @BindView(R.id.login_phone_page)
    public LinearLayout mLoginPhonePage;
    /**
     * Root of the email page; lookups on it resolve the email copies of the same ids.
     */
    @BindView(R.id.login_email_page)
    public LinearLayout mLoginEmailPage;

    /**
     * Passed to startActivityForResult for the Google sign-in intent and matched again in
     * onActivityResult, so both uses must stay equal.
     */
    public static final int REQUEST_CODE_GOOGLE_SIGN_IN = 10012;
    /**
     * The default is overwritten by initData from the locale and again by setType; flipViews never
     * updates it, so after a flip getType, which reads visibility, is the value to trust.
     */
    public boolean isPhoneLogin = true;
    /**
     * Assigned in initData; both the Google and Facebook credential sign-ins go through this
     * instance.
     */
    public FirebaseAuth firebaseAuth;
    // 控件在双层布局中的双份对应关系 start ----------------------------------
    public TextView phoneAccountLabel, emailAccountLabel;

    public EditText phoneAccountInput, emailAccountInput, phonePasswordInput, emailPasswordInput;

    public ImageView phoneEyeButton, emailEyeButton;

    public ImageView phoneProtocolCheck, emailProtocolCheck;
    public TextView phoneProtocolText, emailProtocolText;

    public TextView phoneLoginButton, emailLoginButton;

    public TextView phoneForgotPasswordText, emailForgotPasswordText;

    public ImageView phoneWechatButton, emailWechatButton;
    public ImageView phoneQqButton, emailQqButton;
    public ImageView phoneGoogleButton, emailGoogleButton;
    public ImageView phoneFacebookButton, emailFacebookButton;
    /**
     * SDK LoginButtons, one per page, that own the Facebook login; the visible Facebook icons
     * reach them only through performClick in onGdprAgreedAccountLink.
     */
    public LoginButton phoneFacebookLoginButton, emailFacebookLoginButton;

    public LinearLayout phoneRegisterProtocolBox, emailRegisterProtocolBox;
    public TextView phoneLoginOtherButton, emailLoginOtherButton;

    public TextView phoneLoginThirdText, emailLoginThirdText;
    // ---------------------------------- end

    public FacebookCallback<LoginResult> facebookCallback;
    /**
     * Assigned in initListener after the WeChat click lambdas that pass it; those lambdas read the
     * field when tapped, not when registered, so the later assignment is still seen.
     */
    public ThirdPartyLoginListener thirdPartyLoginListener;
    /**
     * Set true the first time the tracker sees a non-null Facebook profile, after which further
     * profile changes send nothing.
     */
    public boolean facebookProfileHandled = false; // 防止重复处理

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_wrapper;
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static LoginWrapperFragment newInstance() {
        Bundle args = new Bundle();
        LoginWrapperFragment fragment = new LoginWrapperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectComponent(FragmentComponent component) {
        component.injectLoginWrapperFragment(this);
    }

    @Override
    public void initData() {
        // Turns off the inherited loading flag; the Firebase paths show and dismiss their own HUD
        // instead.
        showLoading = false;
        // Simplified Chinese starts on the phone page and every other locale on the email page;
        // initView reads this to set the two pages' visibility.
        isPhoneLogin = LocaleUtils.isSimplifiedChinese();
        firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    public void initListener() {
        // 手机号页密码是否可见
        DebounceClickUtils.setDefaultDebounceClick(phoneEyeButton, i -> {
            // The eye's selected state records whether the password is shown: selected means plain
            // text, so one tap flips the state and the transformation together.
            if (phoneEyeButton.isSelected()) {
                phoneEyeButton.setSelected(false);
                phonePasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                phoneEyeButton.setSelected(true);
                phonePasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Redraws the field and places the caret after the last character once the masking has
            // changed.
            phonePasswordInput.postInvalidate();
            moveCursorToEnd(phonePasswordInput);
        });
        // 邮箱页密码是否可见
        DebounceClickUtils.setDefaultDebounceClick(emailEyeButton, i -> {
            // Same toggle as the phone page, acting on the email page's own eye and password
            // field.
            if (emailEyeButton.isSelected()) {
                emailEyeButton.setSelected(false);
                emailPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                emailEyeButton.setSelected(true);
                emailPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            emailPasswordInput.postInvalidate();
            moveCursorToEnd(emailPasswordInput);
        });

        // 翻页
        DebounceClickUtils.setDefaultDebounceClick(phoneLoginOtherButton, this::onPhoneLoginOtherClick);
        DebounceClickUtils.setDefaultDebounceClick(emailLoginOtherButton, this::onEmailLoginOtherClick);


        // 微信登录
        DebounceClickUtils.setDefaultDebounceClick(phoneWechatButton, i -> {
            // Starts WeChat authorization at once with code 3, the value the listener's switch
            // reads back as WeChat; no consent dialog is shown first.
            LoginHandler.login(context, 3, thirdPartyLoginListener);
        });
        DebounceClickUtils.setDefaultDebounceClick(emailWechatButton, i -> {
            LoginHandler.login(context, 3, thirdPartyLoginListener);
        });

        // QQ登录
        DebounceClickUtils.setDefaultDebounceClick(phoneQqButton, this::onPhoneQqClick);
        DebounceClickUtils.setDefaultDebounceClick(emailQqButton, this::onEmailQqClick);

        // Google登录
        DebounceClickUtils.setDefaultDebounceClick(phoneGoogleButton, this::onPhoneGoogleClick);
        DebounceClickUtils.setDefaultDebounceClick(emailGoogleButton, this::onEmailGoogleClick);

        // Facebook登录 - 使用回调函数处理登录结果
        facebookCallback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A successful Facebook login is only logged here; the request to the presenter
                // comes from the ProfileTracker in initAfterViews once the SDK publishes the new
                // profile.
                Logger.info("facebook:onSuccess: %s" + loginResult);
            }

            @Override
            public void onCancel() {
                Logger.info("facebook:onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                new StringBuilder().append("onError: ").append(error.getMessage());
                Logger.info("facebook:onError      ", error.getMessage());
            }
        };

        // 注册回调函数到LoginButton
        phoneFacebookLoginButton.registerCallback(((LoginActivity) requireActivity()).getCallbackManager(), facebookCallback);
        emailFacebookLoginButton.registerCallback(((LoginActivity) requireActivity()).getCallbackManager(), facebookCallback);

        // Facebook登录 - 使用真实的LoginButton点击
        DebounceClickUtils.setDefaultDebounceClick(phoneFacebookButton, this::onPhoneFacebookClick);
        DebounceClickUtils.setDefaultDebounceClick(emailFacebookButton, this::onEmailFacebookClick);


        /* 第三方登录 */
        thirdPartyLoginListener = new ThirdPartyLoginListener() {
            @Override
            public void onComplete(ThirdPartyAuthResult result) {
                // One request body is filled by the platform code the result reports; a code other
                // than 3 or 1 matches no case and the empty body is still sent.
                ThirdLoginBody loginBody = new ThirdLoginBody();

                switch (result.getPlatform()) {
                    case 3:
                        WxUserInfo wxUserInfo = result.getWxUserInfo();
                        Logger.debug("wx userInfo：%s", wxUserInfo.toString());
                        loginBody.setType("wechat");
                        // WeChat contributes only its authorization code; openid and profile
                        // fields stay unset.
                        loginBody.setCode(wxUserInfo.getCode());
                        break;
                    case 1:
                        QqUserInfo qqUserInfo = (QqUserInfo) result.getQqUserInfo();
                        Logger.debug("qq userInfo：%s", qqUserInfo.toString());
                        loginBody.setType("qq");
                        // QQ supplies the profile directly: openid, nickname, avatar and a
                        // remapped gender.
                        loginBody.setOpenid(qqUserInfo.getOpenid());
                        loginBody.setNickname(qqUserInfo.getNickname());
                        // QQ gender 2 becomes 1 and every other value becomes 0; for example 1
                        // maps to 0 and 2 maps to 1.
                        loginBody.setGender(qqUserInfo.getGender() == 2 ? 1 : 0);
                        loginBody.setAvatar(qqUserInfo.getAvatar());
                        break;
                }
                // WeChat and QQ share this single presenter call and its result handler,
                // handleThirdPartLoginResult.
                presenter.thirdPartLogin(loginBody);
            }

            @Override
            public void onError(int type, Exception e) {
                // Errors and cancellations are only logged; no toast appears and nothing reaches
                // the presenter.
                Logger.info("授权失败 reason %s", e.getMessage());
            }

            @Override
            public void onCancel(int type) {
                Logger.info("授权取消");
            }
        };

        // 登录按钮
        DebounceClickUtils.setDefaultDebounceClick(phoneLoginButton, this::onPhoneLoginClick);
        DebounceClickUtils.setDefaultDebounceClick(emailLoginButton, this::onEmailLoginClick);

        // 忘记密码
        DebounceClickUtils.setDefaultDebounceClick(phoneForgotPasswordText, this::onPhoneForgotPasswordClick);
        DebounceClickUtils.setDefaultDebounceClick(emailForgotPasswordText, this::onEmailForgotPasswordClick);

        // 注册协议区域
        DebounceClickUtils.setDefaultDebounceClick(phoneRegisterProtocolBox, this::onPhoneRegisterProtocolBoxClick);
        DebounceClickUtils.setDefaultDebounceClick(emailRegisterProtocolBox, this::onEmailRegisterProtocolBoxClick);
    }

    @Override
    public void initView() {
        // 显示翻转
        setCameraDistances(mLoginPhonePage, mLoginEmailPage);

        // Both pages inflate the same child layout, so each id is looked up once per page root to
        // get its phone and email copies.
        phoneAccountLabel = mLoginPhonePage.findViewById(R.id.tv_account_label);
        emailAccountLabel = mLoginEmailPage.findViewById(R.id.tv_account_label);

        phoneAccountInput = mLoginPhonePage.findViewById(R.id.edt_account);
        emailAccountInput = mLoginEmailPage.findViewById(R.id.edt_account);

        phonePasswordInput = mLoginPhonePage.findViewById(R.id.edt_password);
        emailPasswordInput = mLoginEmailPage.findViewById(R.id.edt_password);

        phoneEyeButton = mLoginPhonePage.findViewById(R.id.btn_eye);
        emailEyeButton = mLoginEmailPage.findViewById(R.id.btn_eye);

        phoneProtocolCheck = mLoginPhonePage.findViewById(R.id.iv_register_protocol);
        emailProtocolCheck = mLoginEmailPage.findViewById(R.id.iv_register_protocol);
        phoneProtocolText = mLoginPhonePage.findViewById(R.id.tv_register_protocol);
        emailProtocolText = mLoginEmailPage.findViewById(R.id.tv_register_protocol);

        phoneLoginButton = mLoginPhonePage.findViewById(R.id.login_btn);
        emailLoginButton = mLoginEmailPage.findViewById(R.id.login_btn);

        phoneForgotPasswordText = mLoginPhonePage.findViewById(R.id.forgot_password);
        emailForgotPasswordText = mLoginEmailPage.findViewById(R.id.forgot_password);

        phoneWechatButton = mLoginPhonePage.findViewById(R.id.login_wechat);
        emailWechatButton = mLoginEmailPage.findViewById(R.id.login_wechat);

        phoneQqButton = mLoginPhonePage.findViewById(R.id.login_qq);
        emailQqButton = mLoginEmailPage.findViewById(R.id.login_qq);

        phoneGoogleButton = mLoginPhonePage.findViewById(R.id.login_google);
        emailGoogleButton = mLoginEmailPage.findViewById(R.id.login_google);

        phoneFacebookButton = mLoginPhonePage.findViewById(R.id.login_facebook);
        emailFacebookButton = mLoginEmailPage.findViewById(R.id.login_facebook);

        // Facebook 的 LoginButton
        phoneFacebookLoginButton = mLoginPhonePage.findViewById(R.id.facebook_login_button);
        emailFacebookLoginButton = mLoginEmailPage.findViewById(R.id.facebook_login_button);

        // 设置Facebook登录权限
        phoneFacebookLoginButton.setReadPermissions("public_profile");
        emailFacebookLoginButton.setReadPermissions("public_profile");

        phoneRegisterProtocolBox = mLoginPhonePage.findViewById(R.id.register_protocol_box);
        emailRegisterProtocolBox = mLoginEmailPage.findViewById(R.id.register_protocol_box);

        phoneLoginOtherButton = mLoginPhonePage.findViewById(R.id.login_other);
        emailLoginOtherButton = mLoginEmailPage.findViewById(R.id.login_other);

        phoneLoginThirdText = mLoginPhonePage.findViewById(R.id.login_third);
        emailLoginThirdText = mLoginEmailPage.findViewById(R.id.login_third);

        // 手机号页和邮箱页显示根据 isPhoneLogin 决定
        mLoginPhonePage.setVisibility(isPhoneLogin ? View.VISIBLE : View.GONE);
        mLoginEmailPage.setVisibility(isPhoneLogin ? View.GONE : View.VISIBLE);

        phoneAccountLabel.setText(R.string.loginPhoneLabel);
        phoneAccountInput.setHint(R.string.loginPhoneHint);
        // The phone page gets a phone keypad and the email page an email keyboard; labels and
        // hints differ though the layouts are the same.
        phoneAccountInput.setInputType(InputType.TYPE_CLASS_PHONE);

        emailAccountLabel.setText(R.string.emailHint);
        emailAccountInput.setHint(R.string.accountPlaceholder);
        emailAccountInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // 根据不同地区切换
        if (LocaleUtils.isSimplifiedChinese()) {
            // 中国：显示微信和QQ，隐藏 Google 和 Facebook
            boolean wxInstalled = AppInstallChecker.isInstalled(3);
            boolean qqInstalled = AppInstallChecker.isInstalled(1);
            phoneWechatButton.setVisibility(wxInstalled ? View.VISIBLE : View.GONE);
            emailWechatButton.setVisibility(wxInstalled ? View.VISIBLE : View.GONE);
            phoneQqButton.setVisibility(qqInstalled ? View.VISIBLE : View.GONE);
            emailQqButton.setVisibility(qqInstalled ? View.VISIBLE : View.GONE);
            phoneLoginThirdText.setVisibility(wxInstalled || qqInstalled ? View.VISIBLE : View.GONE);
            emailLoginThirdText.setVisibility(wxInstalled || qqInstalled ? View.VISIBLE : View.GONE);
            phoneGoogleButton.setVisibility(View.GONE);
            emailGoogleButton.setVisibility(View.GONE);
            phoneFacebookButton.setVisibility(View.GONE);
            emailFacebookButton.setVisibility(View.GONE);
        } else {
            // 海外：显示 Google 和 Facebook，隐藏微信和QQ
            phoneGoogleButton.setVisibility(View.VISIBLE);
            emailGoogleButton.setVisibility(View.VISIBLE);
            boolean facebookInstalled = AppInstallChecker.isInstalled(8);
            phoneFacebookButton.setVisibility(facebookInstalled ? View.VISIBLE : View.GONE);
            emailFacebookButton.setVisibility(facebookInstalled ? View.VISIBLE : View.GONE);
            phoneWechatButton.setVisibility(View.GONE);
            emailWechatButton.setVisibility(View.GONE);
            phoneQqButton.setVisibility(View.GONE);
            emailQqButton.setVisibility(View.GONE);
        }

        int baseTextColor = Color.parseColor("#0B0B0F");
        int highlightTextColor = Color.parseColor("#4095E5");
        // Both pages get the same consent sentence, the plain parts in the dark base color and the
        // two links highlighted.
        setupProtocolText(phoneProtocolText, baseTextColor, highlightTextColor);
        setupProtocolText(emailProtocolText, baseTextColor, highlightTextColor);

        // 尝试从历史缓存中拿账号，预先填充账号到相应账号框
        String account = UserPrefs.getAccount();
        // A cached account fills only the page whose format it matches. An address passing isEmail
        // goes to the email field and a number passing isMobileSimple goes to the phone field.
        // Anything else is ignored, and the visible page is not switched.
        if (!TextUtils.isEmpty(account)) {
            if (RegexUtils.isEmail(account)) {
                emailAccountInput.setText(account);
                moveCursorToEnd(emailAccountInput);
            } else if (RegexUtils.isMobileSimple(account)) {
                phoneAccountInput.setText(account);
                moveCursorToEnd(phoneAccountInput);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Logger.info("LoginWrapperFragment onActivityResult 返回");
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, and the
                // catch block only logs it.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Logger.info("firebaseAuthWithGoogle: %s", account.getId());
                // Firebase builds its credential from the Google ID token, not from the account id
                // logged above.
                firebaseAuthWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                e.printStackTrace();
                Logger.error(e, "Google sign in failed %s", e.getMessage());
            }
        }
    }

    private void onPhoneLoginClick(View view) {
        // Both fields are trimmed, so spaces around the password are dropped before it is sent.
        String phoneText = phoneAccountInput.getText().toString().trim();
        String password = phonePasswordInput.getText().toString().trim();

        // Only the account format is checked; an empty password still reaches the presenter.
        if (!RegexUtils.isMobileSimple(phoneText)) {
            ToastUtils.showShort(R.string.phoneErr);
            return;
        }
        // The protocol check is the consent gate. When it is unchecked, the dialog opens with
        // shouldLogin true, so agreeing logs in without a second tap.
        if (phoneProtocolCheck.isSelected()) {
            presenter.login(phoneText, password);
        } else {
            showGdprDialog(true, true);
        }
    }

    private void onEmailLoginClick(View view) {
        String emailText = emailAccountInput.getText().toString().trim();
        String password = emailPasswordInput.getText().toString().trim();
        // Same flow as the phone page, validated as an email address and reading the email page's
        // fields.
        if (!RegexUtils.isEmail(emailText)) {
            ToastUtils.showShort(R.string.emailErr);
            return;
        }
        if (emailProtocolCheck.isSelected()) {
            presenter.login(emailText, password);
        } else {
            showGdprDialog(true, false);
        }
    }

    private void onPhoneFacebookClick(View view) {
        // Code 8 makes onGdprAgreedAccountLink take the Facebook branch, and "phone" makes it
        // click the phone page's LoginButton.
        showGdprDialogWithType(8, "phone");
    }

    private void onEmailFacebookClick(View view) {
        showGdprDialogWithType(8, "email");
    }

    private void onPhoneForgotPasswordClick(View view) {
        // The phone page passes 1 and the email page 2 to ForgotPasswordActivity.start.
        ForgotPasswordActivity.start(context, 1);
    }

    private void onEmailForgotPasswordClick(View view) {
        ForgotPasswordActivity.start(context, 2);
    }

    private void onPhoneRegisterProtocolBoxClick(View view) {
        // Tapping the protocol box only records consent: with shouldLogin false the page flag has
        // no effect.
        showGdprDialog(false, true);
    }

    private void onEmailRegisterProtocolBoxClick(View view) {
        showGdprDialog(false, false);
    }

    private void onPhoneLoginOtherClick(View view) {
        // Phone to email: the phone page turns from 0 to 90 degrees, then the email page turns in
        // from -90 to 0.
        flipViews(mLoginEmailPage, mLoginPhonePage, 90, -90);
    }

    private void onEmailLoginOtherClick(View view) {
        // Email to phone: the email page turns from 0 to -90, then the phone page turns in from 90
        // to 0.
        flipViews(mLoginPhonePage, mLoginEmailPage, -90, 90);
    }

    private void onPhoneQqClick(View view) {
        LoginHandler.login(context, 1, thirdPartyLoginListener);
    }

    private void onEmailQqClick(View view) {
        LoginHandler.login(context, 1, thirdPartyLoginListener);
    }

    private void onPhoneGoogleClick(View view) {
        // Code 13 makes onGdprAgreedAccountLink launch the Google sign-in intent instead of a
        // Facebook button.
        showGdprDialogWithType(13, "phone");
    }

    private void onEmailGoogleClick(View view) {
        showGdprDialogWithType(13, "email");
    }

    /**
     * A complete profile is saved and the whole activity stack is finished before home opens, so
     * back cannot return here. An incomplete one goes to ProfileActivity with no extra data.
     */
    public void handleUserLoginResult(UserIdEntity result) {
        if (result.isFullInfo()) {
            UserPrefs.saveUserProfile(result);
            ActivityStack.getInstance().finishAllActivities();
            MainActivity.startHome(context);
        } else {
            ProfileActivity.start(context, null, result);
        }
    }


    /**
     * Same branching for third-party logins, but the user comes from getUser() and the incomplete
     * case also passes the response's extra data.
     */
    public void handleThirdPartLoginResult(ThirdPartLoginEntity result) {
        if (result.getUser().isFullInfo()) {
            UserPrefs.saveUserProfile(result.getUser());
            ActivityStack.getInstance().finishAllActivities();
            MainActivity.startHome(context);
        } else {
            ProfileActivity.start(context, result.getExtra(), result.getUser());
        }
    }

    @Override
    public void setType(String type) {
        // Any value other than "phone", including null, selects the email page.
        isPhoneLogin = TextUtils.equals(type, "phone");
        mLoginPhonePage.setVisibility(TextUtils.equals(type, "phone") ? View.VISIBLE : View.GONE);
        // Rotation is reset on both pages, so a page left turned by an earlier flip is shown flat.
        mLoginPhonePage.setRotationY(0.0F);
        mLoginEmailPage.setVisibility(TextUtils.equals(type, "phone") ? View.GONE : View.VISIBLE);
        mLoginEmailPage.setRotationY(0.0F);
    }

    @Override
    public String getType() {
        // Read from visibility rather than isPhoneLogin, so it stays correct after flipViews.
        return mLoginPhonePage.getVisibility() == View.VISIBLE ? "phone" : "email";
    }

    public final void setCameraDistances(View firstView, View secondView) {
        // Camera distance scales with screen density; a density of 3 gives 48000. A large distance
        // keeps the rotationY flip from distorting the pages as they turn.
        float scale = context.getResources().getDisplayMetrics().density * 16000;
        firstView.setCameraDistance(scale);
        secondView.setCameraDistance(scale);
    }

    public final void setupProtocolText(TextView textView, int baseColor, int highlightColor) {
        // Builds four spans in order. The tip and the joining word use the base color, and the
        // privacy link and the protocol link use the highlight color, each with its own click
        // handler.
        SpanUtils.with(textView).append(getString(R.string.registerProtocolTip))
                .setForegroundColor(baseColor)
                .append(getString(R.string.registerProtocolLink))
                .setForegroundColor(highlightColor)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The privacy link opens the same AppConfig path as a PDF for the other
                        // region and as an HTML page otherwise.
                        if (AppConfig.isOtherRegion()) {
                            PdfActivity.start(context, getString(R.string.registerProtocolLink), AppConfig.getPrivacyPolicyPath());
                        } else {
                            HtmlActivity.launch(context, getString(R.string.registerProtocolLink), AppConfig.getPrivacyPolicyPath());
                        }
                    }
                })
                .append(getString(R.string.and))
                .setForegroundColor(baseColor)
                .append(getString(R.string.registerProtocol))
                .setForegroundColor(highlightColor)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The protocol link opens the consent dialog in consent-only mode,
                        // whichever page it sits on.
                        showGdprDialog(false, false);
                    }
                }).create();
    }

    /**
     * 显示隐私协议对话框
     *
     * @param shouldLogin  是否agree后立即执行登录, 对于login，传 true；register, 传 false
     * @param isPhoneLogin true 取手机号页的账号密码，false 取邮箱页的账号密码
     */
    public final void showGdprDialog(boolean shouldLogin, boolean isPhoneLogin) {
        // Cancelling with back or an outside tap clears both pages' checks, so consent must then
        // be given again through the agree button.
        AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                phoneProtocolCheck.setSelected(false);
                emailProtocolCheck.setSelected(false);
            }
        }).create();
        dialog.show();
        // The consent layout replaces the dialog's content. The transparent background, cleared
        // decor padding and MATCH_PARENT size then let it cover the whole screen.
        dialog.setContentView(R.layout.dialog_register_gdpr);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置 Window 全屏
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0); // 清除内边距
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // The layout holds both viewers, and only the one for the current region is shown.
        PDFView pdfView = dialog.findViewById(R.id.pdf_view);
        WebView webView = dialog.findViewById(R.id.web_view);

        // The terms path is used as an asset name for the PDF viewer in the other region and as a
        // URL for the WebView otherwise, so its value must suit the active region.
        if (AppConfig.isOtherRegion()) {
            webView.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            // Opens the PDF on its first page with annotations drawn.
            pdfView.fromAsset(AppConfig.getTermsOfUsePath()).defaultPage(0).enableAnnotationRendering(true).load();
        } else {
            webView.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(AppConfig.getTermsOfUsePath());
        }

        // 同意按钮
        DebounceClickUtils.setDefaultDebounceClick(dialog.findViewById(R.id.btn_agree), view -> {
            // Agreeing marks both pages' checks, so one consent covers phone and email login.
            dialog.dismiss();

            phoneProtocolCheck.setSelected(true);
            emailProtocolCheck.setSelected(true);

            if (shouldLogin) {
                String account;
                String password;
                // The isPhoneLogin parameter shadows the field and decides which page's
                // credentials are read, taken fresh at the moment of agreeing.
                if (isPhoneLogin) {
                    account = phoneAccountInput.getText().toString().trim();
                    password = phonePasswordInput.getText().toString().trim();
                } else {
                    account = emailAccountInput.getText().toString().trim();
                    password = emailPasswordInput.getText().toString().trim();
                }
                // No format check runs here; the login-button callers that pass shouldLogin true
                // have already validated the account.
                presenter.login(account, password);
            }
        });

    }

    /**
     * 显示带类型的隐私协议对话框
     *
     * @param loginType 登录类型：13 = Google, 8 = Facebook
     * @param page      页面标识："phone" = 手机号页, "email" = 邮箱页
     */
    public final void showGdprDialogWithType(int loginType, String page) {
        // Hides the keyboard before the full-screen dialog appears. No cancel listener is set, so
        // cancelling leaves the protocol checks unchanged, and agreeing here does not set them
        // either.
        KeyboardUtils.hideSoftInput(activity);
        AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(true).create();
        dialog.show();
        dialog.setContentView(R.layout.dialog_register_gdpr);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置 Window 全屏
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0); // 清除内边距
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        PDFView pdfView = dialog.findViewById(R.id.pdf_view);
        WebView webView = dialog.findViewById(R.id.web_view);

        if (AppConfig.isOtherRegion()) {
            webView.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset(AppConfig.getTermsOfUsePath()).defaultPage(0).enableAnnotationRendering(true).load();
        } else {
            webView.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(AppConfig.getTermsOfUsePath());
        }

        // 同意按钮
        DebounceClickUtils.setDefaultDebounceClick(dialog.findViewById(R.id.btn_agree), view -> {
            // Agreeing passes the chosen provider and page on to onGdprAgreedAccountLink.
            onGdprAgreedAccountLink(dialog, loginType, page, view);
        });

    }

    /**
     * 显示隐私协议对话框，用于注册/登录
     *
     * @param loginType 登录类型：3 = 微信, 1 = QQ, 13 = Google, 8 = Facebook
     */
    public final void showRegisterGdprDialog(int loginType) {
        // Same full-screen consent dialog; agreeing sends the given provider code to
        // LoginHandler.login instead of the Google intent or the Facebook button.
        KeyboardUtils.hideSoftInput(activity);
        AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(true).create();
        dialog.show();
        dialog.setContentView(R.layout.dialog_register_gdpr);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置 Window 全屏
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0); // 清除内边距
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        PDFView pdfView = dialog.findViewById(R.id.pdf_view);
        WebView webView = dialog.findViewById(R.id.web_view);

        if (AppConfig.isOtherRegion()) {
            webView.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset(AppConfig.getTermsOfUsePath()).defaultPage(0).enableAnnotationRendering(true).load();
        } else {
            webView.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(AppConfig.getTermsOfUsePath());
        }

        // 同意按钮
        DebounceClickUtils.setDefaultDebounceClick(dialog.findViewById(R.id.btn_agree), view -> {
            onGdprAgreedThirdPartyLogin(dialog, loginType, view);
        });

    }

    public final void moveCursorToEnd(EditText editText) {
        // Setting the selection at the text length puts the caret after the last character; an
        // empty field gives position 0.
        Spannable spanText = editText.getText();
        Selection.setSelection(spanText, spanText.length());
    }

    public final void flipViews(View show, View hide, float reverseHalfway, float forwardHalfway) {
        // The outgoing page turns from flat to its given angle, then the incoming page turns from
        // its angle back to flat.
        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(hide, "rotationY", 0, reverseHalfway);
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(show, "rotationY", forwardHalfway, 0);

        hideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationStart(animator);
                show.setVisibility(View.VISIBLE);
                hide.setVisibility(View.GONE);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // The two halves play one after the other, and the set's 500 ms duration applies to each,
        // so a whole flip takes 1000 ms.
        animatorSet.playSequentially(hideAnim, showAnim);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * 隐私协议对话框同意
     *
     * @param dialog    对话框
     * @param loginType 登录类型，例如，3：微信, 1: QQ, 13: google, 8: facebook
     */
    private void onGdprAgreedThirdPartyLogin(AlertDialog dialog, int loginType, View view) {
        dialog.dismiss();
        // The provider's result comes back through thirdPartyLoginListener, the same listener the
        // WeChat and QQ buttons use.
        LoginHandler.login(context, loginType, thirdPartyLoginListener);
    }

    /**
     * 隐私协议对话框同意
     *
     * @param dialog    对话框
     * @param loginType 登录类型，例如，13：google；  8：facebook
     * @param page      手机号页/邮箱页
     */
    private void onGdprAgreedAccountLink(AlertDialog dialog, int loginType, String page, View view) {
        dialog.dismiss();
        // Only 13 starts Google sign-in, and any other code takes the Facebook branch. The Google
        // intent comes from LoginActivity's client, and its result returns in onActivityResult.
        if (loginType == 13) {
            Intent signInIntent = ((LoginActivity) activity).getGoogleSignInClient().getSignInIntent();
            startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN);
        } else {
            // Any page value other than "phone" clicks the email page's LoginButton.
            if (TextUtils.equals("phone", page)) {
                phoneFacebookLoginButton.performClick();
            } else {
                emailFacebookLoginButton.performClick();
            }
        }
    }

    public final void firebaseAuthWithGoogle(String idToken) {
        // The HUD stays up until the Firebase task completes and is dismissed first in both
        // outcomes.
        showLoadingHud();
        // Only the ID token is passed; the access-token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        // The listener is bound to the activity, so it is removed when the activity stops and a
        // result arriving later is not delivered.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                dismissHud();
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    Logger.info("signInWithCredential:success");
                    // After a successful task the current user is the one just signed in, so it
                    // supplies uid, name and photo.
                    FirebaseUser user = firebaseAuth.getCurrentUser();

                    // Get user info
                    String uid = user.getUid();
                    String displayName = user.getDisplayName();
                    Uri photoUrl = user.getPhotoUrl();

                    // User is signed in
                    ThirdLoginBody loginBody = new ThirdLoginBody();
                    loginBody.setType("google");
                    // openid is the Firebase uid, not the Google account id; gender is always sent
                    // as 0 and a missing photo becomes null.
                    loginBody.setAvatar(photoUrl != null ? photoUrl.toString() : null);
                    loginBody.setNickname(displayName);
                    loginBody.setOpenid(uid);
                    loginBody.setGender(0);
                    Logger.info("loginBody %s", loginBody);
                    presenter.thirdPartLogin(loginBody);

                } else {
                    // If sign in fails, display a message to the user
                    Logger.error(task.getException(), "signInWithCredential:failure");
                    ToastUtils.showShort("Authentication failed.");
                    // Signing out after a failed sign-in leaves Firebase with no current user
                    // before the next attempt.
                    signOutFirebase();
                }
            }
        });
    }

    /**
     * Same Firebase exchange as firebaseAuthWithGoogle, built from the Facebook access-token
     * string and sent with type "fb".
     */
    public final void handleFacebookAccessToken(AccessToken token) {
        Logger.info("handleFacebookAccessToken: %s", token);
        showLoadingHud();

        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                dismissHud();
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    Logger.info("signInWithCredential:success");
                    FirebaseUser user = firebaseAuth.getCurrentUser();

                    // Get user info
                    String uid = user.getUid();
                    String displayName = user.getDisplayName();
                    Uri photoUrl = user.getPhotoUrl();

                    // User is signed in
                    ThirdLoginBody loginBody = new ThirdLoginBody();
                    loginBody.setType("fb");
                    loginBody.setAvatar(photoUrl != null ? photoUrl.toString() : null);
                    loginBody.setNickname(displayName);
                    loginBody.setOpenid(uid);
                    loginBody.setGender(0);
                    presenter.thirdPartLogin(loginBody);
                } else {
                    // If sign in fails, display a message to the user
                    Logger.error(task.getException(), "signInWithCredential:failure");
                    ToastUtils.showShort("Authentication failed.");
                    signOutFirebase();
                }
            }
        });
    }

    public final void signOutFirebase() {
        try {
            // Any exception from sign-out is printed and swallowed, so callers never see it.
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initAfterViews() {
        // 初始化 ProfileTracker 来监听 Profile 变化
        new ProfileTracker() {
            @Override
            public void onCurrentProfileChanged(@Nullable Profile oldProfile, @Nullable Profile currentProfile) {
                // A null current profile, as after a Facebook logout, is ignored.
                if (currentProfile != null) {
                    // 用户登录后，获取 Profile 信息
                    String uid = currentProfile.getId();
                    String displayName = currentProfile.getName();
                    Uri photoUrl = currentProfile.getPictureUri();

                    ThirdLoginBody loginBody = new ThirdLoginBody();
                    loginBody.setType("fb");
                    loginBody.setAvatar(photoUrl != null ? photoUrl.toString() : "");
                    loginBody.setNickname(displayName);
                    loginBody.setOpenid(uid);
                    loginBody.setGender(0);

                    Log.e("LoginWrapperFragment", "onCurrentProfileChanged: " + facebookProfileHandled);
                    // 防止重复处理
                    if (!facebookProfileHandled) {
                        // The flag is set before the presenter null check. With a null presenter
                        // no request is sent and tracking keeps running, while later profiles are
                        // still skipped by the flag.
                        facebookProfileHandled = true;
                        Log.e("LoginWrapperFragment", "onCurrentProfileChanged: " + presenter);
                        if(presenter!=null){
                            presenter.thirdPartLogin(loginBody);
                            stopTracking();
                        }

                    }
                }
            }
        };

    }
}
