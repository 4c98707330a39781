/*
 * Finds the add cell's icon and caption views in the inflated row and stores them in the holder's
 * fields. unbind sets those fields back to null.
 */
package com.quanolin.scale.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class MembersAdapter$AddViewHolder_ViewBinding implements Unbinder {
  public MembersAdapter.AddViewHolder target;

  @UiThread
  public MembersAdapter$AddViewHolder_ViewBinding(MembersAdapter.AddViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if that view is not of the
    // expected class, so the add cell layout must contain both.
    target.mIconAdd = Utils.findRequiredViewAsType(source, R.id.icon_add, "field 'mIconAdd'", ImageView.class);
    target.mExtra = Utils.findRequiredViewAsType(source, R.id.extra, "field 'mExtra'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconAdd = null;
    target.mExtra = null;
  }
}
