/*
 * Connects the expanded-row holder's five view fields to views in its item layout, and releases
 * them again. The constructor looks up each required view by id and class and stores it on the
 * holder. unbind first drops its reference to the holder and then nulls every field, so each
 * binding can be released only once.
 */
package com.quanolin.scale.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.ColorCardView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class BodyModuleHeightAdapter$BigModuleHolder_ViewBinding implements Unbinder {
  public BodyModuleHeightAdapter.BigModuleHolder target;

  @UiThread
  public BodyModuleHeightAdapter$BigModuleHolder_ViewBinding(BodyModuleHeightAdapter.BigModuleHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent from the layout or
    // the view has another class, so the layout must contain all five ids.
    target.mImgTopArrow = Utils.findRequiredViewAsType(source, R.id.img_top_arrow, "field 'mImgTopArrow'", ImageView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", ColorCardView.class);
    target.mHistoryBox = Utils.findRequiredViewAsType(source, R.id.history_box, "field 'mHistoryBox'", LinearLayout.class);
    target.mModuleExplain = Utils.findRequiredViewAsType(source, R.id.module_explain, "field 'mModuleExplain'", TextView.class);
    target.mExplainBox = Utils.findRequiredViewAsType(source, R.id.explain_box, "field 'mExplainBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyModuleHeightAdapter.BigModuleHolder target = this.target;
    // A null target means unbind already ran, so a second release fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTopArrow = null;
    target.mCardView = null;
    target.mHistoryBox = null;
    target.mModuleExplain = null;
    target.mExplainBox = null;
  }
}
