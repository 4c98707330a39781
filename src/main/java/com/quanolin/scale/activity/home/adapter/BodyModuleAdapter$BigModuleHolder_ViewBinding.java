/*
 * Connects a BigModuleHolder to the views of its inflated row and releases them again. The
 * constructor looks up each view by id under the given root and stores it in the matching holder
 * field, and unbind nulls the same fields. ButterKnife.bind, called from BaseViewHolder, finds
 * this class from the holder's class name plus the _ViewBinding suffix.
 */
package com.quanolin.scale.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.ColorCardView;

public class BodyModuleAdapter$BigModuleHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  public BodyModuleAdapter.BigModuleHolder target;

  @UiThread
  public BodyModuleAdapter$BigModuleHolder_ViewBinding(BodyModuleAdapter.BigModuleHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view has another class, and puts the quoted field name in that message. The inflated
    // layout must therefore contain all eight ids with these types.
    target.mImgTopArrow = Utils.findRequiredViewAsType(source, R.id.img_top_arrow, "field 'mImgTopArrow'", ImageView.class);
    target.mCardBox = Utils.findRequiredViewAsType(source, R.id.card_box, "field 'mCardBox'", LinearLayout.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", ColorCardView.class);
    target.mHistoryBox = Utils.findRequiredViewAsType(source, R.id.history_box, "field 'mHistoryBox'", LinearLayout.class);
    target.mModuleExplain = Utils.findRequiredViewAsType(source, R.id.module_explain, "field 'mModuleExplain'", TextView.class);
    target.mExplainBox = Utils.findRequiredViewAsType(source, R.id.explain_box, "field 'mExplainBox'", LinearLayout.class);
    target.mExplainLabel = Utils.findRequiredViewAsType(source, R.id.explain_label, "field 'mExplainLabel'", TextView.class);
    target.mExplainInfo = Utils.findRequiredViewAsType(source, R.id.explain_info, "field 'mExplainInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyModuleAdapter.BigModuleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Together with the check above, this makes unbind work once only: a second call throws
    // instead of touching the holder again.
    this.target = null;

    target.mImgTopArrow = null;
    target.mCardBox = null;
    target.mCardView = null;
    target.mHistoryBox = null;
    target.mModuleExplain = null;
    target.mExplainBox = null;
    target.mExplainLabel = null;
    target.mExplainInfo = null;
  }
}
