/*
 * Assigns the six view fields of a body module fragment from its inflated layout and releases them
 * on unbind. The constructor resolves each id with a required lookup that also casts to the
 * field's type, so a missing view or one of the wrong class fails at once with the field name in
 * the message. unbind works only once: it drops its own target before nulling the fields, and a
 * second call throws.
 */
package com.quanolin.scale.activity.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.expandableTV.ExpandableTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class BaseModuleFragments_ViewBinding implements Unbinder {
    public BaseModuleFragments target;

    @UiThread
    public BaseModuleFragments_ViewBinding(BaseModuleFragments target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mBtnSwitchLeft = Utils.findRequiredViewAsType(source, R.id.btn_switch_left, "field 'mBtnSwitchLeft'", ImageView.class);
        target.mBtnSwitchRight = Utils.findRequiredViewAsType(source, R.id.btn_switch_right, "field 'mBtnSwitchRight'", ImageView.class);
        target.mExplainUnderModules = Utils.findRequiredViewAsType(source, R.id.explain_under_modules, "field 'mExplainUnderModules'", TextView.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'mSave'", TextView.class);
        // The explanation view must be an ExpandableTextView, not a plain TextView, for the cast
        // in this lookup to succeed.
        target.expandableTV = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'expandableTV'", ExpandableTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseModuleFragments target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mBtnSwitchLeft = null;
        target.mBtnSwitchRight = null;
        target.mExplainUnderModules = null;
        target.mSave = null;
        target.expandableTV = null;
    }
}
