/*
 * Connects each view field of ForgotPasswordPhoneFragment to the matching view in the inflated
 * layout, and clears those fields again on unbind. The constructor must receive the root view that
 * holds every listed id. Required lookups fail with an exception naming the field if an id is
 * missing, so layout and fields must change together.
 */
package com.quanolin.scale.activity.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class ForgotPasswordPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind. A null value is how a repeated unbind
   * is detected.
   */
  public ForgotPasswordPhoneFragment target;

  @UiThread
  public ForgotPasswordPhoneFragment_ViewBinding(ForgotPasswordPhoneFragment target, View source) {
    this.target = target;

    // The title background is bound as a plain View, so it needs no cast. Every other field is
    // looked up and cast to its declared widget type.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mTvAccountLabel = Utils.findRequiredViewAsType(source, R.id.tv_account_label, "field 'mTvAccountLabel'", TextView.class);
    // The account, password and code fields bound here are the ones the fragment reads, trimmed,
    // when validating and submitting.
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    target.mBtnEye = Utils.findRequiredViewAsType(source, R.id.btn_eye, "field 'mBtnEye'", ImageView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    target.mBtnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode'", TextView.class);
    target.mRegisterCodeBox = Utils.findRequiredViewAsType(source, R.id.register_code_box, "field 'mRegisterCodeBox'", LinearLayout.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordPhoneFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from keeping views after its view is torn down. Any
    // fragment code that runs after unbind sees these fields as null.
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
