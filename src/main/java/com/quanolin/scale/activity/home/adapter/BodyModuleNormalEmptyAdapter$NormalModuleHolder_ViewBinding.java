/*
 * Binds a NormalModuleHolder to nine views looked up by id under a source view, storing each into
 * the holder's public fields, and clears them again on unbind. The constructor fills every field
 * before the holder is used. The unbind method can succeed only once per binding, since it drops
 * the holder reference that marks the binding as live.
 */
package com.quanolin.scale.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class BodyModuleNormalEmptyAdapter$NormalModuleHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  public BodyModuleNormalEmptyAdapter.NormalModuleHolder holder;

  @UiThread
  public BodyModuleNormalEmptyAdapter$NormalModuleHolder_ViewBinding(BodyModuleNormalEmptyAdapter.NormalModuleHolder holder,
      View source) {
    this.holder = holder;

    // Utils.findRequiredViewAsType fails with an exception when the id is absent or the view is
    // not of the given class. The quoted field name is used in that failure message.
    holder.mInnerBox = Utils.findRequiredViewAsType(source, R.id.inner_box, "field 'mInnerBox'", LinearLayout.class);
    holder.mModuleIcon = Utils.findRequiredViewAsType(source, R.id.module_icon, "field 'mModuleIcon'", ImageView.class);
    holder.mModuleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'mModuleName'", TextView.class);
    holder.mModuleOther = Utils.findRequiredViewAsType(source, R.id.module_other, "field 'mModuleOther'", TextView.class);
    holder.mModuleValue = Utils.findRequiredViewAsType(source, R.id.module_value, "field 'mModuleValue'", TextView.class);
    holder.mModuleUnit = Utils.findRequiredViewAsType(source, R.id.module_unit, "field 'mModuleUnit'", TextView.class);
    holder.mArrowCircle = Utils.findRequiredViewAsType(source, R.id.arrow_circle, "field 'mArrowCircle'", ImageView.class);
    holder.mArrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'mArrowRight'", ImageView.class);
    holder.mArrowDown = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'mArrowDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.holder be cleared first, so a second unbind sees null and
    // throws instead of clearing twice.
    BodyModuleNormalEmptyAdapter.NormalModuleHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mInnerBox = null;
    holder.mModuleIcon = null;
    holder.mModuleName = null;
    holder.mModuleOther = null;
    holder.mModuleValue = null;
    holder.mModuleUnit = null;
    holder.mArrowCircle = null;
    holder.mArrowRight = null;
    holder.mArrowDown = null;
  }
}
