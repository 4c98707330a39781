package com.quanolin.scale.activity.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import f.i_2;
import f.k1_2;

import w4.g_2;

/**
 * Binds the fragment's views and later clears them; this binding holds the target until unbind is
 * called.
 */
public class ForgotPasswordPhoneFragment_ViewBinding implements Unbinder {
  public ForgotPasswordPhoneFragment target;

  @k1_2
  public ForgotPasswordPhoneFragment_ViewBinding(ForgotPasswordPhoneFragment target, View source) {
    this.target = target;

    // mTitleBg is declared as a plain View, so no class argument is passed.
    target.mTitleBg = g_2.e(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = g_2.f(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = g_2.f(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = g_2.f(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = g_2.f(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = g_2.f(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = g_2.f(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mTvAccountLabel = g_2.f(source, R.id.tv_account_label, "field 'mTvAccountLabel'", TextView.class);
    target.mEdtAccount = g_2.f(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
    target.mEdtPassword = g_2.f(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    target.mBtnEye = g_2.f(source, R.id.btn_eye, "field 'mBtnEye'", ImageView.class);
    target.mEdtCode = g_2.f(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    target.mBtnGetCode = g_2.f(source, R.id.btn_get_code, "field 'mBtnGetCode'", TextView.class);
    target.mRegisterCodeBox = g_2.f(source, R.id.register_code_box, "field 'mRegisterCodeBox'", LinearLayout.class);
    target.mSubmitBtn = g_2.f(source, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ForgotPasswordPhoneFragment target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so any later call fails fast.
    this.target = null;

    // Every bound field is set to null, so the fragment holds no views after unbind.
    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mTvAccountLabel = null;
    target.mEdtAccount = null;
    target.mEdtPassword = null;
    target.mBtnEye = null;
    target.mEdtCode = null;
    target.mBtnGetCode = null;
    target.mRegisterCodeBox = null;
    target.mSubmitBtn = null;
  }
}
