/*
 * Connects the views of a HomeNormalFragment layout to the fragment's fields and later disconnects
 * them, under Butter Knife's Unbinder contract. The constructor looks up each view in the given
 * root by resource id, checks its class and writes it straight into a field of the target
 * fragment. It keeps a reference to the fragment so that unbind can clear those same fields.
 * Construct once, then unbind at most once; a second unbind throws.
 */
package com.quanolin.scale.activity.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.HomeReportProgressView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * Holds no views itself. Every found view lives in the fragment's own fields, so those fields must
 * be reachable from this package for these direct writes to compile.
 */
public class HomeNormalFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already
     * cleared.
     */
    public HomeNormalFragment fragment;

    /**
     * Marked for the UI thread. Each lookup throws if the id is absent from source or the view is
     * not of the stated class, and the quoted field description names the field in that message,
     * so a layout edit that drops or retypes a view fails here rather than as a later null.
     */
    @UiThread
    public HomeNormalFragment_ViewBinding(HomeNormalFragment target, View source) {
        this.fragment = target;

        target.mImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImgUserAvatar'",
            ImageView.class);
        // The split string joins to "field 'mTvUserNickname'", the same form as every other
        // description.
        target.mTvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field " + "'mTvUserNickname'",
            TextView.class);
        target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", ImageView.class);
        target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mTvUserType'",
            TextView.class);
        target.mUserInfoBox = Utils.findRequiredViewAsType(source, R.id.user_info_box, "field 'mUserInfoBox'",
            LinearLayout.class);
        target.mBtnHomeAdd = Utils.findRequiredViewAsType(source, R.id.btn_home_add, "field 'mBtnHomeAdd'",
            ImageView.class);
        target.mTvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'mTvMeasureTime'",
                TextView.class);
        target.mImgBluetooth = Utils.findRequiredViewAsType(source, R.id.img_bluetooth, "field 'mImgBluetooth'",
                ImageView.class);
        // The layout must place the app's own HomeReportProgressView, or a subclass, at this id.
        target.mReportView = Utils.findRequiredViewAsType(source, R.id.report_view, "field 'mReportView'",
                HomeReportProgressView.class);
        target.mTvCompareLastTime = Utils.findRequiredViewAsType(source, R.id.tv_compare_last_time,
            "field 'mTvCompareLastTime'", TextView.class);
        target.mSummaryFatLabel = Utils.findRequiredViewAsType(source, R.id.summary_fat_label, "field 'mSummaryFatLabel'",
            TextView.class);
        target.mCompareFatValue = Utils.findRequiredViewAsType(source, R.id.compare_fat_value, "field 'mCompareFatValue'",
            TextView.class);
        target.mCompareFatUnit = Utils.findRequiredViewAsType(source, R.id.compare_fat_unit, "field 'mCompareFatUnit'",
            TextView.class);
        target.mCompareFatTriangle = Utils.findRequiredViewAsType(source, R.id.compare_fat_triangle,
            "field 'mCompareFatTriangle'", ImageView.class);
        target.mCompareWeightValue = Utils.findRequiredViewAsType(source, R.id.compare_weight_value,
            "field 'mCompareWeightValue'", TextView.class);
        target.mCompareWeightUnit = Utils.findRequiredViewAsType(source, R.id.compare_weight_unit,
            "field 'mCompareWeightUnit'", TextView.class);
        target.mCompareWeightTriangle = Utils.findRequiredViewAsType(source, R.id.compare_weight_triangle,
            "field 'mCompareWeightTriangle'", ImageView.class);
        target.mHomeCompareBox = Utils.findRequiredViewAsType(source, R.id.home_compare_box, "field 'mHomeCompareBox'",LinearLayout.class);
        // The id is R.id.tab although the field is mTabRecycleView; the view under that id must be
        // a RecyclerView.
        target.mTabRecycleView = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabRecycleView'",
                RecyclerView.class);
        target.mDiffValue = Utils.findRequiredViewAsType(source, R.id.diff_value, "field 'mDiffValue'",TextView.class);
        target.mModulesView = Utils.findRequiredViewAsType(source, R.id.modules_view, "field 'mModulesView'",FrameLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'",NestedScrollView.class);
        target.mBtnSwitchLeft = Utils.findRequiredViewAsType(source, R.id.btn_switch_left, "field 'mBtnSwitchLeft'",
                ImageView.class);
        target.mBtnSwitchRight = Utils.findRequiredViewAsType(source, R.id.btn_switch_right, "field 'mBtnSwitchRight'",
                ImageView.class);
        target.mImgManualRecordMark = Utils.findRequiredViewAsType(source, R.id.img_manual_record_mark, "field 'mImgManualRecordMark'", ImageView.class);

        //没有位置权限显示
        target.mNoLocationPermissionLayout = Utils.findRequiredViewAsType(source, R.id.no_location_permission_layout,
                "field 'mNoLocationPermissionLayout'", LinearLayout.class);

        // Lookups run in order and stop at the first failure, so a failure leaves this.fragment
        // and every earlier field already set.
        target.mLayoutTarget=Utils.findRequiredViewAsType(source, R.id.home_target,"field 'mLayoutTarget'",LinearLayout.class);

    }

    /**
     * Any subclass that overrides this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeNormalFragment target = this.fragment;
        // On a second call the fragment reference is already null, so this throws instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first means any later call is caught by the check above.
        this.fragment = null;

        // Each field the constructor sets is reset here, one for one; a new view binding needs a
        // line in both places.
        target.mImgUserAvatar = null;
        target.mTvUserNickname = null;
        target.mMain = null;
        target.mTvUserType = null;
        target.mUserInfoBox = null;
        target.mBtnHomeAdd = null;
        target.mTvMeasureTime = null;
        target.mImgBluetooth = null;
        target.mReportView = null;
        target.mTvCompareLastTime = null;
        target.mSummaryFatLabel = null;
        target.mCompareFatValue = null;
        target.mCompareFatUnit = null;
        target.mCompareFatTriangle = null;
        target.mCompareWeightValue = null;
        target.mCompareWeightUnit = null;
        target.mCompareWeightTriangle = null;
        target.mHomeCompareBox=null;
        target.mTabRecycleView=null;
        target.mDiffValue=null;
        target.mModulesView=null;
        target.mScrollView=null;
        target.mBtnSwitchLeft = null;
        target.mBtnSwitchRight = null;
        target.mImgManualRecordMark=null;
        target.mNoLocationPermissionLayout=null;
        target.mLayoutTarget=null;
    }

}
