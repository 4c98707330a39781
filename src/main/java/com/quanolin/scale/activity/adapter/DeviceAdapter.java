/*
 * Binds each LocalDevice to an item_device row, labelling it with its type and marking the
 * checkbox selected when the device is active.
 */
package com.quanolin.scale.activity.adapter;

import android.text.TextUtils;

import com.quanolin.scale.R;
import com.quanolin.scale.model.LocalDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DeviceAdapter extends BaseQuickAdapter<LocalDevice, BaseViewHolder> {

    public DeviceAdapter() {
        super(R.layout.item_device);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalDevice item) {
        String name = item.getType();
        String address = item.getAddress();
        // TextUtils.isEmpty treats null and "" alike, so a device with no type is labelled by its
        // address instead.
        if (TextUtils.isEmpty(name)) {
            helper.setText(R.id.name, address);
        } else {
            helper.setText(R.id.name, name);
        }
        helper.getView(R.id.checkbox).setSelected(item.isActive());
    }
}
