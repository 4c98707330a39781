/*
 * Fills the six view fields of a member row holder from its inflated layout. unbind sets them back
 * to null so the holder no longer refers to those views.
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

public class MembersAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public MembersAdapter.ItemViewHolder target;

  @UiThread
  public MembersAdapter$ItemViewHolder_ViewBinding(MembersAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the first id that is missing from the row, or that belongs to
    // a view of another class, throws and leaves the later fields unset.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", ImageView.class);
    target.mCurrentAccount = Utils.findRequiredViewAsType(source, R.id.current_account, "field 'mCurrentAccount'", ImageView.class);
    target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mExtra = Utils.findRequiredViewAsType(source, R.id.extra, "field 'mExtra'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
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
