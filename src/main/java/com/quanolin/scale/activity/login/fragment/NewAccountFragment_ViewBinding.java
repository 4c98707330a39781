/*
 * Binds NewAccountFragment's title bar views, avatar, profile inputs, next button and user-mode
 * chooser from the inflated layout, and clears them on unbind. The constructor needs a root view
 * containing every listed id, or the required lookups fail. After unbind, the target reference and
 * every bound field are null, and a repeated unbind throws IllegalStateException.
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

public class NewAccountFragment_ViewBinding implements Unbinder {
  public NewAccountFragment target;

  @UiThread
  public NewAccountFragment_ViewBinding(NewAccountFragment target, View source) {
    this.target = target;

    // The title bar lookups repeat those of the forgot-password binding, so both layouts must
    // supply the same title ids.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    // Only the nickname is bound as an EditText. Sex, height and birthday are bound as TextView,
    // so they hold text that is set, not typed.
    target.mEdtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'mEdtNickname'", EditText.class);
    target.mEdtSex = Utils.findRequiredViewAsType(source, R.id.edt_sex, "field 'mEdtSex'", TextView.class);
    target.mEdtHeight = Utils.findRequiredViewAsType(source, R.id.edt_height, "field 'mEdtHeight'", TextView.class);
    target.mEdtBirthday = Utils.findRequiredViewAsType(source, R.id.edt_birthday, "field 'mEdtBirthday'", TextView.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'mNextBtn'", TextView.class);
    // The user-mode box and its label are bound as separate fields, so code can reach the
    // container and its text independently.
    target.mUserModeChooseBox = Utils.findRequiredViewAsType(source, R.id.user_mode_choose_box, "field 'mUserModeChooseBox'", LinearLayout.class);
    target.mTvUserMode = Utils.findRequiredViewAsType(source, R.id.tv_user_mode, "field 'mTvUserMode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call fails at the null check before touching any field.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must also be
    // added to the other.
    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mAvatar = null;
    target.mEdtNickname = null;
    target.mEdtSex = null;
    target.mEdtHeight = null;
    target.mEdtBirthday = null;
    target.mNextBtn = null;
    target.mUserModeChooseBox = null;
    target.mTvUserMode = null;
  }
}
