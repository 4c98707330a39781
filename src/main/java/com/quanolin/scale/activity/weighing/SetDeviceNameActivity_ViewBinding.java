/*
 * Butterknife binder for `SetDeviceNameActivity`. The constructor looks up each layout view by id
 * and assigns it to the matching public field on the activity. `unbind()` sets those fields back
 * to null, and it can run only once per binder.
 */
package com.quanolin.scale.activity.weighing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.ClearEditText;

public class SetDeviceNameActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; `unbind()` sets this to null to mark the binding as cleared.
   */
  public SetDeviceNameActivity target;

  @UiThread
  public SetDeviceNameActivity_ViewBinding(SetDeviceNameActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDeviceNameActivity_ViewBinding(SetDeviceNameActivity target, View source) {
    this.target = target;

    // `findRequiredView` throws if the id is absent from the layout; the quoted field name is used
    // in that error message.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    // The typed variant also casts the view and fails if the view is not an `ImageView`.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mEtDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'mEtDeviceName'", ClearEditText.class);
    target.mAddDeviceBtn = Utils.findRequiredViewAsType(source, R.id.add_device_btn, "field 'mAddDeviceBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDeviceNameActivity target = this.target;
    // A second call to `unbind()` throws, because the first call left `target` null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so this binder stops holding the activity.
    this.target = null;

    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mEtDeviceName = null;
    target.mAddDeviceBtn = null;
  }
}
