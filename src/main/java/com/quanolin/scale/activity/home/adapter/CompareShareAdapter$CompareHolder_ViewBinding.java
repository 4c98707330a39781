/*
 * Wires a compare row holder to its inflated item: the constructor looks up the module name, both
 * value views and the change view by id and assigns them to the holder's fields, and unbind clears
 * those fields again. Each lookup is required, so a layout lacking one of the ids fails at
 * construction rather than leaving a field null.
 */
package com.quanolin.scale.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class CompareShareAdapter$CompareHolder_ViewBinding implements Unbinder {
    public CompareShareAdapter.CompareHolder target;

    @UiThread
    public CompareShareAdapter$CompareHolder_ViewBinding(CompareShareAdapter.CompareHolder target, View source) {
        this.target = target;

        target.mModuleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'mModuleName'", TextView.class);
        target.mValueA = Utils.findRequiredViewAsType(source, R.id.value_a, "field 'mValueA'", TextView.class);
        target.mValueChange = Utils.findRequiredViewAsType(source, R.id.value_change, "field 'mValueChange'", TextView.class);
        target.mValueB = Utils.findRequiredViewAsType(source, R.id.value_b, "field 'mValueB'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompareShareAdapter.CompareHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a second unbind call hits the check above and throws
        // instead of silently repeating.
        this.target = null;

        target.mModuleName = null;
        target.mValueA = null;
        target.mValueChange = null;
        target.mValueB = null;
    }
}
