/*
 * Copies the image and name views of one share grid item into the holder's public fields, and on
 * unbind nulls them again. Unbinding a second time throws, because the target reference is cleared
 * before the fields.
 */
package com.quanolin.scale.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class ReportShareDialog$ShareAdapter$ShareHolder_ViewBinding implements Unbinder {
  private ReportShareDialog.ShareAdapter.ShareHolder target;

  @UiThread
  public ReportShareDialog$ShareAdapter$ShareHolder_ViewBinding(
      ReportShareDialog.ShareAdapter.ShareHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from the item view
    // or the view found has a different type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportShareDialog.ShareAdapter.ShareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
  }
}
