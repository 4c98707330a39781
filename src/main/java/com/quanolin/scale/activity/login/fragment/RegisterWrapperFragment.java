/*
 * Drives a registration screen with two alternative forms, a phone page and an email page, kept in
 * one layout and swapped with a 3D flip. Both pages contain child views with the same ids, so each
 * widget is looked up inside its own page container. Clicks check the input locally and show a
 * toast on the first failure; otherwise they call the presenter's sendPhoneCode, registerByPhone
 * or registerByEmail. requestCode starts the resend countdown and openProfile opens the profile
 * screen. The protocol links open the privacy policy or a terms dialog, whose agree button ticks
 * both agree icons and submits the visible page.
 */
package com.quanolin.scale.activity.login.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.NonNull;

import xg.AccountPresenter;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.html.HtmlActivity;
import com.quanolin.scale.activity.login.ProfileActivity;
import com.quanolin.scale.activity.pdf.PdfActivity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import io.reactivex.schedulers.Schedulers;

import app.config.AppConfig;

import app.di.FragmentComponent;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.trello.rxlifecycle2.android.FragmentEvent;

import login.RegisterPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import app.util.DebounceClickUtils;
import app.util.LocaleUtils;
import util.ValidationUtils;

/**
 * Send-code and register requests go to the presenter field, which this class uses but does not
 * declare.
 */
public class RegisterWrapperFragment extends AccountPresenter<RegisterPresenter> {

    public static final String REGISTER_TYPE_KEY = "registerType";
    /**
     * PHONE_REGISTER_TYPE and EMAIL_REGISTER_TYPE are the two values pageType takes.
     */
    public static final int PHONE_REGISTER_TYPE = 1;
    public static final int EMAIL_REGISTER_TYPE = 2;

    /**
     * Both containers are assigned by RegisterWrapperFragment_ViewBinding; the widget fields below
     * are resolved inside them in initView.
     */
    @BindView(R.id.register_phone_page)
    public LinearLayout mRegisterPhonePage;
    @BindView(R.id.register_email_page)
    public LinearLayout mRegisterEmailPage;

    /**
     * These widget fields are null until initView assigns them, and initListener dereferences
     * them, so listeners can only be attached after initView has run.
     */
    public TextView phoneAccountLabel;
    public EditText phoneAccountInput;
    public EditText phonePasswordInput;
    public ImageView phoneEyeButton;
    public EditText phoneCodeInput;
    public TextView phoneGetCodeButton;
    public LinearLayout phoneCodeBox;
    public TextView phoneNextButton;
    public TextView phoneOtherButton;
    public TextView phoneProtocolText;
    public ImageView phoneAgreeIcon;
    public TextView emailAccountLabel;
    public EditText emailAccountInput;
    public EditText emailPasswordInput;
    public ImageView emailEyeButton;
    public EditText emailCodeInput;
    public TextView emailGetCodeButton;
    public LinearLayout emailCodeBox;
    public TextView emailNextButton;
    public TextView emailOtherButton;
    public TextView emailProtocolText;
    public ImageView emailAgreeIcon;
    /**
     * Set from the locale in initData and from a type string in setType; getType ignores it and
     * reports whichever page is visible, and a flip does not update it.
     */
    public int pageType = PHONE_REGISTER_TYPE;
    /**
     * Seconds left before a code can be requested again; startCountdown shows and then decrements
     * it on each tick, and puts it back to 60 when it reaches 0.
     */
    public int countdownSeconds = 60;

    @Override
    public void injectComponent(FragmentComponent fragmentComponent) {
        // The base class's injection runs first, then this fragment's own dependencies are
        // injected.
        super.injectComponent(fragmentComponent);

        fragmentComponent.injectRegisterWrapperFragment(this);
    }


    public static RegisterWrapperFragment newInstance() {

        // The arguments bundle stays empty, so the starting page comes from initData, not from the
        // arguments.
        Bundle args = new Bundle();

        RegisterWrapperFragment fragment = new RegisterWrapperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_wrapper;
    }

    @Override
    public void initAfterViews() {

    }

