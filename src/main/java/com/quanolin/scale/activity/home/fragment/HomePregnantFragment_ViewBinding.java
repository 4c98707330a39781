/*
 * Connects the views of a fragment layout to the fields of a HomePregnantFragment and later
 * releases them. The constructor searches the given source view for each resource id, checks the
 * view's type, and stores it in the matching fragment field. If any view is missing or has the
 * wrong type, the constructor throws. unbind() clears the stored target and then sets every bound
 * field back to null, so the two calls must run in that order. The fragment can use the fields
 * only between them.
 */
package com.quanolin.scale.activity.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.HomeReportProgressView;
import com.quanolin.scale.widget.expandableTV.ExpandableTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomePregnantFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while it is bound. It becomes null after unbind(), and that null is the
     * only marker that the binding has already been released.
     */
    public HomePregnantFragment target;

    /**
     * Runs on the UI thread. source is the root view the ids are looked up under. Lookups run in
     * order, so a failure partway leaves the earlier fields assigned and the later ones untouched.
     */
    @UiThread
    public HomePregnantFragment_ViewBinding(HomePregnantFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted description names the field in that error message.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mUserInfoBox = Utils.findRequiredViewAsType(source, R.id.user_info_box, "field 'mUserInfoBox'", LinearLayout.class);
        target.mImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImgUserAvatar'", ImageView.class);
        target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", ImageView.class);
        target.mTvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'mTvUserNickname'", TextView.class);
        target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mTvUserType'", TextView.class);
        target.mBtnHomeAdd = Utils.findRequiredViewAsType(source, R.id.btn_home_add, "field 'mBtnHomeAdd'", ImageView.class);
        target.mImgIconPregnant = Utils.findRequiredViewAsType(source, R.id.img_icon_pregnant, "field 'mImgIconPregnant'", ImageView.class);
        target.mImgManualRecordMark = Utils.findRequiredViewAsType(source, R.id.img_manual_record_mark, "field 'mImgManualRecordMark'", ImageView.class);
        target.mTvPregnantLabel = Utils.findRequiredViewAsType(source, R.id.tv_pregnant_label, "field 'mTvPregnantLabel'", TextView.class);
        target.mTvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'mTvMeasureTime'", TextView.class);
        target.mImgBluetooth = Utils.findRequiredViewAsType(source, R.id.img_bluetooth, "field 'mImgBluetooth'", ImageView.class);
        // HomeReportProgressView and ExpandableTextView are the app's own view classes, so the
        // layout must declare these exact types for the type check to pass.
        target.mReportView = Utils.findRequiredViewAsType(source, R.id.report_view, "field 'mReportView'", HomeReportProgressView.class);
        target.mHomeCompareBox = Utils.findRequiredViewAsType(source, R.id.home_compare_box, "field 'mHomeCompareBox'", LinearLayout.class);
        target.mTvCompareLastTime = Utils.findRequiredViewAsType(source, R.id.tv_compare_last_time, "field 'mTvCompareLastTime'", TextView.class);
        target.mSummaryWeightLabel = Utils.findRequiredViewAsType(source, R.id.summary_weight_label, "field 'mSummaryWeightLabel'", TextView.class);
        target.mCompareWeightTriangle = Utils.findRequiredViewAsType(source, R.id.compare_weight_triangle, "field 'mCompareWeightTriangle'", ImageView.class);
        target.mCompareWeightValue = Utils.findRequiredViewAsType(source, R.id.compare_weight_value, "field 'mCompareWeightValue'", TextView.class);
        target.mCompareWeightUnit = Utils.findRequiredViewAsType(source, R.id.compare_weight_unit, "field 'mCompareWeightUnit'", TextView.class);
        target.mSummaryFatLabel = Utils.findRequiredViewAsType(source, R.id.summary_fat_label, "field 'mSummaryFatLabel'", TextView.class);
        target.mCompareFatTriangle = Utils.findRequiredViewAsType(source, R.id.compare_fat_triangle, "field 'mCompareFatTriangle'", ImageView.class);
        target.mCompareFatValue = Utils.findRequiredViewAsType(source, R.id.compare_fat_value, "field 'mCompareFatValue'", TextView.class);
        target.mCompareFatUnit = Utils.findRequiredViewAsType(source, R.id.compare_fat_unit, "field 'mCompareFatUnit'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mExplainUnderModules = Utils.findRequiredViewAsType(source, R.id.explain_under_modules, "field 'mExplainUnderModules'", ExpandableTextView.class);
        target.mNoLocationPermissionLayout = Utils.findRequiredViewAsType(source, R.id.no_location_permission_layout, "field 'mNoLocationPermissionLayout'", LinearLayout.class);
        target.mDiffValue = Utils.findRequiredViewAsType(source, R.id.diff_value, "field 'mDiffValue'", TextView.class);
        // The layout id home_target does not follow the field name, so renaming either one means
        // editing this line and its twin in unbind().
        target.mLayoutTarget = Utils.findRequiredViewAsType(source, R.id.home_target, "field 'mLayoutTarget'", LinearLayout.class);
    }

    /**
     * Subclass bindings that override this must call super so these fields are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        // A local copy keeps the fragment reachable for the field clearing below after the shared
        // reference is dropped.
        HomePregnantFragment target = this.target;
        // A second call finds target already null and fails here, so unbind() may run only once
        // per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Setting the fields to null lets the views be garbage collected while the fragment
        // instance lives on. Fragment code must not read these fields after this point.
        target.mScrollView = null;
        target.mUserInfoBox = null;
        target.mImgUserAvatar = null;
        target.mMain = null;
        target.mTvUserNickname = null;
        target.mTvUserType = null;
        target.mBtnHomeAdd = null;
        target.mImgIconPregnant = null;
        target.mImgManualRecordMark = null;
        target.mTvPregnantLabel = null;
        target.mTvMeasureTime = null;
        target.mImgBluetooth = null;
        target.mReportView = null;
        target.mHomeCompareBox = null;
        target.mTvCompareLastTime = null;
        target.mSummaryWeightLabel = null;
        target.mCompareWeightTriangle = null;
        target.mCompareWeightValue = null;
        target.mCompareWeightUnit = null;
        target.mSummaryFatLabel = null;
        target.mCompareFatTriangle = null;
        target.mCompareFatValue = null;
        target.mCompareFatUnit = null;
        target.mRecyclerView = null;
        target.mExplainUnderModules = null;
        target.mNoLocationPermissionLayout = null;
        target.mDiffValue = null;
        // This list must match the constructor's assignments one for one. Any field bound above
        // but left out here keeps its view referenced.
        target.mLayoutTarget = null;
    }
}
