/*
 * Binds a unit row's text view into its holder's mItemText, looked up as a required TextView, and
 * nulls it again on unbind. A second unbind throws because the holder reference is already
 * cleared.
 */
package com.quanolin.scale.activity.login.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class UnitChooseAdapter$UnitChooseHolder_ViewBinding implements Unbinder {

	public UnitChooseAdapter.UnitChooseHolder holder;

	@UiThread
	public UnitChooseAdapter$UnitChooseHolder_ViewBinding(UnitChooseAdapter.UnitChooseHolder holder, View rootView) {
		this.holder = holder;
		holder.mItemText = Utils.findRequiredViewAsType(rootView, R.id.item_text, "field 'mItemText'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UnitChooseAdapter.UnitChooseHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;
		holder.mItemText = null;
	}
}
