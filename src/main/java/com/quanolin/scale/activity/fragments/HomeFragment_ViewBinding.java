/*
 * Binds HomeFragment's fragment container from an inflated layout and clears that reference again
 * on unbind. The constructor throws if the fragment_container view is missing or is not a
 * FrameLayout.
 */
package com.quanolin.scale.activity.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContainer = null;
  }
}
