/*
 * Connects the fragment to its layout through ButterKnife: the constructor looks up each annotated
 * view by id inside the given root view and stores it, checked against the expected type, in the
 * fragment's matching field, and unbind clears all those fields again. The target field records
 * whether bindings are live, so unbind can only succeed once per construction.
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

public class HomeEmptyFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment; set to null by unbind, which marks the bindings as cleared.
     */
    public HomeEmptyFragment target;

    /**
     * Must run on the UI thread, and the source view must contain every one of the 22 ids; a
     * missing view or one of the wrong class makes findRequiredViewAsType throw, with the quoted
     * field description used in the error.
     */
    @UiThread
    public HomeEmptyFragment_ViewBinding(HomeEmptyFragment target, View source) {
        this.target = target;

        target.mImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImgUserAvatar'", ImageView.class);
        target.mHelp = Utils.findRequiredViewAsType(source, R.id.help, "field 'mHelp'", ImageView.class);
        target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", ImageView.class);
        target.mTvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'mTvUserNickname'", TextView.class);
        target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mTvUserType'", TextView.class);
        target.mUserInfoBox = Utils.findRequiredViewAsType(source, R.id.user_info_box, "field 'mUserInfoBox'", LinearLayout.class);
        target.mBtnHomeAdd = Utils.findRequiredViewAsType(source, R.id.btn_home_add, "field 'mBtnHomeAdd'", ImageView.class);
        target.mTvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'mTvMeasureTime'", TextView.class);
        target.mImgBluetooth = Utils.findRequiredViewAsType(source, R.id.img_bluetooth, "field 'mImgBluetooth'", ImageView.class);
        target.mReportView = Utils.findRequiredViewAsType(source, R.id.report_view, "field 'mReportView'", HomeReportProgressView.class);
        target.mTvCompareLastTime = Utils.findRequiredViewAsType(source, R.id.tv_compare_last_time, "field 'mTvCompareLastTime'", TextView.class);
        target.mHomeCompareBox = Utils.findRequiredViewAsType(source, R.id.home_compare_box, "field 'mHomeCompareBox'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mCompareFatValue = Utils.findRequiredViewAsType(source, R.id.compare_fat_value, "field 'mCompareFatValue'", TextView.class);
        target.mCompareFatUnit = Utils.findRequiredViewAsType(source, R.id.compare_fat_unit, "field 'mCompareFatUnit'", TextView.class);
        target.mCompareFatTriangle = Utils.findRequiredViewAsType(source, R.id.compare_fat_triangle, "field 'mCompareFatTriangle'", ImageView.class);
        target.mCompareWeightValue = Utils.findRequiredViewAsType(source, R.id.compare_weight_value, "field 'mCompareWeightValue'", TextView.class);
        target.mCompareWeightUnit = Utils.findRequiredViewAsType(source, R.id.compare_weight_unit, "field 'mCompareWeightUnit'", TextView.class);
        target.mCompareWeightTriangle = Utils.findRequiredViewAsType(source, R.id.compare_weight_triangle, "field 'mCompareWeightTriangle'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoLocationPermissionLayout = Utils.findRequiredViewAsType(source, R.id.no_location_permission_layout, "field 'mNoLocationPermissionLayout'", LinearLayout.class);
        target.mExplainUnderModules = Utils.findRequiredViewAsType(source, R.id.explain_under_modules, "field 'mExplainUnderModules'", ExpandableTextView.class);
    }

    /**
     * Subclasses that override this must call it so these fields are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        HomeEmptyFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the bindings count as released even though the fragment is
        // still reachable through the local variable.
        this.target = null;

        // Nulling every view field drops the fragment's references to the old view tree, so those
        // views are not kept alive after unbinding.
        target.mImgUserAvatar = null;
        target.mHelp = null;
        target.mMain = null;
        target.mTvUserNickname = null;
        target.mTvUserType = null;
        target.mUserInfoBox = null;
        target.mBtnHomeAdd = null;
        target.mTvMeasureTime = null;
        target.mImgBluetooth = null;
        target.mReportView = null;
        target.mTvCompareLastTime = null;
        target.mHomeCompareBox = null;
        target.mScrollView = null;
        target.mCompareFatValue = null;
        target.mCompareFatUnit = null;
        target.mCompareFatTriangle = null;
        target.mCompareWeightValue = null;
        target.mCompareWeightUnit = null;
        target.mCompareWeightTriangle = null;
        target.mRecyclerView = null;
        target.mNoLocationPermissionLayout = null;
        target.mExplainUnderModules = null;
    }
}
