/*
 * Attaches a DataViewHolder to its cell layout. The constructor finds the value, tag and name text
 * views by ID and stores them in the holder, failing in Utils.findRequiredViewAsType if one is
 * missing or of another type. unbind nulls them and the target, and a second call throws
 * IllegalStateException.
 */
package com.quanolin.scale.activity.history.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HistoryDataAdapter$DataViewHolder_ViewBinding implements Unbinder {
  public HistoryDataAdapter.DataViewHolder target;

  @UiThread
  public HistoryDataAdapter$DataViewHolder_ViewBinding(HistoryDataAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view is absent.
    target.mModuleValue = Utils.findRequiredViewAsType(source, R.id.module_value, "field 'mModuleValue'", TextView.class);
    target.mModuleTag = Utils.findRequiredViewAsType(source, R.id.module_tag, "field 'mModuleTag'", TextView.class);
    target.mModuleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'mModuleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDataAdapter.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModuleValue = null;
    target.mModuleTag = null;
    target.mModuleName = null;
  }
}
