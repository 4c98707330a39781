/*
 * Wires the views of a HealthConnectActivity's layout into its public fields and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view, so the
 * content view must already be set; the two-argument form accepts any root view. Every lookup here
 * is optional, so a layout lacking one of these ids leaves that field null instead of failing, and
 * code using these fields must allow for null. After unbind the fields are null and a second
 * unbind throws.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public final class HealthConnectActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be nulled; a null target marks the binding as already
     * cleared.
     */
    public HealthConnectActivity target;

    @UiThread
    public HealthConnectActivity_ViewBinding(HealthConnectActivity healthConnectActivity) {
        this(healthConnectActivity, healthConnectActivity.getWindow().getDecorView());
    }

    @UiThread
    public HealthConnectActivity_ViewBinding(HealthConnectActivity healthConnectActivity, View view) {
        this.target = healthConnectActivity;
        // Unlike the other fields, the title background is found with a plain lookup and no type
        // check, so it can be any View and is null when the id is absent.
        healthConnectActivity.mTitleBg = view.findViewById(R.id.title_bg);
        // Optional lookup: a missing id gives null, but a view that exists with a type other than
        // ImageView still fails the cast.
        healthConnectActivity.mBack = Utils.findOptionalViewAsType(view, R.id.back, "field 'mBack'", ImageView.class);
        healthConnectActivity.mSyncTip = Utils.findOptionalViewAsType(view, R.id.sync_tip, "field 'mSyncTip'", ImageView.class);
        healthConnectActivity.mTitle = Utils.findOptionalViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        healthConnectActivity.mLogo = Utils.findOptionalViewAsType(view, R.id.logo, "field 'mLogo'", ImageView.class);
        healthConnectActivity.mTitleRightImg = Utils.findOptionalViewAsType(view, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        healthConnectActivity.mTitleRightText = Utils.findOptionalViewAsType(view, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        healthConnectActivity.mHealthAuth = Utils.findOptionalViewAsType(view, R.id.health_auth, "field 'mHealthAuth'", TextView.class);
        healthConnectActivity.mHealthEnter = Utils.findOptionalViewAsType(view, R.id.enter, "field 'mHealthEnter'", TextView.class);
        healthConnectActivity.mNote0 = Utils.findOptionalViewAsType(view, R.id.note0, "field 'mNote0'", TextView.class);
        healthConnectActivity.mNote1 = Utils.findOptionalViewAsType(view, R.id.note1, "field 'mNote1'", TextView.class);
        healthConnectActivity.mNote2 = Utils.findOptionalViewAsType(view, R.id.note2, "field 'mNote2'", TextView.class);
        healthConnectActivity.mTitleLayoutWrapper = Utils.findOptionalViewAsType(view, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HealthConnectActivity healthConnectActivity = this.target;
        // A second unbind call lands here, so a released activity is never touched again.
        if (healthConnectActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first is what makes any later unbind fail at the check above.
        this.target = null;
        healthConnectActivity.mTitleBg = null;
        healthConnectActivity.mBack = null;
        healthConnectActivity.mSyncTip = null;
        healthConnectActivity.mTitle = null;
        healthConnectActivity.mLogo = null;
        healthConnectActivity.mTitleRightImg = null;
        healthConnectActivity.mTitleRightText = null;
        healthConnectActivity.mHealthAuth = null;
        healthConnectActivity.mHealthEnter = null;
        healthConnectActivity.mNote0 = null;
        healthConnectActivity.mNote1 = null;
        healthConnectActivity.mNote2 = null;
        healthConnectActivity.mTitleLayoutWrapper = null;
    }
}
