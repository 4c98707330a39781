/*
 * Looks up the avatar image and name text views inside a history-user row and stores them on the
 * given ViewHolder, then nulls those fields again on unbind so the holder stops referencing the
 * row's views.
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

public class HistoryUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HistoryUserAdapter.ViewHolder target;

  @UiThread
  public HistoryUserAdapter$ViewHolder_ViewBinding(HistoryUserAdapter.ViewHolder target, View source) {
    this.target = target;

    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing target first means a second unbind call finds null and throws,
    // instead of repeating the work.
    HistoryUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userName = null;
  }
}
