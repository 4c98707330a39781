/*
 * Butterknife binder for `ScanActivity`. The constructor looks up each view used by the scan
 * screen and assigns it to the matching public field. These cover the title bar, the device list,
 * the scanning and not-found views, the ripple and the found-device and leg containers. `unbind()`
 * sets all of them back to null. The activity's other fields, such as `scanner`, `devices` and the
 * adapter, are not handled here.
 */
package com.quanolin.scale.ble;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.RippleView;

public class ScanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after `unbind()`, which is how a second unbind is detected.
   */
  public ScanActivity target;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // Searches from the decor view, so every view in the activity's content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    // Keeps the target so `unbind()` can null the same fields later.
    this.target = target;

    // Fetched as a plain `View` with no cast. `findRequiredView` throws if the id is missing from
    // the layout, and the error names the field.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    // Every lookup from here on is typed, so a view of the wrong class fails with an error that
    // names the field.
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
    target.mScanFailImg = Utils.findRequiredViewAsType(source, R.id.scan_fail_img, "field 'mScanFailImg'", ImageView.class);
    target.mScaningBox = Utils.findRequiredViewAsType(source, R.id.scaning_box, "field 'mScaningBox'", LinearLayout.class);
    target.mIconFoot = Utils.findRequiredViewAsType(source, R.id.icon_foot, "field 'mIconFoot'", ImageView.class);
    target.mIconScale = Utils.findRequiredViewAsType(source, R.id.icon_scale, "field 'mIconScale'", ImageView.class);
    target.mTvWeightTip = Utils.findRequiredViewAsType(source, R.id.tv_weight_tip, "field 'mTvWeightTip'", TextView.class);
    target.mTvKeepLightTip = Utils.findRequiredViewAsType(source, R.id.tv_keep_light_tip, "field 'mTvKeepLightTip'", TextView.class);
    target.mSearchAgainBtn = Utils.findRequiredViewAsType(source, R.id.search_again_btn, "field 'mSearchAgainBtn'", TextView.class);
    // `RippleView` is the project's own widget class; the layout element must be of that class for
    // the cast to succeed.
    target.mRippleView = Utils.findRequiredViewAsType(source, R.id.rippleView, "field 'mRippleView'", RippleView.class);
    target.mLlFindDevice = Utils.findRequiredViewAsType(source, R.id.rl_find_device, "field 'mLlFindDevice'", RelativeLayout.class);
    // The last lookup; these fields stay null until this constructor runs, so the activity can use
    // them only after binding.
    target.mLlLeg = Utils.findRequiredViewAsType(source, R.id.rl_leg, "field 'mLlLeg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // Calling `unbind()` twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binder's reference to the activity before its fields are cleared.
    this.target = null;

    // Nulls each field set in the constructor, so the activity no longer holds the views.
    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mRvDevice = null;
    target.mScanFailImg = null;
    target.mScaningBox = null;
    target.mIconFoot = null;
    target.mIconScale = null;
    target.mTvWeightTip = null;
    target.mTvKeepLightTip = null;
    target.mSearchAgainBtn = null;
    target.mRippleView = null;
    target.mLlFindDevice = null;
    target.mLlLeg = null;
  }
}
