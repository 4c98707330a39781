/*
 * Wires each @BindView field of MineFragment to its view in the inflated source layout and
 * releases those references on unbind. The constructor looks up every id with findRequiredView or
 * findRequiredViewAsType. Each lookup throws when its view is absent or has another type, so the
 * layout must contain all twenty-one ids listed. unbind may run only once per binding: it first
 * nulls target, which makes any later call throw, and then resets each view field to null.
 */
package com.quanolin.scale.activity.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  public MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // mTitleBg is bound as a plain View, so only the view's presence is checked, not its class.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    // The string argument names the field in the exception raised when the view is missing or has
    // the wrong type.
    target.mTitleSetting = Utils.findRequiredViewAsType(source, R.id.title_setting, "field 'mTitleSetting'", ImageView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mUserInfoBox = Utils.findRequiredViewAsType(source, R.id.user_info_box, "field 'mUserInfoBox'", LinearLayout.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    // This is the ImageView that MineFragment.showProfile shows only for the main profile.
    target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", ImageView.class);
    target.mBtnTopTarget = Utils.findRequiredViewAsType(source, R.id.btn_top_target, "field 'mBtnTopTarget'", LinearLayout.class);
    target.mBtnTopProfile = Utils.findRequiredViewAsType(source, R.id.btn_top_profile, "field 'mBtnTopProfile'", LinearLayout.class);
    target.mBtnTopDevice = Utils.findRequiredViewAsType(source, R.id.btn_top_device, "field 'mBtnTopDevice'", LinearLayout.class);
    target.mBtnTopUnit = Utils.findRequiredViewAsType(source, R.id.btn_top_unit, "field 'mBtnTopUnit'", LinearLayout.class);
    target.mBtnTopHelp = Utils.findRequiredViewAsType(source, R.id.btn_top_help, "field 'mBtnTopHelp'", LinearLayout.class);
    target.mBtnTopLanguage = Utils.findRequiredViewAsType(source, R.id.btn_top_language, "field 'mBtnTopLanguage'", LinearLayout.class);
    target.mMineVoiceBox = Utils.findRequiredViewAsType(source, R.id.mine_voice_box, "field 'mMineVoiceBox'", LinearLayout.class);
    target.mMineNoticeBox = Utils.findRequiredViewAsType(source, R.id.mine_notice_box, "field 'mMineNoticeBox'", LinearLayout.class);
    target.mMineHealthConnectBox = Utils.findRequiredViewAsType(source, R.id.mine_health_connect_box, "field 'mMineHealthConnectBox'", LinearLayout.class);
    target.mMineFitbitBox = Utils.findRequiredViewAsType(source, R.id.mine_fitbit_box, "field 'mMineFitbitBox'", LinearLayout.class);
    target.mMineAboutBox = Utils.findRequiredViewAsType(source, R.id.mine_about_box, "field 'mMineAboutBox'", LinearLayout.class);
    target.mMineFeedbackBox = Utils.findRequiredViewAsType(source, R.id.mine_feedback_box, "field 'mMineFeedbackBox'", LinearLayout.class);
    target.mBtnEdtNickname = Utils.findRequiredViewAsType(source, R.id.btn_edt_nickname, "field 'mBtnEdtNickname'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before the field is cleared, so the resets below can still reach
    // the fragment.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the fragment no longer points into the unbound layout.
    target.mTitleBg = null;
    target.mTitleSetting = null;
    target.mTitleLayoutWrapper = null;
    target.mUserInfoBox = null;
    target.mNickname = null;
    target.mDesc = null;
    target.mAvatar = null;
    target.mMain = null;
    target.mBtnTopTarget = null;
    target.mBtnTopProfile = null;
    target.mBtnTopDevice = null;
    target.mBtnTopUnit = null;
    target.mBtnTopHelp = null;
    target.mBtnTopLanguage = null;
    target.mMineVoiceBox = null;
    target.mMineNoticeBox = null;
    target.mMineHealthConnectBox = null;
    target.mMineFitbitBox = null;
    target.mMineAboutBox = null;
    target.mMineFeedbackBox = null;
    target.mBtnEdtNickname = null;
  }
}
