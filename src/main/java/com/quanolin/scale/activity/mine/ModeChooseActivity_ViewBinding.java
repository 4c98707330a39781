/*
 * Connects ModeChooseActivity's annotated view fields to its layout: the title bar, mode icon and
 * label, description text, the on/off switch and the confirm button. Each view is found by id with
 * a type check, and unbind nulls every field once, throwing if it is called again.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class ModeChooseActivity_ViewBinding implements Unbinder {
  public ModeChooseActivity target;

  @UiThread
  public ModeChooseActivity_ViewBinding(ModeChooseActivity target) {
    // Uses the activity window's decor view as the lookup root, which requires the content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeChooseActivity_ViewBinding(ModeChooseActivity target, View source) {
    this.target = target;

    // Only the title background is bound untyped; all later lookups also check that the view found
    // has the declared class.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mIconImg'", ImageView.class);
    target.mTvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'mTvMode'", TextView.class);
    // The switch must be a SwitchCompat in the layout, because the activity reads and presets its
    // checked state.
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'mSwitchCompat'", SwitchCompat.class);
    target.mTvModeDesc = Utils.findRequiredViewAsType(source, R.id.tv_mode_desc, "field 'mTvModeDesc'", TextView.class);
    target.mSureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'mSureBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeChooseActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binding's references to the layout's views.
    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mIconImg = null;
    target.mTvMode = null;
    target.mSwitchCompat = null;
    target.mTvModeDesc = null;
    target.mSureBtn = null;
  }
}
