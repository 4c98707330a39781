/*
 * Binds each view field of a HomeUnderAgeFragment to a view inside an inflated layout, and later
 * clears those fields. The constructor looks up every id beneath the given root and casts it to
 * the field's type. Utils.findRequiredViewAsType throws if an id is missing or its view has the
 * wrong class, so the layout and the fields must stay in step. unbind nulls the same fields and
 * drops the target, and a second call throws.
 */
package com.quanolin.scale.activity.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.HomeReportProgressView;
import com.quanolin.scale.widget.expandableTV.ExpandableTextView;

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this object and call unbind once
 * its view tree is gone.
 */
public class HomeUnderAgeFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind runs; unbind relies on a null value here to
     * detect a binding that was already cleared.
     */
    public HomeUnderAgeFragment target;

    /**
     * Must run on the UI thread, with source as the root of the fragment's inflated layout,
     * because every lookup searches only beneath source. It stops at the first missing or
     * mismatched view, and any fields assigned before that point stay set.
     */
    @UiThread
    public HomeUnderAgeFragment_ViewBinding(HomeUnderAgeFragment target, View source) {
        this.target = target;

        // The quoted string only names the field in the exception message when the lookup fails;
        // it has no effect on which view is found.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mUserInfoBox = Utils.findRequiredViewAsType(source, R.id.user_info_box, "field 'mUserInfoBox'", LinearLayout.class);
        target.mImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImgUserAvatar'", ImageView.class);
        target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", ImageView.class);
        target.mTvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'mTvUserNickname'", TextView.class);
        target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mTvUserType'", TextView.class);
        target.mBtnHomeAdd = Utils.findRequiredViewAsType(source, R.id.btn_home_add, "field 'mBtnHomeAdd'", ImageView.class);
        target.mImgManualRecordMark = Utils.findRequiredViewAsType(source, R.id.img_manual_record_mark, "field 'mImgManualRecordMark'", ImageView.class);
        target.mTvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'mTvMeasureTime'", TextView.class);
        target.mImgBluetooth = Utils.findRequiredViewAsType(source, R.id.img_bluetooth, "field 'mImgBluetooth'", ImageView.class);
        target.mReportView = Utils.findRequiredViewAsType(source, R.id.report_view, "field 'mReportView'", HomeReportProgressView.class);
        target.mHomeCompareBox = Utils.findRequiredViewAsType(source, R.id.home_compare_box, "field 'mHomeCompareBox'", LinearLayout.class);
        target.mTvCompareLastTime = Utils.findRequiredViewAsType(source, R.id.tv_compare_last_time, "field 'mTvCompareLastTime'", TextView.class);
        target.mSummaryWeightLabel = Utils.findRequiredViewAsType(source, R.id.summary_weight_label, "field 'mSummaryWeightLabel'", TextView.class);
        target.mCompareWeightTriangle = Utils.findRequiredViewAsType(source, R.id.compare_weight_triangle, "field 'mCompareWeightTriangle'", ImageView.class);
        target.mCompareWeightValue = Utils.findRequiredViewAsType(source, R.id.compare_weight_value, "field 'mCompareWeightValue'", TextView.class);
        target.mCompareWeightUnit = Utils.findRequiredViewAsType(source, R.id.compare_weight_unit, "field 'mCompareWeightUnit'", TextView.class);
        // These four fields take the summary_fat and compare_fat ids even though their names
        // differ, so renaming an id means updating these lookups as well.
        target.mSummary2Label = Utils.findRequiredViewAsType(source, R.id.summary_fat_label, "field 'mSummary2Label'", TextView.class);
        target.mCompare2Triangle = Utils.findRequiredViewAsType(source, R.id.compare_fat_triangle, "field 'mCompare2Triangle'", ImageView.class);
        target.mCompare2Value = Utils.findRequiredViewAsType(source, R.id.compare_fat_value, "field 'mCompare2Value'", TextView.class);
        target.mCompare2Unit = Utils.findRequiredViewAsType(source, R.id.compare_fat_unit, "field 'mCompare2Unit'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mHelp = Utils.findRequiredViewAsType(source, R.id.help, "field 'mHelp'", ImageView.class);
        target.mNoLocationPermissionLayout = Utils.findRequiredViewAsType(source, R.id.no_location_permission_layout, "field 'mNoLocationPermissionLayout'", LinearLayout.class);
        target.mDiffValue = Utils.findRequiredViewAsType(source, R.id.diff_value, "field 'mDiffValue'", TextView.class);
        target.mLayoutTarget = Utils.findRequiredViewAsType(source, R.id.home_target, "field 'mLayoutTarget'", LinearLayout.class);
        // The view with id explain_under_modules must be an ExpandableTextView or a subclass, or
        // the type check throws here.
        target.mExplainUnderModules = Utils.findRequiredViewAsType(source, R.id.explain_under_modules, "field 'mExplainUnderModules'", ExpandableTextView.class);
    }

    /**
     * Nulls the target reference before anything else, so a repeated call fails at the guard
     * rather than clearing twice. It then resets every field the constructor assigned, so the
     * fragment no longer holds the old views. A field added to the constructor must also be
     * cleared here.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeUnderAgeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.mUserInfoBox = null;
        target.mImgUserAvatar = null;
        target.mMain = null;
        target.mTvUserNickname = null;
        target.mTvUserType = null;
        target.mBtnHomeAdd = null;
        target.mImgManualRecordMark = null;
        target.mTvMeasureTime = null;
        target.mImgBluetooth = null;
        target.mReportView = null;
        target.mHomeCompareBox = null;
        target.mTvCompareLastTime = null;
        target.mSummaryWeightLabel = null;
        target.mCompareWeightTriangle = null;
        target.mCompareWeightValue = null;
        target.mCompareWeightUnit = null;
        target.mSummary2Label = null;
        target.mCompare2Triangle = null;
        target.mCompare2Value = null;
        target.mCompare2Unit = null;
        target.mRecyclerView = null;
        target.mHelp = null;
        target.mNoLocationPermissionLayout = null;
        target.mDiffValue = null;
        target.mLayoutTarget = null;
        target.mExplainUnderModules = null;
    }
}
