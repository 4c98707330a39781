/*
 * Binds the one photo ImageView of a picker cell to its holder and drops the reference on unbind.
 */
package com.quanolin.scale.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class MsgSendPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  public MsgSendPhotoAdapter.PhotoViewHolder target;

  @UiThread
  public MsgSendPhotoAdapter$PhotoViewHolder_ViewBinding(MsgSendPhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    // Throws if the cell layout has no view with id photo, or if that view is not an ImageView.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSendPhotoAdapter.PhotoViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
  }
}
