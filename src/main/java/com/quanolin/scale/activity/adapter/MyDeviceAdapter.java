/*
 * Lists stored LocalDevice records in swipeable rows and highlights the one whose active flag is
 * set. A row tap reports the device to the callback. If that device is not already active, a
 * single Realm transaction sets its flag and clears every other flag, and a DeviceChaneEvent
 * carrying its name is posted. Deleting removes the record, makes the first remaining device
 * active, and posts that device's name, or an empty name when none are left. Name, edit and delete
 * taps are debounced and reach the callback with a tag on the clicked view.
 */
package com.quanolin.scale.activity.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.RxBus;
import app.util.DebounceClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.quanolin.scale.R;
import com.quanolin.scale.core.models.events.DeviceChaneEvent;
import com.quanolin.scale.model.LocalDevice;

import logging.Logger;

import androidx.annotation.NonNull;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import io.realm.Realm;
import io.realm.RealmResults;

public class MyDeviceAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
    public static final String TAG = "MyDeviceAdapter";

    /**
     * Default Realm instance opened in the constructor; all flag changes and deletes triggered by
     * clicks run as transactions on it.
     */
    public Realm realm;

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same id, so the swipe manager finds each row's SwipeLayout through
        // this single value.
        return R.id.my_device_swipe;
    }

    /**
     * Realm query results. Changing these objects or deleting them has to happen inside a
     * transaction, and that is why every write below goes through realm.executeTransaction.
     */
    public RealmResults<LocalDevice> devices;

    public MyDeviceAdapter(RealmResults<LocalDevice> results) {
        this.devices = results;
        // Logs each device's name at construction as a diagnostic; the loop changes nothing.
        for (int i = 0; i < results.size(); i++) {
            LocalDevice c = results.get(i);
            Log.e(TAG, "MyDeviceAdapter: " + c.getName());
        }
        realm = Realm.getDefaultInstance();
        // Single mode allows only one row to stay swiped open at a time.
        setMode(Attributes.Mode.Single);
    }

    public ItemClickCallback listener;

    public void setOnDeviceClickListener(ItemClickCallback onDeviceClickListener) {
        this.listener = onDeviceClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceVH vh = (DeviceVH) holder;
        // The variable called mac holds the device type. When the type is null or empty, the title
        // falls back to the address.
        String mac = devices.get(position).getType();
        String address = devices.get(position).getAddress();
        if (TextUtils.isEmpty(mac)) {
            vh.name.setText(address);
        } else {
            vh.name.setText(mac);
        }
        // The view called mac displays the device name.
        vh.mac.setText(devices.get(position).getName());
        // The active device shows its marker and the selected background. Every other device hides
        // the marker with GONE and uses the unselected background.
        if (devices.get(position).isActive()) {
            vh.myDeviceCb.setVisibility(View.VISIBLE);
            vh.mMyDeviceBox.setBackgroundResource(R.drawable.scan_device_selected_bg);
        } else {
            vh.myDeviceCb.setVisibility(View.GONE);
            vh.mMyDeviceBox.setBackgroundResource(R.drawable.scan_device_unselect_bg);
        }
        // Each handler receives the holder and the bound position and looks the device up again in
        // devices when it fires.
        DebounceClickUtils.setDefaultDebounceClick(vh.name, v -> onNameClick(vh, position, v));
        DebounceClickUtils.setDefaultDebounceClick(vh.edit, v -> onEditClick(vh, position, v));
        DebounceClickUtils.setDefaultDebounceClick(vh.delete, v -> onDeleteClick(vh, position, v));
        // The whole-row tap uses a plain click listener with no debounce.
        vh.swipeLayout.setOnClickListener(v -> onItemClick(vh, position, v));
    }

    /**
     * Notifies the callback first, with the row view and the device. The switch to this device
     * happens whether or not a listener is set. Example: with three devices and the first one
     * active, tapping the second sets the flags to false, true, false, posts the second device's
     * name, and redraws every row.
     */
    private void onItemClick(DeviceVH vh, int position, View v) {
        if (listener != null) {
            // The tag names the part that was clicked ("itemView", "delete", "edit" or "name")
            // just before the shared onClick callback runs.
            vh.swipeLayout.setTag("itemView");
            listener.onClick(vh.itemView, devices.get(position), position);
        }
        // Tapping the device that is already active stops here, with no write, no event and no
        // redraw.
        if (devices.get(position).isActive()) {
            return;
        }
        realm.executeTransaction(r -> activateDevice(position, r));
        RxBus.getInstance().post(new DeviceChaneEvent(devices.get(position).getName()));
        Logger.e("切换到的设备：%s ,%s", devices.get(position).getName(), devices.get(position).getAddress());
        notifyDataSetChanged();
    }

    /**
     * Sets each record's flag to whether its index equals position, then writes the whole list
     * back with copyToRealmOrUpdate. It must run inside the caller's transaction.
     */
    private void activateDevice(int position, Realm r) {
        for (int i = 0; i < devices.size(); i++) {
            if (i == position) {
                devices.get(i).setActive(true);
            } else {
                devices.get(i).setActive(false);
            }
        }
        r.copyToRealmOrUpdate(devices);
    }

    private void onDeleteClick(DeviceVH vh, int position, View v) {
        // A delete happens only when a listener is set. Without one, the delete button does
        // nothing.
        if (listener != null) {
            vh.delete.setTag("delete");
            listener.onClick(vh.delete, devices.get(position), position);
            // delete then update data
            realm.executeTransaction(r -> activateFirstDevice(position, r));
            notifyDataSetChanged();
        }
    }

    /**
     * Deletes the record at position, queries all LocalDevice records again, and sets the active
     * flag only on index 0. Example: with three devices, deleting the second leaves two, the first
     * becomes active, and its name is posted. When no records remain, an event with an empty name
     * is posted instead. The event is posted from inside the transaction.
     */
    private void activateFirstDevice(int position, Realm r) {
        devices.deleteFromRealm(position);
        RealmResults<LocalDevice> localDevices = r.where(LocalDevice.class).findAll();
        if (localDevices != null && localDevices.size() != 0) {
            for (int i = 0; i < localDevices.size(); i++) localDevices.get(i).setActive(i == 0);
            RxBus.getInstance().post(new DeviceChaneEvent(localDevices.get(0).getName()));
        } else {
            RxBus.getInstance().post(new DeviceChaneEvent(""));
        }
    }

    private void onEditClick(DeviceVH vh, int p, View v) {
        if (listener != null) {
            vh.edit.setTag("edit");
            listener.onClick(vh.edit, devices.get(p), p);
        }
    }

    private void onNameClick(DeviceVH vh, int p, View v) {
        if (listener != null) {
            vh.name.setTag("name");
            listener.onClick(vh.name, devices.get(p), p);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the RecyclerView attaches the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_device, parent, false);
        view.setOnClickListener(v -> {

        });
        return new DeviceVH(view);
    }

    @Override
    public int getItemCount() {
        // A null result set counts as empty.
        return devices == null ? 0 : devices.size();
    }

    public static class DeviceVH extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.mydevice_item_cb)
        public ImageView myDeviceCb;

        @BindView(R.id.my_device_swipe)
        public SwipeLayout swipeLayout;

        @BindView(R.id.my_device_edit)
        public TextView edit;
        @BindView(R.id.my_device_delete)
        public TextView delete;

        @BindView(R.id.mac)
        public TextView mac;

        @BindView(R.id.my_device_box)
        public RelativeLayout mMyDeviceBox;

        public DeviceVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
