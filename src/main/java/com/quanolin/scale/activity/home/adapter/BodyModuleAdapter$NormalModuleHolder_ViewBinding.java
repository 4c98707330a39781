/*
 * Wires the eleven views of a normal grid cell into a NormalModuleHolder and later releases them.
 * The constructor resolves each id under source with a required, type-checked lookup and assigns
 * the view to the holder field. unbind clears target and then nulls every field it set.
 * BaseViewHolder's ButterKnife.bind call reaches this class, so the holder's fields are filled
 * before its own constructor body runs.
 */
package com.quanolin.scale.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class BodyModuleAdapter$NormalModuleHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  public BodyModuleAdapter.NormalModuleHolder target;

  @UiThread
  public BodyModuleAdapter$NormalModuleHolder_ViewBinding(BodyModuleAdapter.NormalModuleHolder target, View source) {
    this.target = target;

    // An id missing from item_home_module, or bound to a view of another class, makes the lookup
    // throw IllegalStateException naming the field. A lookup either returns a view or throws, so
    // the holder never gets a null field from here.
    target.mInnerBox = Utils.findRequiredViewAsType(source, R.id.inner_box, "field 'mInnerBox'", LinearLayout.class);
    target.mValuelayout = Utils.findRequiredViewAsType(source, R.id.value_layout, "field 'mValuelayout'", LinearLayout.class);
    target.mModuleIcon = Utils.findRequiredViewAsType(source, R.id.module_icon, "field 'mModuleIcon'", ImageView.class);
    target.mModuleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'mModuleName'", TextView.class);
    target.mModuleOther = Utils.findRequiredViewAsType(source, R.id.module_other, "field 'mModuleOther'", TextView.class);
    target.mModuleValue = Utils.findRequiredViewAsType(source, R.id.module_value, "field 'mModuleValue'", TextView.class);
    target.mModuleUnit = Utils.findRequiredViewAsType(source, R.id.module_unit, "field 'mModuleUnit'", TextView.class);
    // The three arrow images and the checked mark are looked up like the rest; bindNormalModule
    // only toggles their visibility later.
    target.mArrowCircle = Utils.findRequiredViewAsType(source, R.id.arrow_circle, "field 'mArrowCircle'", ImageView.class);
    target.mArrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'mArrowRight'", ImageView.class);
    target.mArrowDown = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'mArrowDown'", ImageView.class);
    target.mChecked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'mChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyModuleAdapter.NormalModuleHolder target = this.target;
    // Guards against a second release, since the first call has already set target to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInnerBox = null;
    target.mValuelayout = null;
    target.mModuleIcon = null;
    target.mModuleName = null;
    target.mModuleOther = null;
    target.mModuleValue = null;
    target.mModuleUnit = null;
    target.mArrowCircle = null;
    target.mArrowRight = null;
    target.mArrowDown = null;
    target.mChecked = null;
  }
}
