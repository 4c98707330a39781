/*
 * Assigns the marker's container and its two text views by id, searching the marker itself when no
 * other source view is given, and nulls them again on unbind.
 */
package com.quanolin.scale.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class ChartMarkerView_ViewBinding implements Unbinder {
  public ChartMarkerView target;

  @UiThread
  public ChartMarkerView_ViewBinding(ChartMarkerView target) {
    // The marker serves as both target and search root, so the ids must be in the marker's own
    // view tree.
    this(target, target);
  }

  @UiThread
  public ChartMarkerView_ViewBinding(ChartMarkerView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.markerContainerView = Utils.findRequiredViewAsType(source, R.id.markview, "field 'markerContainerView'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_chart_time, "field 'tvTime'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_chart_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartMarkerView target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.markerContainerView = null;
    target.tvTime = null;
    target.tvValue = null;
  }
}
