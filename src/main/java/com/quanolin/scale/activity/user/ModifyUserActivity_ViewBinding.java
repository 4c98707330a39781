/*
 * Binds the views of a ModifyUserActivity layout to the activity's fields, then clears them again.
 * The constructor looks up each id under a source view with ButterKnife's Utils, which throws if a
 * required view is missing or has the wrong type, and assigns the result to the matching field on
 * the target. unbind nulls those same fields and drops the target, so the fields can be used only
 * between construction and unbind, and unbind can run only once.
 */
package com.quanolin.scale.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.ClearEditText;

public class ModifyUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the marker that the
   * bindings are already cleared.
   */
  public ModifyUserActivity target;

  @UiThread
  public ModifyUserActivity_ViewBinding(ModifyUserActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity must already have a window, or getWindow returns null and this throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserActivity_ViewBinding(ModifyUserActivity target, View source) {
    this.target = target;

    // mTitleBg is looked up with findRequiredView rather than the typed variant, so it is stored
    // as a plain View and no cast is checked.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mMainTipLayout = Utils.findRequiredViewAsType(source, R.id.main_tip_layout, "field 'mMainTipLayout'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mAvatarBox = Utils.findRequiredViewAsType(source, R.id.avatar_box, "field 'mAvatarBox'", LinearLayout.class);
    // The nickname view must be declared in the layout as ClearEditText; a plain EditText there
    // makes this typed lookup throw.
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", ClearEditText.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthday'", TextView.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mHeight'", TextView.class);
    target.mSignatureEdt = Utils.findRequiredViewAsType(source, R.id.signature_edt, "field 'mSignatureEdt'", EditText.class);
    target.mLlUserSignature = Utils.findRequiredViewAsType(source, R.id.ll_user_signature, "field 'mLlUserSignature'", LinearLayout.class);
    target.mCompleteBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'mCompleteBtn'", TextView.class);
    target.mUserModeChooseBox = Utils.findRequiredViewAsType(source, R.id.user_mode_choose_box, "field 'mUserModeChooseBox'", LinearLayout.class);
    target.mTvUserMode = Utils.findRequiredViewAsType(source, R.id.tv_user_mode, "field 'mTvUserMode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call is rejected at the
    // check above.
    this.target = null;

    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mMain = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mMainTipLayout = null;
    target.mAvatar = null;
    target.mAvatarBox = null;
    target.mNickname = null;
    target.mSex = null;
    target.mBirthday = null;
    target.mHeight = null;
    target.mSignatureEdt = null;
    target.mLlUserSignature = null;
    target.mCompleteBtn = null;
    target.mUserModeChooseBox = null;
    target.mTvUserMode = null;
  }
}
