/*
 * Wires the expanded detail card's views into a BigModuleHolder. The constructor finds each of the
 * five views by id in the inflated row, checks its class and stores it on the holder, and unbind
 * sets those same fields back to null. Each lookup is required, so a layout that lacks one of
 * these ids, or holds another view class there, fails when the holder is built. The constructor
 * must run before unbind, and unbind can run only once.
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

public class BodyModuleOnlyWeightAndBmiAdapter$BigModuleHolder_ViewBinding implements Unbinder {
  public BodyModuleOnlyWeightAndBmiAdapter.BigModuleHolder target;

  @UiThread
  public BodyModuleOnlyWeightAndBmiAdapter$BigModuleHolder_ViewBinding(BodyModuleOnlyWeightAndBmiAdapter.BigModuleHolder target,
      View source) {
    this.target = target;

    target.mImgTopArrow = Utils.findRequiredViewAsType(source, R.id.img_top_arrow, "field 'mImgTopArrow'", ImageView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", ColorCardView.class);
    target.mHistoryBox = Utils.findRequiredViewAsType(source, R.id.history_box, "field 'mHistoryBox'", LinearLayout.class);
    target.mModuleExplain = Utils.findRequiredViewAsType(source, R.id.module_explain, "field 'mModuleExplain'", TextView.class);
    target.mExplainBox = Utils.findRequiredViewAsType(source, R.id.explain_box, "field 'mExplainBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyModuleOnlyWeightAndBmiAdapter.BigModuleHolder target = this.target;
    // The first unbind nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTopArrow = null;
    target.mCardView = null;
    target.mHistoryBox = null;
    target.mModuleExplain = null;
    target.mExplainBox = null;
  }
}
