/*
 * Assigns HoldBabyDialog's three view fields by ID from the given view and clears them on unbind.
 * findRequiredViewAsType throws if an ID is missing or has the wrong type, so the layout must
 * contain ok, checkbox and checkbox_layout.
 */
package com.quanolin.scale.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class HoldBabyDialog_ViewBinding implements Unbinder {
  private HoldBabyDialog target;

  @UiThread
  public HoldBabyDialog_ViewBinding(HoldBabyDialog target, View source) {
    this.target = target;

    target.mOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mOk'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", ImageView.class);
    target.checkboxLayout = Utils.findRequiredViewAsType(source, R.id.checkbox_layout, "field 'checkboxLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldBabyDialog target = this.target;
    // A binding can be unbound once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so any later unbind hits the check above.
    this.target = null;

    target.mOk = null;
    target.mCheckBox = null;
    target.checkboxLayout = null;
  }
}
