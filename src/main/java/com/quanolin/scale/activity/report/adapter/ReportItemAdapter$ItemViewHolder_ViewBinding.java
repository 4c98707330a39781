/*
 * Wires a ReportItemAdapter.ItemViewHolder to its row. The constructor finds the name, value and
 * tag views by id and assigns them to the holder, and unbind nulls those fields and drops the
 * holder.
 */
package com.quanolin.scale.activity.report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class ReportItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public ReportItemAdapter.ItemViewHolder target;

    @UiThread
    public ReportItemAdapter$ItemViewHolder_ViewBinding(ReportItemAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the row layout or the view found has a
        // different type.
        target.mModuleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'mModuleName'", TextView.class);
        target.mModuleValue = Utils.findRequiredViewAsType(source, R.id.module_value, "field 'mModuleValue'", TextView.class);
        target.mModuleTag = Utils.findRequiredViewAsType(source, R.id.module_tag, "field 'mModuleTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportItemAdapter.ItemViewHolder target = this.target;
        // A second unbind call fails here, because the first call set target to null before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mModuleName = null;
        target.mModuleValue = null;
        target.mModuleTag = null;
    }
}
