/*
 * Connects a CompareAdapter.CompareHolder to the views of its inflated row. The constructor looks
 * up five views by id and stores them in the holder's fields, and unbind clears them again and
 * drops the holder, so it can run only once.
 */
package com.quanolin.scale.activity.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class CompareAdapter$CompareHolder_ViewBinding implements Unbinder {
    public CompareAdapter.CompareHolder target;

    @UiThread
    public CompareAdapter$CompareHolder_ViewBinding(CompareAdapter.CompareHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the row layout or the view found
        // has another class, so the row layout must keep these five ids and view types.
        target.mModuleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'mModuleName'", TextView.class);
        target.mDataA = Utils.findRequiredViewAsType(source, R.id.data_a, "field 'mDataA'", TextView.class);
        target.mDataB = Utils.findRequiredViewAsType(source, R.id.data_b, "field 'mDataB'", TextView.class);
        target.mCompareTriangle = Utils.findRequiredViewAsType(source, R.id.compare_triangle, "field 'mCompareTriangle'", ImageView.class);
        target.mCompareResult = Utils.findRequiredViewAsType(source, R.id.compare_result, "field 'mCompareResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompareAdapter.CompareHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mModuleName = null;
        target.mDataA = null;
        target.mDataB = null;
        target.mCompareTriangle = null;
        target.mCompareResult = null;
    }
}
