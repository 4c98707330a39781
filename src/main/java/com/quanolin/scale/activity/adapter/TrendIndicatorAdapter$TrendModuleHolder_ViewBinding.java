/*
 * Finds the arrow, icon and name views of a trend-module row and assigns them to
 * TrendModuleHolder, then clears them on unbind. The lookups are required, so a missing id or a
 * view of another type throws.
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

public class TrendIndicatorAdapter$TrendModuleHolder_ViewBinding implements Unbinder {
  public TrendIndicatorAdapter.TrendModuleHolder target;

  @UiThread
  public TrendIndicatorAdapter$TrendModuleHolder_ViewBinding(
      TrendIndicatorAdapter.TrendModuleHolder target, View source) {
    this.target = target;

    // The field description in quotes only shows up in the exception message when the lookup
    // fails.
    target.mModuleArrow = Utils.findRequiredViewAsType(source, R.id.module_arrow, "field 'mModuleArrow'", ImageView.class);
    target.mModuleImage = Utils.findRequiredViewAsType(source, R.id.module_image, "field 'mModuleImage'", ImageView.class);
    target.mModuleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'mModuleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes unbind usable only once; a second call throws "Bindings already
    // cleared."
    TrendIndicatorAdapter.TrendModuleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModuleArrow = null;
    target.mModuleImage = null;
    target.mModuleName = null;
  }
}
