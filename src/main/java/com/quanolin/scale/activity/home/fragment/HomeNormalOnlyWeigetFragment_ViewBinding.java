/*
 * Connects a fragment's view fields to the views of its inflated layout and later disconnects
 * them, following the ButterKnife Unbinder contract. The constructor looks up each resource id
 * under the given root view and stores the typed view in the matching field of the fragment.
 * unbind reverses this by setting every one of those fields to null and dropping the fragment
 * reference. The two calls must come in that order, and unbind succeeds only once per binding.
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

import com.quanolin.scale.R;
import com.quanolin.scale.widget.HomeReportProgressView;
import com.quanolin.scale.widget.expandableTV.ExpandableTextView;

import butterknife.internal.Utils;

public class HomeNormalOnlyWeigetFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields were filled; null means unbind has already run, and unbind
     * uses that as its signal that the binding is no longer live.
     */
    public HomeNormalOnlyWeigetFragment target;

    /**
     * The source must be the root of a view hierarchy that contains every id used below. Each
     * findRequiredViewAsType call fails with an exception if its id is absent or the found view is
     * not the requested class. The quoted text only names the field in that error message, so
     * binding stops at the first missing view and leaves any later fields unset.
     */
    @UiThread
    public HomeNormalOnlyWeigetFragment_ViewBinding(HomeNormalOnlyWeigetFragment target, View source) {
        this.target = target;

        target.mImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImgUserAvatar'", ImageView.class);
        target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", ImageView.class);
        target.mTvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'mTvUserNickname'", TextView.class);
        target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mTvUserType'", TextView.class);
        target.mUserInfoBox = Utils.findRequiredViewAsType(source, R.id.user_info_box, "field 'mUserInfoBox'", LinearLayout.class);
        target.mBtnHomeAdd = Utils.findRequiredViewAsType(source, R.id.btn_home_add, "field 'mBtnHomeAdd'", ImageView.class);
        target.mTvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'mTvMeasureTime'", TextView.class);
        target.mImgBluetooth = Utils.findRequiredViewAsType(source, R.id.img_bluetooth, "field 'mImgBluetooth'", ImageView.class);
        // The lookup casts to the custom progress view class, so the layout element with this id
        // must be that widget or a subclass of it.
        target.mReportView = Utils.findRequiredViewAsType(source, R.id.report_view, "field 'mReportView'", HomeReportProgressView.class);
        target.mTvCompareLastTime = Utils.findRequiredViewAsType(source, R.id.tv_compare_last_time, "field 'mTvCompareLastTime'", TextView.class);
        target.mCompareFatValue = Utils.findRequiredViewAsType(source, R.id.compare_fat_value, "field 'mCompareFatValue'", TextView.class);
        target.mCompareFatUnit = Utils.findRequiredViewAsType(source, R.id.compare_fat_unit, "field 'mCompareFatUnit'", TextView.class);
        target.mCompareFatTriangle = Utils.findRequiredViewAsType(source, R.id.compare_fat_triangle, "field 'mCompareFatTriangle'", ImageView.class);
        target.mCompareWeightValue = Utils.findRequiredViewAsType(source, R.id.compare_weight_value, "field 'mCompareWeightValue'", TextView.class);
        target.mCompareWeightUnit = Utils.findRequiredViewAsType(source, R.id.compare_weight_unit, "field 'mCompareWeightUnit'", TextView.class);
        target.mCompareWeightTriangle = Utils.findRequiredViewAsType(source, R.id.compare_weight_triangle, "field 'mCompareWeightTriangle'", ImageView.class);
        target.mHomeCompareBox = Utils.findRequiredViewAsType(source, R.id.home_compare_box, "field 'mHomeCompareBox'", LinearLayout.class);
        target.mSummaryFatLabel = Utils.findRequiredViewAsType(source, R.id.summary_fat_label, "field 'mSummaryFatLabel'", TextView.class);
        target.mSummaryWeightLabel = Utils.findRequiredViewAsType(source, R.id.summary_weight_label, "field 'mSummaryWeightLabel'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mExplainUnderModules = Utils.findRequiredViewAsType(source, R.id.explain_under_modules, "field 'mExplainUnderModules'", ExpandableTextView.class);
        target.mImgManualRecordMark = Utils.findRequiredViewAsType(source, R.id.img_manual_record_mark, "field 'mImgManualRecordMark'", ImageView.class);
        target.mNoLocationPermissionLayout = Utils.findRequiredViewAsType(source, R.id.no_location_permission_layout, "field 'mNoLocationPermissionLayout'", LinearLayout.class);
        target.mDiffValue = Utils.findRequiredViewAsType(source, R.id.diff_value, "field 'mDiffValue'", TextView.class);
        // The field and the id are named differently here, so renaming either side in the layout
        // or the fragment means updating this mapping by hand.
        target.mLayoutTarget = Utils.findRequiredViewAsType(source, R.id.home_target, "field 'mLayoutTarget'", LinearLayout.class);
    }

    /**
     * CallSuper obliges any overriding subclass to call this method so the fields below still get
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeNormalOnlyWeigetFragment target = this.target;
        // A second call reaches this check with a null target and throws, which makes a double
        // unbind show up immediately.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields so that the binding counts as finished even
        // if the fragment is touched again afterwards.
        this.target = null;

        // Nulling each field lets the fragment outlive its views without keeping them reachable,
        // so fragment code that runs after unbinding must null-check these fields before using
        // them.
        target.mImgUserAvatar = null;
        target.mMain = null;
        target.mTvUserNickname = null;
        target.mTvUserType = null;
        target.mUserInfoBox = null;
        target.mBtnHomeAdd = null;
        target.mTvMeasureTime = null;
        target.mImgBluetooth = null;
        target.mReportView = null;
        target.mTvCompareLastTime = null;
        target.mCompareFatValue = null;
        target.mCompareFatUnit = null;
        target.mCompareFatTriangle = null;
        target.mCompareWeightValue = null;
        target.mCompareWeightUnit = null;
        target.mCompareWeightTriangle = null;
        target.mHomeCompareBox = null;
        target.mSummaryFatLabel = null;
        target.mSummaryWeightLabel = null;
        target.mScrollView = null;
        target.mRecyclerView = null;
        target.mExplainUnderModules = null;
        target.mImgManualRecordMark = null;
        target.mNoLocationPermissionLayout = null;
        target.mDiffValue = null;
        target.mLayoutTarget = null;
    }
}
