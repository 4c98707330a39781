/*
 * Connects the report screen's sixteen view fields to their layout views and clears them again.
 * Construction looks up each id under the given root, or under the window's decor view for the
 * one-argument form. A lookup throws an exception naming the field if its id is absent or holds
 * another view type. unbind clears the stored target first, then nulls each field so the views can
 * be collected; a second call throws.
 */
package com.quanolin.scale.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class ReportV3Activity_ViewBinding implements Unbinder {

    public ReportV3Activity target;

    @UiThread
    public ReportV3Activity_ViewBinding(ReportV3Activity target) {
        // The decor view contains the layout only after setContentView, so this constructor must
        // run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportV3Activity_ViewBinding(ReportV3Activity target, View source) {
        this.target = target;

        // Only mTitleBg is looked up without a class, as it is declared as a plain View; every
        // other lookup also checks the view's type before the cast.
        target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", ImageView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
        target.mReportTime = Utils.findRequiredViewAsType(source, R.id.report_time, "field 'mReportTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mShareQrCode = Utils.findRequiredViewAsType(source, R.id.share_qr_code, "field 'mShareQrCode'", ImageView.class);
        // mViewForShare is shown and hidden, and mScrollView is drawn, by the activity's
        // screenshot code, so both ids must stay in the report layout.
        target.mViewForShare = Utils.findRequiredViewAsType(source, R.id.view_for_share, "field 'mViewForShare'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", TextView.class);
        target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mBtnShare'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReportV3Activity target = this.target;
        // A null target means the bindings were already cleared, so clearing again is refused.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleBg = null;
        target.mBack = null;
        target.mTitle = null;
        target.mLogo = null;
        target.mTitleRightImg = null;
        target.mTitleRightText = null;
        target.mTitleLayoutWrapper = null;
        target.mUserAvatar = null;
        target.mNickname = null;
        target.mReportTime = null;
        target.mRecyclerView = null;
        target.mShareQrCode = null;
        target.mViewForShare = null;
        target.mScrollView = null;
        target.mBtnSave = null;
        target.mBtnShare = null;
    }
}