    @Override
    public void initListener() {
        // A selected eye means the password is shown as plain text; each click flips that state,
        // swaps the transformation method and then puts the cursor back after the last character.
        DebounceClickUtils.setDefaultDebounceClick(phoneEyeButton, v -> {
            if (phoneEyeButton.isSelected()) {
                phoneEyeButton.setSelected(false);
                phonePasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                phoneEyeButton.setSelected(true);
                phonePasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            phonePasswordInput.postInvalidate();
            moveCursorToEnd(phonePasswordInput);
        });
        DebounceClickUtils.setDefaultDebounceClick(emailEyeButton, v -> {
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
        // Each page's other-button flips to the opposite page.
        DebounceClickUtils.setDefaultDebounceClick(phoneOtherButton, this::switchToEmailPage);
        DebounceClickUtils.setDefaultDebounceClick(emailOtherButton, this::switchToPhonePage);
        // The number is checked before presenter.sendPhoneCode is called; the countdown is not
        // started here but through requestCode.
        DebounceClickUtils.setDefaultDebounceClick(phoneGetCodeButton, v -> {
            final String phoneValue = phoneAccountInput.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(phoneValue)) {
                ToastUtils.showShort(R.string.phoneErr);
                return;
            }
            presenter.sendPhoneCode(phoneValue);
        });
        // The phone next button submits directly, while the email one goes through onNextClicked;
        // both end in their page's submit method.
        DebounceClickUtils.setDefaultDebounceClick(phoneNextButton, v -> submitPhoneRegister());
        DebounceClickUtils.setDefaultDebounceClick(emailNextButton, this::onNextClicked);
        // The agree icons only toggle their selected state; neither submit method reads it.
        DebounceClickUtils.setDefaultDebounceClick(phoneAgreeIcon, this::togglePhoneAgree);
        DebounceClickUtils.setDefaultDebounceClick(emailAgreeIcon, this::toggleEmailAgree);
    }

    @Override
    public void initData() {
        // A Simplified Chinese locale starts on the phone page; any other locale starts on the
        // email page.
        pageType = LocaleUtils.isSimplifiedChinese() ? PHONE_REGISTER_TYPE : EMAIL_REGISTER_TYPE;
    }

    @Override
    public void initView() {
        // The large camera distance is set before any flip so that the rotationY animation in
        // flipCard is drawn with less perspective distortion.
        setCameraDistances(mRegisterPhonePage, mRegisterEmailPage);
        // Each id appears on both pages, so every lookup is scoped to one page container to get
        // that page's own widget.
        phoneAccountLabel = mRegisterPhonePage.findViewById(R.id.tv_account_label);
        emailAccountLabel = mRegisterEmailPage.findViewById(R.id.tv_account_label);
        phoneAccountInput = mRegisterPhonePage.findViewById(R.id.edt_account);
        emailAccountInput = mRegisterEmailPage.findViewById(R.id.edt_account);
        phonePasswordInput = mRegisterPhonePage.findViewById(R.id.edt_password);
        emailPasswordInput = mRegisterEmailPage.findViewById(R.id.edt_password);
        phoneProtocolText = mRegisterPhonePage.findViewById(R.id.tv_register_protocol);
        emailProtocolText = mRegisterEmailPage.findViewById(R.id.tv_register_protocol);
        phoneAgreeIcon = mRegisterPhonePage.findViewById(R.id.iv_register_protocol);
        emailAgreeIcon = mRegisterEmailPage.findViewById(R.id.iv_register_protocol);
        phoneEyeButton = mRegisterPhonePage.findViewById(R.id.btn_eye);
        emailEyeButton = mRegisterEmailPage.findViewById(R.id.btn_eye);
        phoneCodeInput = mRegisterPhonePage.findViewById(R.id.edt_code);
        emailCodeInput = mRegisterEmailPage.findViewById(R.id.edt_code);
        phoneGetCodeButton = mRegisterPhonePage.findViewById(R.id.btn_get_code);
        emailGetCodeButton = mRegisterEmailPage.findViewById(R.id.btn_get_code);
        phoneCodeBox = mRegisterPhonePage.findViewById(R.id.register_code_box);
        emailCodeBox = mRegisterEmailPage.findViewById(R.id.register_code_box);
        phoneNextButton = mRegisterPhonePage.findViewById(R.id.next_btn);
        emailNextButton = mRegisterEmailPage.findViewById(R.id.next_btn);
        phoneOtherButton = mRegisterPhonePage.findViewById(R.id.register_other);
        emailOtherButton = mRegisterEmailPage.findViewById(R.id.register_other);
        // Exactly one page is shown, chosen from pageType.
        mRegisterPhonePage.setVisibility(pageType == PHONE_REGISTER_TYPE ? View.VISIBLE : View.GONE);
        mRegisterEmailPage.setVisibility(pageType == PHONE_REGISTER_TYPE ? View.GONE : View.VISIBLE);
        phoneAccountLabel.setText(R.string.loginPhoneLabel);
        phoneAccountInput.setHint(R.string.loginPhoneHint);
        phoneAccountInput.setInputType(InputType.TYPE_CLASS_PHONE);
        emailAccountLabel.setText(R.string.emailHint);
        emailAccountInput.setHint(R.string.accountPlaceholder);
        emailAccountInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Only the email page hides its code box; submitEmailRegister never reads a code.
        emailCodeBox.setVisibility(View.GONE);
        final int textColor = Color.parseColor("#0B0B0F");
        final int linkColor = Color.parseColor("#4095E5");
        setProtocolText(phoneProtocolText, textColor, linkColor);
        setProtocolText(emailProtocolText, textColor, linkColor);
    }

    private void onNextClicked(View view) {
        submitEmailRegister();
    }

    @Override
    public String getType() {
        // The answer comes from visibility, so during a flip it changes only when the outgoing
        // half of the animation ends and the pages swap.
        return mRegisterPhonePage.getVisibility() == View.VISIBLE ? "phone" : "email";
    }

    private void togglePhoneAgree(View view) {
        phoneAgreeIcon.setSelected(!phoneAgreeIcon.isSelected());
    }

    private void toggleEmailAgree(View view) {
        emailAgreeIcon.setSelected(!emailAgreeIcon.isSelected());
    }

    @Override
    public void reset() {
        super.reset();

    }

    @Override
    public void setType(String type) {
        // Any string other than "phone", including null, selects the email page.
        pageType = TextUtils.equals(type, "phone") ? PHONE_REGISTER_TYPE : EMAIL_REGISTER_TYPE;
        mRegisterPhonePage.setVisibility(TextUtils.equals(type, "phone") ? View.VISIBLE : View.GONE);
        // Rotation is reset on both pages so that a page left turned by a flip is shown flat.
        mRegisterPhonePage.setRotationY(0);
        mRegisterEmailPage.setVisibility(TextUtils.equals(type, "phone") ? View.GONE : View.VISIBLE);
        mRegisterEmailPage.setRotationY(0);
    }

    private void switchToEmailPage(View view) {
        // The phone page turns out to 90° and the email page comes in from -90°; switchToPhonePage
        // uses the mirrored angles.
        flipCard(mRegisterEmailPage, mRegisterPhonePage, 90f, -90f);
    }

    private void switchToPhonePage(View view) {
        flipCard(mRegisterPhonePage, mRegisterEmailPage, -90f, 90f);
    }

    /**
     * The phone number, the code and the password are checked in that order, stopping at the first
     * failure; registerByPhone runs only when all three pass. Input is trimmed, so spaces at
     * either end of the password are dropped.
     */
    public final void submitPhoneRegister() {
        final String phone = phoneAccountInput.getText().toString().trim();
        final String code = phoneCodeInput.getText().toString().trim();
        final String password = phonePasswordInput.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(R.string.phoneErr);
            return;
        }
        if (!ValidationUtils.isValidCode(code)) {
            ToastUtils.showShort(R.string.codeErr);
            return;
        }
        if (!ValidationUtils.isValidPassword(password)) {
            ToastUtils.showShort(R.string.pwdNotValidErr);
            return;
        }
        presenter.registerByPhone(phone, code, password);
    }

    /**
     * The trimmed email is checked with RegexUtils.isEmail, then both password values must pass
     * isValidPassword and be equal before registerByEmail runs.
     */
    public final void submitEmailRegister() {
        final String email = emailAccountInput.getText().toString().trim();
        final String password = emailPasswordInput.getText().toString().trim();
        final String confirmPassword = emailPasswordInput.getText().toString().trim();
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort(R.string.emailErr);
            return;
        }
        if (!ValidationUtils.isValidPassword(password)) {
            ToastUtils.showLong(R.string.pwdNotValidErr);
            return;
        }
        if (!ValidationUtils.isValidPassword(confirmPassword)) {
            ToastUtils.showLong(R.string.pwdNotValidErr);
            return;
        }
        if (!password.equals(confirmPassword)) {
            ToastUtils.showLong(R.string.registerPasswordNoEqualsErr);
            return;
        }
        presenter.registerByEmail(email, password);
    }

