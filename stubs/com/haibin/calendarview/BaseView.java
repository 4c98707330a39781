// Replacement of haibin CalendarView's BaseView (not served): the paints, cell sizes and draw/click loop of the day views.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    CalendarView mDelegate;
    /** The days drawn, from column mFirstColumn of the first row on. */
    final List<Calendar> mItems = new ArrayList<>();
    int mFirstColumn;
    private float mDownX;
    private float mDownY;

    public BaseView(Context context) {
        super(context);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setFakeBoldText(true);
        mCurMonthTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    void setup(CalendarView delegate) {
        mDelegate = delegate;
        mCurMonthTextPaint.setColor(delegate.mCurMonthTextColor);
        mSchemePaint.setColor(delegate.mSchemeThemeColor);
        mSelectedPaint.setColor(delegate.mSelectedThemeColor);
        mItemHeight = delegate.mCalendarItemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** Fills mItems and mFirstColumn from the CalendarView's month and selection. */
    abstract void loadItems();

    abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        loadItems();
        // Rows come to just what this month's days need, with no days of the neighbouring months,
        // unlike the library's default mode, which always fills six rows. For example, 31 days
        // starting in column 5 give (5 + 31 + 6) / 7 = 6 rows, and 28 days starting in column 0
        // give 34 / 7 = 4.
        int rows = (mFirstColumn + mItems.size() + 6) / 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        loadItems();
        mItemWidth = getWidth() / 7;
        Calendar selected = mDelegate.getSelectedCalendar();
        for (int i = 0; i < mItems.size(); i++) {
            int cell = mFirstColumn + i;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            Calendar calendar = mItems.get(i);
            boolean isSelected = calendar.equals(selected);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                if (!isSelected || drawSelected(canvas, calendar, x, y, true)) {
                    drawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                drawSelected(canvas, calendar, x, y, false);
            }
            drawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** A tap selects the day under it; a horizontal swipe turns the month. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // In this stub the view turns the month itself on a horizontal swipe longer than three
            // touch slops, unlike the library, where a month pager does the swiping.
            if (Math.abs(dx) > 3 * slop && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                if (dx > 0) {
                    mDelegate.scrollToPre(true);
                } else {
                    mDelegate.scrollToNext(true);
                }
            } else if (mItemWidth > 0 && mItemHeight > 0) {
                int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth) - mFirstColumn;
                if (index >= 0 && index < mItems.size()) {
                    mDelegate.onDayClick(mItems.get(index));
                }
            }
        }
        return true;
    }
}
