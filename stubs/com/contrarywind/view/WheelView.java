// Replacement of contrarywind WheelView (not served): a vertical wheel of items, dragged to pick one, the picked one in the middle.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private boolean mCenterLabel = true;
    private String mLabel;
    private int mCurrentItem;
    private float mDownY;
    private float mDragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(0xFFA8A8A8);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setColor(0xFF2A2A2A);
        setTextSize(20);
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    public final void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /** Moves to the index without telling the listener, as the library does. */
    public final void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        return mCyclic ? ((mCurrentItem % count) + count) % count : Math.max(0, Math.min(count - 1, mCurrentItem));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(px);
        mCenterPaint.setTextSize(px);
        requestLayout();
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    /** true: the label is drawn once beside the middle item; false: after every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        return mCenterPaint.getTextSize() * 2f;
    }

    private String text(int index) {
        Object item = mAdapter.getItem(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return mLabel != null && !mCenterLabel ? text + mLabel : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mTextPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mTextPaint);
        if (count == 0) {
            return;
        }
        int current = getCurrentItem();
        float baseline = -(mCenterPaint.ascent() + mCenterPaint.descent()) / 2;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = current + i;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + mDragOffset + baseline;
            canvas.drawText(text(index), centerX, y, i == 0 && mDragOffset == 0 ? mCenterPaint : mTextPaint);
        }
        if (mLabel != null && mCenterLabel) {
            mCenterPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(mLabel, centerX + mCenterPaint.measureText(text(current)) / 2 + 8, centerY + baseline, mCenterPaint);
            mCenterPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = event.getY() - mDownY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float offset = event.getY() - mDownY;
                mDragOffset = 0;
                // a drag moves by the items dragged over; a tap moves to the item tapped
                float moved = Math.abs(offset) > itemHeight() / 4 ? offset : getHeight() / 2f - event.getY();
                // On release the wheel jumps straight to the new item and tells the listener at
                // once, with no fling or settling scroll, unlike the library, which keeps
                // scrolling and reports only once the wheel stops.
                mCurrentItem = getCurrentItem() - Math.round(moved / itemHeight());
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelected(getCurrentItem());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
