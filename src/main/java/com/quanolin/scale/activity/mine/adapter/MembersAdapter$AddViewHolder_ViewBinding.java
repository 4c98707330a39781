package com.quanolin.scale.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import f.i_2;
import f.k1_2;

import w4.g_2;

/**
 * Looks up the "Add" tile's views by id and stores them in the holder's fields; unbind clears them
 * again.
 */
public class MembersAdapter$AddViewHolder_ViewBinding implements Unbinder {
  public MembersAdapter.AddViewHolder target;

  @k1_2
  public MembersAdapter$AddViewHolder_ViewBinding(MembersAdapter.AddViewHolder target, View source) {
    this.target = target;

    target.mIconAdd = g_2.f(source, R.id.icon_add, "field 'mIconAdd'", ImageView.class);
    target.mExtra = g_2.f(source, R.id.extra, "field 'mExtra'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    MembersAdapter.AddViewHolder target = this.target;
    // Unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconAdd = null;
    target.mExtra = null;
  }
}
