/*
 * Attaches the ten view fields of the ordinary module cell holder to views in its inflated item
 * layout, and detaches them again. The constructor needs the cell's inflated view because every
 * lookup is required: a missing id, or a view of another class, stops construction with an
 * exception naming the field. unbind releases the stored holder first and then nulls all ten
 * fields, so each binding can be released exactly once. The lookups are independent of one
 * another, so their order has no effect.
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

public class BodyModuleHeightAdapter$NormalModuleHolder_ViewBinding implements Unbinder {
  public BodyModuleHeightAdapter.NormalModuleHolder target;

  @UiThread
  public BodyModuleHeightAdapter$NormalModuleHolder_ViewBinding(
      BodyModuleHeightAdapter.NormalModuleHolder target, View source) {
    this.target = target;

    target.mInnerBox = Utils.findRequiredViewAsType(source, R.id.inner_box, "field 'mInnerBox'", LinearLayout.class);
    target.mModuleIcon = Utils.findRequiredViewAsType(source, R.id.module_icon, "field 'mModuleIcon'", ImageView.class);
    target.mModuleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'mModuleName'", TextView.class);
    target.mModuleOther = Utils.findRequiredViewAsType(source, R.id.module_other, "field 'mModuleOther'", TextView.class);
    target.mModuleValue = Utils.findRequiredViewAsType(source, R.id.module_value, "field 'mModuleValue'", TextView.class);
    target.mModuleUnit = Utils.findRequiredViewAsType(source, R.id.module_unit, "field 'mModuleUnit'", TextView.class);
    target.mArrowCircle = Utils.findRequiredViewAsType(source, R.id.arrow_circle, "field 'mArrowCircle'", ImageView.class);
    target.mArrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'mArrowRight'", ImageView.class);
    target.mArrowDown = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'mArrowDown'", ImageView.class);
    target.mValuelayout = Utils.findRequiredViewAsType(source, R.id.value_layout, "field 'mValuelayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyModuleHeightAdapter.NormalModuleHolder target = this.target;
    // A null target shows this binding was already released, and throwing turns a second unbind
    // into an error instead of a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInnerBox = null;
    target.mModuleIcon = null;
    target.mModuleName = null;
    target.mModuleOther = null;
    target.mModuleValue = null;
    target.mModuleUnit = null;
    target.mArrowCircle = null;
    target.mArrowRight = null;
    target.mArrowDown = null;
    target.mValuelayout = null;
  }
}
