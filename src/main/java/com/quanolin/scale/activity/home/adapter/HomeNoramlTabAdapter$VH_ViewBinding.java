/*
 * Binds the single tab text view of a home tab holder by id and clears it on unbind. The view is
 * required, so an item layout without it fails at construction, and a second unbind call throws
 * because the target is already cleared.
 */
package com.quanolin.scale.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomeNoramlTabAdapter$VH_ViewBinding implements Unbinder {
    public HomeNoramlTabAdapter.VH target;

    @UiThread
    public HomeNoramlTabAdapter$VH_ViewBinding(HomeNoramlTabAdapter.VH target, View source) {
        this.target = target;

        target.tabItem = Utils.findRequiredViewAsType(source, R.id.tab_item, "field 'tabItem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNoramlTabAdapter.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabItem = null;
    }
}
