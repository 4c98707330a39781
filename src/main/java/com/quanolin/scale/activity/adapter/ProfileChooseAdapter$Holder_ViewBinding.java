/*
 * Finds the avatar, main-user marker, nickname, user-type and measure-time views in a
 * profile-choice row and assigns them to the Holder. Unbind nulls the same five fields. Each
 * lookup is required, so a missing id or the wrong view type throws at bind time.
 */
package com.quanolin.scale.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class ProfileChooseAdapter$Holder_ViewBinding implements Unbinder {
  public ProfileChooseAdapter.Holder target;

  @UiThread
  public ProfileChooseAdapter$Holder_ViewBinding(ProfileChooseAdapter.Holder target, View source) {
    this.target = target;

    // The quoted field description appears in the exception message when the view is missing or
    // has another type.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mUserType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'mUserType'", TextView.class);
    target.mTvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'mTvMeasureTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw "Bindings already cleared."
    // instead of nulling the fields again.
    ProfileChooseAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mMain = null;
    target.mNickname = null;
    target.mUserType = null;
    target.mTvMeasureTime = null;
  }
}
