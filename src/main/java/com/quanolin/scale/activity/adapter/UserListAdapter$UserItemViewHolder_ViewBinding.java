/*
 * Connects the five view fields of a UserItemViewHolder to views found by id in the row's source
 * view, and clears them again. The constructor fails if a required id is missing or has the wrong
 * type. unbind nulls every field and may run only once per binding.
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

public class UserListAdapter$UserItemViewHolder_ViewBinding implements Unbinder {
  public UserListAdapter.UserItemViewHolder target;

  @UiThread
  public UserListAdapter$UserItemViewHolder_ViewBinding(UserListAdapter.UserItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the lookup fails.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mUserType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'mUserType'", TextView.class);
    target.mCheckedIcon = Utils.findRequiredViewAsType(source, R.id.checked_icon, "field 'mCheckedIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListAdapter.UserItemViewHolder target = this.target;
    // target was nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mMain = null;
    target.mNickname = null;
    target.mUserType = null;
    target.mCheckedIcon = null;
  }
}
