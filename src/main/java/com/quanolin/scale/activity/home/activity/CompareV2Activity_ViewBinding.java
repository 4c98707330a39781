/*
 * Looks up the views of CompareV2Activity's layout by resource id and stores each one into a field
 * of the activity, then clears those same fields again in unbind. The one-argument constructor
 * searches the whole window from its decor view, so it only finds views once the activity's
 * content has been set. The target field links the two steps: it is set during binding and cleared
 * by the first unbind call. A second unbind call throws instead of doing nothing.
 */
package com.quanolin.scale.activity.home.activity;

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

public class CompareV2Activity_ViewBinding implements Unbinder {

    /**
     * Uses the window's decor view as the search root, so each id below may sit anywhere in the
     * activity's window, not just inside one container.
     */
    @UiThread
    public CompareV2Activity_ViewBinding(CompareV2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompareV2Activity_ViewBinding(CompareV2Activity target, View source) {
        // Kept so that unbind can reach the same activity later; it stays non-null until unbind
        // runs.
        this.target = target;

        // title_bg is stored as a plain View with no cast, so any view type is accepted there. The
        // other calls cast to the class they name, and with ButterKnife's Utils a missing id or a
        // wrong type fails here, with the quoted field name in the message.
        target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);

        // These are the avatar and nickname of the on-screen compare section; the shareable
        // section further down has its own copies under separate ids.
        target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", ImageView.class);
        target.mTvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'mTvUserNickname'", TextView.class);

        // There is a day count, then two groups for weight change and fat change, each made of a
        // value, a unit, a text and a triangle image.
        target.mDayCount = Utils.findRequiredViewAsType(source, R.id.day_count, "field 'mDayCount'", TextView.class);
        target.mDayCountLabel = Utils.findRequiredViewAsType(source, R.id.day_count_label, "field 'mDayCountLabel'", TextView.class);
        target.mWeightChangeValue = Utils.findRequiredViewAsType(source, R.id.weight_change_value, "field 'mWeightChangeValue'", TextView.class);
        target.mWeightChangeUnit = Utils.findRequiredViewAsType(source, R.id.weight_change_unit, "field 'mWeightChangeUnit'", TextView.class);
        target.mWeightChangeText = Utils.findRequiredViewAsType(source, R.id.weight_change_text, "field 'mWeightChangeText'", TextView.class);
        target.mWeightChangeTriangle = Utils.findRequiredViewAsType(source, R.id.weight_change_triangle, "field 'mWeightChangeTriangle'", ImageView.class);
        target.mFatChangeValue = Utils.findRequiredViewAsType(source, R.id.fat_change_value, "field 'mFatChangeValue'", TextView.class);
        target.mFatChangeUnit = Utils.findRequiredViewAsType(source, R.id.fat_change_unit, "field 'mFatChangeUnit'", TextView.class);
        target.mFatChangeText = Utils.findRequiredViewAsType(source, R.id.fat_change_text, "field 'mFatChangeText'", TextView.class);
        target.mFatChangeTriangle = Utils.findRequiredViewAsType(source, R.id.fat_change_triangle, "field 'mFatChangeTriangle'", ImageView.class);

        // The compare header holds a start time and an end time, each in its own LinearLayout box,
        // followed by the on-screen list.
        target.mCompareContentBox = Utils.findRequiredViewAsType(source, R.id.compare_content_box, "field 'mCompareContentBox'", LinearLayout.class);
        target.mCompareTimeStart = Utils.findRequiredViewAsType(source, R.id.compare_time_start, "field 'mCompareTimeStart'", TextView.class);
        target.mCompareStartBox = Utils.findRequiredViewAsType(source, R.id.compare_start_box, "field 'mCompareStartBox'", LinearLayout.class);
        target.mCompareTimeEnd = Utils.findRequiredViewAsType(source, R.id.compare_time_end, "field 'mCompareTimeEnd'", TextView.class);
        target.mCompareEndBox = Utils.findRequiredViewAsType(source, R.id.compare_end_box, "field 'mCompareEndBox'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", TextView.class);
        target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mBtnShare'", TextView.class);

        // From here on, the ids with a _share suffix form a second set of views inside a
        // NestedScrollView. That set has its own RecyclerView, separate from mRecyclerView, plus a
        // QR code image.
        target.mCompareToShareBox = Utils.findRequiredViewAsType(source, R.id.compare_to_share_box, "field 'mCompareToShareBox'", NestedScrollView.class);
        target.mUserAvatarShare = Utils.findRequiredViewAsType(source, R.id.user_avatar_share, "field 'mUserAvatarShare'", ImageView.class);
        target.mUserNicknameShare = Utils.findRequiredViewAsType(source, R.id.user_nickname_share, "field 'mUserNicknameShare'", TextView.class);
        target.mStartTimeShare = Utils.findRequiredViewAsType(source, R.id.start_time_share, "field 'mStartTimeShare'", TextView.class);
        target.mTimeCompareShare = Utils.findRequiredViewAsType(source, R.id.time_compare_share, "field 'mTimeCompareShare'", TextView.class);
        target.mEndTimeShare = Utils.findRequiredViewAsType(source, R.id.end_time_share, "field 'mEndTimeShare'", TextView.class);
        target.mRecyclerViewShare = Utils.findRequiredViewAsType(source, R.id.recycler_view_share, "field 'mRecyclerViewShare'", RecyclerView.class);
        target.mShareQrCode = Utils.findRequiredViewAsType(source, R.id.share_qr_code, "field 'mShareQrCode'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local first, because the field is cleared before the views are
        // released.
        CompareV2Activity target = this.target;
        // Makes unbind single-use: once the bindings are cleared, a repeat call fails loudly
        // rather than acting on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the binding's own reference to the activity before releasing the views.
        this.target = null;

        // Every field assigned in the constructor is set back to null here, in the same order, so
        // the activity no longer holds its views. A field added to the constructor needs a
        // matching line in this list.
        target.mTitleBg = null;

        target.mBack = null;
        target.mTitle = null;
        target.mLogo = null;
        target.mTitleRightImg = null;
        target.mTitleRightText = null;
        target.mTitleLayoutWrapper = null;

        target.mUserAvatar = null;
        target.mTvUserNickname = null;

        target.mDayCount = null;
        target.mDayCountLabel = null;
        target.mWeightChangeValue = null;
        target.mWeightChangeUnit = null;
        target.mWeightChangeText = null;
        target.mWeightChangeTriangle = null;
        target.mFatChangeValue = null;
        target.mFatChangeUnit = null;
        target.mFatChangeText = null;
        target.mFatChangeTriangle = null;

        target.mCompareContentBox = null;
        target.mCompareTimeStart = null;
        target.mCompareStartBox = null;
        target.mCompareTimeEnd = null;
        target.mCompareEndBox = null;
        target.mRecyclerView = null;

        target.mBtnSave = null;
        target.mBtnShare = null;

        target.mCompareToShareBox = null;
        target.mUserAvatarShare = null;
        target.mUserNicknameShare = null;
        target.mStartTimeShare = null;
        target.mTimeCompareShare = null;
        target.mEndTimeShare = null;
        target.mRecyclerViewShare = null;
        target.mShareQrCode = null;

    }

    /**
     * Non-null from construction until unbind. The null check in unbind depends on nothing else
     * clearing it.
     */
    public CompareV2Activity target;
}
