/*
 * Connects VoiceSettingActivity's annotated view fields, including the voice switch, to views in
 * its layout and clears them on unbind. Lookups run under the given root view, or under the
 * window's decor view for the one-argument constructor. Each lookup requires the id to exist and
 * the view to have the expected type.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class VoiceSettingActivity_ViewBinding implements Unbinder {

  public VoiceSettingActivity target;

  /**
   * Delegates with the decor view as root, so the content view must already be inflated.
   */
  @UiThread
  public VoiceSettingActivity_ViewBinding(VoiceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceSettingActivity_ViewBinding(VoiceSettingActivity target, View source) {
    this.target = target;

    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    // The view must be a SwitchCompat; a different class under switch_voice fails here rather than
    // later in initData.
    target.mSwitchVoice = Utils.findRequiredViewAsType(source, R.id.switch_voice, "field 'mSwitchVoice'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceSettingActivity target = this.target;
    // A binding unbinds only once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    // After this the activity's view fields are null, so handlers that use mSwitchVoice must not
    // run later.
    target.mSwitchVoice = null;
  }
}
