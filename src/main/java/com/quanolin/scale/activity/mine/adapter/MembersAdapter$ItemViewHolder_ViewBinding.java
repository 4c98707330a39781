package com.quanolin.scale.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import f.i_2;
import f.k1_2;

import w4.g_2;

public class MembersAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public MembersAdapter.ItemViewHolder target;

  @k1_2
  public MembersAdapter$ItemViewHolder_ViewBinding(MembersAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mAvatar = g_2.f(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mDelete = g_2.f(source, R.id.delete, "field 'mDelete'", ImageView.class);
    target.mCurrentAccount = g_2.f(source, R.id.current_account, "field 'mCurrentAccount'", ImageView.class);
    target.mMain = g_2.f(source, R.id.main, "field 'mMain'", ImageView.class);
    target.mNickname = g_2.f(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mExtra = g_2.f(source, R.id.extra, "field 'mExtra'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    MembersAdapter.ItemViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mDelete = null;
    target.mCurrentAccount = null;
    target.mMain = null;
    target.mNickname = null;
    target.mExtra = null;
  }
}
