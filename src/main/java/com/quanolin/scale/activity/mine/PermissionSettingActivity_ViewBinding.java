/*
 * Fills PermissionSettingActivity's @BindView fields from a root view and nulls them on unbind.
 * Each lookup is required, so a missing id or a view of another class aborts construction with the
 * quoted field name in the error. The lookup list, the unbind list and the activity's annotated
 * fields must stay in step. A field added to the activity but not here stays null, and one left
 * out of unbind keeps its view referenced.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class PermissionSettingActivity_ViewBinding implements Unbinder {
    public PermissionSettingActivity target;

    @UiThread
    public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target) {
        // Searches from the window's decor view, so the activity's layout must be in place before
        // binding. Otherwise the required views are missing and construction throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target, View source) {
        // Stored before the lookups so unbind can later find the same object. The lookups write
        // straight into the activity's public fields.
        this.target = target;

        // The title background is bound as a plain View, so no class check is made for it.
        target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        // The SwitchCompat class given here must match the layout's widget; a view of another
        // class in the layout makes this lookup throw.
        target.mSwitchCollectData = Utils.findRequiredViewAsType(source, R.id.switch_collect_data, "field 'mSwitchCollectData'", SwitchCompat.class);
        target.mSwitchCollectUserData = Utils.findRequiredViewAsType(source, R.id.switch_collect_user_data, "field 'mSwitchCollectUserData'", SwitchCompat.class);
        target.mTvCameraStatus = Utils.findRequiredViewAsType(source, R.id.tv_camera_status, "field 'mTvCameraStatus'", TextView.class);
        target.mCameraStatusBox = Utils.findRequiredViewAsType(source, R.id.camera_status_box, "field 'mCameraStatusBox'", LinearLayout.class);
        target.mCalendarStatusBox = Utils.findRequiredViewAsType(source, R.id.calendar_status_box, "field 'mCalendarStatusBox'", LinearLayout.class);
        target.mCameraDetail = Utils.findRequiredViewAsType(source, R.id.camera_detail, "field 'mCameraDetail'", TextView.class);
        target.mCalendarDetail = Utils.findRequiredViewAsType(source, R.id.calendar_detail, "field 'mCalendarDetail'", TextView.class);
        target.mTvPhotoStatus = Utils.findRequiredViewAsType(source, R.id.tv_photo_status, "field 'mTvPhotoStatus'", TextView.class);
        target.mPhotoStatusBox = Utils.findRequiredViewAsType(source, R.id.photo_status_box, "field 'mPhotoStatusBox'", LinearLayout.class);
        target.mPhotoDetail = Utils.findRequiredViewAsType(source, R.id.photo_detail, "field 'mPhotoDetail'", TextView.class);
        target.mTvBleStatus = Utils.findRequiredViewAsType(source, R.id.tv_ble_status, "field 'mTvBleStatus'", TextView.class);
        target.mTvCalendarStatus = Utils.findRequiredViewAsType(source, R.id.tv_calendar_status, "field 'mTvCalendarStatus'", TextView.class);
        // Both the status boxes and their inner text views are bound. The boxes receive the row
        // click handlers, and the tv_ views receive the status text.
        target.mBleStatusBox = Utils.findRequiredViewAsType(source, R.id.ble_status_box, "field 'mBleStatusBox'", LinearLayout.class);
        target.mBleDetail = Utils.findRequiredViewAsType(source, R.id.ble_detail, "field 'mBleDetail'", TextView.class);
        target.mTvLocationStatus = Utils.findRequiredViewAsType(source, R.id.tv_location_status, "field 'mTvLocationStatus'", TextView.class);
        target.mLocationStatusBox = Utils.findRequiredViewAsType(source, R.id.location_status_box, "field 'mLocationStatusBox'", LinearLayout.class);
        target.mLocationDetail = Utils.findRequiredViewAsType(source, R.id.location_detail, "field 'mLocationDetail'", TextView.class);
        // mLocationTitle is bound on every version, although only the Android 12 branch of
        // refreshPermissionStatus relabels it.
        target.mLocationTitle = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'mLocationTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies and then clears target first, so a second unbind hits the null check and throws
        // instead of running twice.
        PermissionSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field releases the views once the activity is done with them. Code in the
        // activity that touches these fields after unbind will see null.
        target.mTitleBg = null;
        target.mBack = null;
        target.mTitle = null;
        target.mLogo = null;
        target.mTitleRightImg = null;
        target.mTitleRightText = null;
        target.mTitleLayoutWrapper = null;
        target.mSwitchCollectData = null;
        target.mSwitchCollectUserData = null;
        target.mTvCameraStatus = null;
        target.mCameraStatusBox = null;
        target.mCalendarStatusBox = null;
        target.mCameraDetail = null;
        target.mCalendarDetail = null;
        target.mTvPhotoStatus = null;
        target.mPhotoStatusBox = null;
        target.mPhotoDetail = null;
        target.mTvBleStatus = null;
        target.mTvCalendarStatus = null;
        target.mBleStatusBox = null;
        target.mBleDetail = null;
        target.mTvLocationStatus = null;
        target.mLocationStatusBox = null;
        target.mLocationDetail = null;
        target.mLocationTitle = null;
    }
}
