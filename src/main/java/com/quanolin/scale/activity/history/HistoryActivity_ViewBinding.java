/*
 * Finds each bound view of HistoryActivity by id under a root view and assigns it to the activity
 * field of the same name. unbind later clears those fields again. The one-argument constructor
 * uses the window's decor view as the root. unbind drops its activity reference first, so the
 * bindings can be cleared only once.
 */
package com.quanolin.scale.activity.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HistoryActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, and is null after it.
     */
    public HistoryActivity activity;

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity activity) {
        // The decor view contains the whole content layout, so every id in it can be found from
        // there.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity activity, View source) {
        this.activity = activity;

        // findRequiredView fails with the quoted field description when an id is absent. The
        // AsType variant also casts the view to the given class, so each id must exist in the
        // activity's layout with a matching view type.
        activity.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
        activity.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        activity.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        activity.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        activity.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        activity.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        activity.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        activity.mBtnLeftArrow = Utils.findRequiredViewAsType(source, R.id.btn_left_arrow, "field 'mBtnLeftArrow'", ImageView.class);
        activity.mCurrentMonthTextView = Utils.findRequiredViewAsType(source, R.id.current_month_text_view, "field 'mCurrentMonthTextView'", TextView.class);
        activity.mNoteTV = Utils.findRequiredViewAsType(source, R.id.note_edit, "field 'mNoteTV'", TextView.class);
        activity.mBtnRightArrow = Utils.findRequiredViewAsType(source, R.id.btn_right_arrow, "field 'mBtnRightArrow'", ImageView.class);
        activity.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        activity.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'mCalendarLayout'", CalendarLayout.class);
        activity.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryActivity activity = this.activity;
        // A second unbind finds activity already null and throws instead of clearing again.
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;
        // After unbinding, every view field is null, so any later use of these fields throws
        // NullPointerException instead of reaching old views.
        activity.mTitleBg = null;
        activity.mBack = null;
        activity.mTitle = null;
        activity.mLogo = null;
        activity.mTitleRightImg = null;
        activity.mTitleRightText = null;
        activity.mTitleLayoutWrapper = null;
        activity.mBtnLeftArrow = null;
        activity.mCurrentMonthTextView = null;
        activity.mNoteTV = null;
        activity.mBtnRightArrow = null;
        activity.mCalendarView = null;
        activity.mRecyclerView = null;
        activity.mCalendarLayout = null;
        activity.mBtnDelete = null;
    }
}
