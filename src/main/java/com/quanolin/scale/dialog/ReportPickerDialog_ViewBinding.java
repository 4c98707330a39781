/*
 * Assigns ReportPickerDialog's six view fields by ID from a root view and nulls them on unbind.
 * The one-argument constructor searches the dialog window's decor view, so the content must
 * already be set. findRequiredViewAsType throws if an ID is missing or the view has the wrong
 * class. For example, calendar_view must be a CalendarView from the calendar library, and
 * dialog_root must be a LinearLayout.
 */
package com.quanolin.scale.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.quanolin.scale.R;

public class ReportPickerDialog_ViewBinding implements Unbinder {
  private ReportPickerDialog target;

  @UiThread
  public ReportPickerDialog_ViewBinding(ReportPickerDialog target) {
    // The decor view holds all content set on the dialog, so the search covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportPickerDialog_ViewBinding(ReportPickerDialog target, View source) {
    this.target = target;

    target.mBtnLeftArrow = Utils.findRequiredViewAsType(source, R.id.btn_left_arrow, "field 'mBtnLeftArrow'", ImageView.class);
    target.mCurrentMonthTextView = Utils.findRequiredViewAsType(source, R.id.current_month_text_view, "field 'mCurrentMonthTextView'", TextView.class);
    target.mBtnRightArrow = Utils.findRequiredViewAsType(source, R.id.btn_right_arrow, "field 'mBtnRightArrow'", ImageView.class);
    // The cast target is the library CalendarView, so the layout must use that view type.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.mCompleteBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'mCompleteBtn'", TextView.class);
    target.mDialogRoot = Utils.findRequiredViewAsType(source, R.id.dialog_root, "field 'mDialogRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPickerDialog target = this.target;
    // The binding can only be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every reference, including the calendar view.
    target.mBtnLeftArrow = null;
    target.mCurrentMonthTextView = null;
    target.mBtnRightArrow = null;
    target.mCalendarView = null;
    target.mCompleteBtn = null;
    target.mDialogRoot = null;
  }
}