    public void requestCode() {
        // The countdown only affects the phone page's get-code button.
        startCountdown();
    }

    public void openProfile(UserIdEntity userId) {
        ProfileActivity.start(context, null, userId);
    }

    // Ticks once per second, showing the remaining seconds on the get-code button until it can be used again.
    public final void startCountdown() {
        // One tick is requested at a time and ticks not yet requested are dropped; the chain is
        // bound to DESTROY_VIEW so ticks stop with the view. Example from 60: the button reads 60s
        // after the first second, then 59s and so on down to 1s; after 1s the counter reaches 0,
        // the hint text returns and the button is enabled again.
        Flowable.interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Subscriber<Long>() {
                    private Subscription subscription;

                    @Override
                    public void onSubscribe(Subscription s) {
                        subscription = s;
                        s.request(1);
                        // The button is disabled as soon as the subscription starts, a second
                        // before the first tick arrives.
                        phoneGetCodeButton.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        phoneGetCodeButton.setText(String.format(Locale.US, "%ds", countdownSeconds));
                        countdownSeconds--;
                        if (countdownSeconds <= 0) {
                            // Putting the counter back to 60 lets the next countdown start from
                            // the full value.
                            countdownSeconds = 60;
                            phoneGetCodeButton.setText(R.string.getCodeHint);
                            phoneGetCodeButton.setEnabled(true);
                            subscription.cancel();
                        }
                        subscription.request(1);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A zero-length selection at the text length puts the cursor after the last character; an
     * empty field puts it at 0.
     */
    public final void moveCursorToEnd(EditText input) {
        Spannable spannable = input.getText();
        Selection.setSelection(spannable, spannable.length());
    }

    public final void setCameraDistances(View phonePage, View emailPage) {
        // The distance is 8000 × density × 2 pixels; for example, at density 3 this is 48000.
        float distance = 8000 * context.getResources().getDisplayMetrics().density * 2;
        phonePage.setCameraDistance(distance);
        emailPage.setCameraDistance(distance);
    }

    public final void setProtocolText(TextView textView, int textColor, int linkColor) {
        // The text reads tip, link, "and", link; each setClickSpan applies to the segment appended
        // just before it. The first link opens the privacy policy, as a PDF in other regions and
        // as a web page otherwise, and the second opens the terms dialog.
        SpanUtils.with(textView)
                .append(getString(R.string.registerProtocolTip)).setForegroundColor(textColor)
                .append(getString(R.string.registerProtocolLink))
                .setForegroundColor(linkColor)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (AppConfig.isOtherRegion()) {
                            PdfActivity.start(context, getString(R.string.registerProtocolLink), AppConfig.getPrivacyPolicyPath());
                        } else {
                            HtmlActivity.launch(context, getString(R.string.registerProtocolLink), AppConfig.getPrivacyPolicyPath());
                        }
                    }
                })
                .append(getString(R.string.and)).setForegroundColor(textColor)
                .append(getString(R.string.registerProtocol))
                .setForegroundColor(linkColor)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        showGdprDialog(false, false);
                    }
                }).create();
    }

    public final void showGdprDialog(boolean needVerifyCode, boolean forceShowVerifyCode) {
        // The dialog shows the terms of use full screen. Cancelling it clears both agree icons,
        // and its agree button goes through onAgreeClicked.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(true)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        phoneAgreeIcon.setSelected(false);
                        emailAgreeIcon.setSelected(false);
                    }
                })
                .create();
        dialog.show();
        // setContentView comes after show() because AlertDialog installs its own content when it
        // is first shown, which would replace a layout set earlier.
        dialog.setContentView(R.layout.dialog_register_gdpr);
        // The transparent background, zero decor padding and MATCH_PARENT size let the custom
        // layout fill the whole window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        PDFView pdfView = dialog.findViewById(R.id.pdf_view);
        WebView webView = dialog.findViewById(R.id.web_view);
        if (AppConfig.isOtherRegion()) {
            webView.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            // In other regions the terms are read as a PDF from the app assets, starting at the
            // first page.
            pdfView.fromAsset(AppConfig.getTermsOfUsePath())
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .load();
        } else {
            webView.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            // A plain WebViewClient keeps navigation inside this WebView instead of handing links
            // to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(AppConfig.getTermsOfUsePath());
        }

        DebounceClickUtils.setDefaultDebounceClick(dialog.findViewById(R.id.btn_agree),
                v -> onAgreeClicked(dialog, v));
    }

    private void onAgreeClicked(AlertDialog dialog, View view) {
        // The dialog is dismissed first, both pages are marked as agreed, and then the form of
        // whichever page getType reports as visible is submitted.
        dialog.dismiss();
        phoneAgreeIcon.setSelected(true);
        emailAgreeIcon.setSelected(true);
        if ("phone".equals(getType())) submitPhoneRegister(); else submitEmailRegister();
    }

    // Rotates outView away, then rotates inView into place.
    public final void flipCard(View inView, View outView, float outAngle, float inAngle) {
        // outView turns from 0 to outAngle and inView turns from inAngle to 0; the two run one
        // after the other for 500 ms each, so a full flip takes about one second.
        ObjectAnimator outAnim = ObjectAnimator.ofFloat(outView, "rotationY", 0, outAngle);
        ObjectAnimator inAnim = ObjectAnimator.ofFloat(inView, "rotationY", inAngle, 0);
        outAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationStart(animation);
                // The pages swap visibility only when the outgoing half ends, when outView is
                // edge-on at ±90° in both callers, so only one page is on screen at a time.
                inView.setVisibility(View.VISIBLE);
                outView.setVisibility(View.GONE);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(outAnim, inAnim);
        set.setDuration(500);
        set.start();
    }

}
