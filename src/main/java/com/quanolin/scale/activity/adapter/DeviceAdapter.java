package com.quanolin.scale.activity.adapter;

import android.text.TextUtils;

import com.quanolin.scale.R;
import com.quanolin.scale.model.LocalDevice;

import v6.c_2;
import v6.e_2;

public class DeviceAdapter extends c_2<LocalDevice, e_2> {

    public DeviceAdapter() {
        super(R.layout.item_device);
    }

    @Override
    public void M(e_2 helper, LocalDevice item) {
        String name = item.getType();
        String address = item.getAddress();
        // Falls back to the device address when the type is null or empty.
        if (TextUtils.isEmpty(name)) {
            helper.M(R.id.name, address);
        } else {
            helper.M(R.id.name, name);
        }
        // The checkbox's selected state follows isActive.
        helper.k(R.id.checkbox).setSelected(item.isActive());
    }
}
