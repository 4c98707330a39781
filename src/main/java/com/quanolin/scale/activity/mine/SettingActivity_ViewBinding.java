/*
 * Binds the sixteen view fields of SettingActivity and releases them through unbind. These are the
 * seven header views plus the cache text, cache, about, logout, delete, permission and phone rows,
 * the phone setting line and the bind status text. The single-argument constructor uses the
 * window's decor view as the root. Each lookup must find its id under the root, and typed lookups
 * must also match the declared class, or binding fails with the quoted field name. unbind refuses
 * a second call and nulls each field it set.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  public SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searching from the decor view covers the whole content of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mCacheText = Utils.findRequiredViewAsType(source, R.id.cache_text, "field 'mCacheText'", TextView.class);
    target.mCacheBox = Utils.findRequiredViewAsType(source, R.id.cache_box, "field 'mCacheBox'", LinearLayout.class);
    target.mAboutBox = Utils.findRequiredViewAsType(source, R.id.about_box, "field 'mAboutBox'", LinearLayout.class);
    // mLogoutBox is bound as a TextView, unlike the LinearLayout rows, so changing that view's
    // class in the layout would fail this check.
    target.mLogoutBox = Utils.findRequiredViewAsType(source, R.id.logout_box, "field 'mLogoutBox'", TextView.class);
    target.mDeleteBox = Utils.findRequiredViewAsType(source, R.id.delete_box, "field 'mDeleteBox'", LinearLayout.class);
    target.mPermissionSetting = Utils.findRequiredViewAsType(source, R.id.permission_setting, "field 'mPermissionSetting'", LinearLayout.class);
    target.mPhoneSetting = Utils.findRequiredViewAsType(source, R.id.phone_setting, "field 'mPhoneSetting'", LinearLayout.class);
    // Like mTitleBg, the phone setting line is bound as a plain View, so any view class passes.
    target.mPhoneSettingLine = Utils.findRequiredView(source, R.id.phone_setting_line, "field 'mPhoneSettingLine'");
    target.mTvBindStatus = Utils.findRequiredViewAsType(source, R.id.bind_status, "field 'mTvBindStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the nulling below once the field has been
    // cleared.
    this.target = null;

    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mCacheText = null;
    target.mCacheBox = null;
    target.mAboutBox = null;
    target.mLogoutBox = null;
    target.mDeleteBox = null;
    target.mPermissionSetting = null;
    target.mPhoneSetting = null;
    target.mPhoneSettingLine = null;
    // Any field added to the constructor must also be cleared here, or the activity keeps holding
    // that view after unbind.
    target.mTvBindStatus = null;
  }
}
