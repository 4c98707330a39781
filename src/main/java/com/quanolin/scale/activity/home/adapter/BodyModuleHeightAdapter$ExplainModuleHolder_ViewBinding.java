/*
 * Binds the six view fields of the height-change cell holder to views in its layout and clears
 * them on unbind. The lookups run in the constructor. Each one throws an exception naming the
 * field if its id is missing or the view has the wrong class. unbind drops the stored holder
 * before nulling the fields, so a repeat call finds no target and throws.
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

public class BodyModuleHeightAdapter$ExplainModuleHolder_ViewBinding implements Unbinder {
  public BodyModuleHeightAdapter.ExplainModuleHolder target;

  @UiThread
  public BodyModuleHeightAdapter$ExplainModuleHolder_ViewBinding(
      BodyModuleHeightAdapter.ExplainModuleHolder target, View source) {
    this.target = target;

    target.mInnerBox = Utils.findRequiredViewAsType(source, R.id.inner_box, "field 'mInnerBox'", LinearLayout.class);
    target.mModuleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'mModuleName'", TextView.class);
    target.mModuleValue = Utils.findRequiredViewAsType(source, R.id.module_value, "field 'mModuleValue'", TextView.class);
    target.mModuleUnit = Utils.findRequiredViewAsType(source, R.id.module_unit, "field 'mModuleUnit'", TextView.class);
    target.mModuleIcon = Utils.findRequiredViewAsType(source, R.id.module_icon, "field 'mModuleIcon'", ImageView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyModuleHeightAdapter.ExplainModuleHolder target = this.target;
    // Reading into a local and clearing the field before nulling the views means a second call
    // sees null here and fails, rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInnerBox = null;
    target.mModuleName = null;
    target.mModuleValue = null;
    target.mModuleUnit = null;
    target.mModuleIcon = null;
    target.mMore = null;
  }
}
