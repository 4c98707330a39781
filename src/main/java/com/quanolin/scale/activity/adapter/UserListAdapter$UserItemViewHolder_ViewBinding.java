package com.quanolin.scale.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import f.i_2;
import f.k1_2;

import w4.g_2;

/**
 * Looks up the holder's five views by id in the inflated row and clears them again on unbind.
 */
public class UserListAdapter$UserItemViewHolder_ViewBinding implements Unbinder {
  public UserListAdapter.UserItemViewHolder target;

  @k1_2
  public UserListAdapter$UserItemViewHolder_ViewBinding(UserListAdapter.UserItemViewHolder target,
      View source) {
    this.target = target;

    target.mAvatar = g_2.f(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mMain = g_2.f(source, R.id.main, "field 'mMain'", ImageView.class);
    target.mNickname = g_2.f(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mUserType = g_2.f(source, R.id.user_type, "field 'mUserType'", TextView.class);
    target.mCheckedIcon = g_2.f(source, R.id.checked_icon, "field 'mCheckedIcon'", ImageView.class);
  }

  @Override
  @i_2
  public void unbind() {
    UserListAdapter.UserItemViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mMain = null;
    target.mNickname = null;
    target.mUserType = null;
    target.mCheckedIcon = null;
  }
}
