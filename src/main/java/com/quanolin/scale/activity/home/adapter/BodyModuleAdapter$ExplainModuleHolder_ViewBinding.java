/*
 * Wires the four views of the explain cell into an ExplainModuleHolder and releases them again.
 * The constructor finds each id under source and casts it to the field's type, and unbind nulls
 * the same fields once.
 */
package com.quanolin.scale.activity.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class BodyModuleAdapter$ExplainModuleHolder_ViewBinding implements Unbinder {
  public BodyModuleAdapter.ExplainModuleHolder target;

  @UiThread
  public BodyModuleAdapter$ExplainModuleHolder_ViewBinding(BodyModuleAdapter.ExplainModuleHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // so item_home_module_explain must hold all four.
    target.mInnerBox = Utils.findRequiredViewAsType(source, R.id.inner_box, "field 'mInnerBox'", LinearLayout.class);
    target.mModuleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'mModuleName'", TextView.class);
    target.mModuleValue = Utils.findRequiredViewAsType(source, R.id.module_value, "field 'mModuleValue'", TextView.class);
    target.mModuleUnit = Utils.findRequiredViewAsType(source, R.id.module_unit, "field 'mModuleUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyModuleAdapter.ExplainModuleHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInnerBox = null;
    target.mModuleName = null;
    target.mModuleValue = null;
    target.mModuleUnit = null;
  }
}
