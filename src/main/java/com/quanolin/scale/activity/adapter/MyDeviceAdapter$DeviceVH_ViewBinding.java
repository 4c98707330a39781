/*
 * Finds a device row's seven views (name, active marker, swipe layout, edit and delete buttons,
 * secondary text and background box) and assigns them to DeviceVH, then nulls all of them on
 * unbind. Each lookup is required, so a layout missing one of these ids, or using another view
 * type for it, fails right here instead of leaving a null field.
 */
package com.quanolin.scale.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daimajia.swipe.SwipeLayout;
import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class MyDeviceAdapter$DeviceVH_ViewBinding implements Unbinder {
  public MyDeviceAdapter.DeviceVH target;

  @UiThread
  public MyDeviceAdapter$DeviceVH_ViewBinding(MyDeviceAdapter.DeviceVH target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.myDeviceCb = Utils.findRequiredViewAsType(source, R.id.mydevice_item_cb, "field 'myDeviceCb'", ImageView.class);
    // This id is also the one MyDeviceAdapter.getSwipeLayoutResourceId returns, so the swipe
    // library and the holder address the same view.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.my_device_swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.my_device_edit, "field 'edit'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.my_device_delete, "field 'delete'", TextView.class);
    target.mac = Utils.findRequiredViewAsType(source, R.id.mac, "field 'mac'", TextView.class);
    target.mMyDeviceBox = Utils.findRequiredViewAsType(source, R.id.my_device_box, "field 'mMyDeviceBox'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind throws "Bindings already
    // cleared." instead of running twice.
    MyDeviceAdapter.DeviceVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.myDeviceCb = null;
    target.swipeLayout = null;
    target.edit = null;
    target.delete = null;
    target.mac = null;
    target.mMyDeviceBox = null;
  }
}
