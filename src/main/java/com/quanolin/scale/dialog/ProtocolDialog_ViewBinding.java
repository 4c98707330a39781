/*
 * Assigns ProtocolDialog's two buttons and its content TextView by ID from the inflated view, and
 * nulls them on unbind. findRequiredViewAsType throws if any ID is absent from the layout or has
 * the wrong type.
 */
package com.quanolin.scale.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class ProtocolDialog_ViewBinding implements Unbinder {
  private ProtocolDialog target;

  @UiThread
  public ProtocolDialog_ViewBinding(ProtocolDialog target, View source) {
    this.target = target;

    target.mBtnDisAgree = Utils.findRequiredViewAsType(source, R.id.btn_dis_agree, "field 'mBtnDisAgree'", TextView.class);
    target.mBtnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'mBtnAgree'", TextView.class);
    target.mTvProtocolContent = Utils.findRequiredViewAsType(source, R.id.tv_protocol_content, "field 'mTvProtocolContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the references so the fragment holds no views after its view is destroyed.
    target.mBtnDisAgree = null;
    target.mBtnAgree = null;
    target.mTvProtocolContent = null;
  }
}
