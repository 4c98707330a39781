// Replacement of AndroidSwipeLayout's SwipeLayout (not served): the last child slides left to show the first child (the menu) at the right edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

public class SwipeLayout extends FrameLayout {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartOffset;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(0);
            int width = right - left;
            // Only a menu at the right edge that lies under the sliding surface is handled; the
            // library also offers other drag edges and show modes.
            menu.layout(width - menu.getMeasuredWidth(), menu.getTop(), width, menu.getBottom());
        }
    }

    private void close() {
        settle(0);
    }

    private void open() {
        closeOthersInSingleMode();
        settle(-menuWidth());
    }

    private boolean isOpen() {
        return getChildCount() > 1 && surface().getTranslationX() < 0;
    }

    private void settle(float offset) {
        if (getChildCount() > 1) {
            surface().animate().translationX(offset).setDuration(200).start();
        }
    }

    /** With a RecyclerSwipeAdapter in Single mode, the other rows' layouts close. */
    private void closeOthersInSingleMode() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent == null || !(((RecyclerView) parent).getAdapter() instanceof RecyclerSwipeAdapter)) {
            return;
        }
        RecyclerView list = (RecyclerView) parent;
        RecyclerSwipeAdapter<?> adapter = (RecyclerSwipeAdapter<?>) list.getAdapter();
        if (adapter.getMode() != Attributes.Mode.Single) {
            return;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int position = list.getChildAdapterPosition(row);
            View other = position == RecyclerView.NO_POSITION ? null
                    : row.findViewById(adapter.getSwipeLayoutResourceId(position));
            if (other instanceof SwipeLayout && other != this) {
                ((SwipeLayout) other).close();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDrag(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                if (mDragging && getChildCount() > 1) {
                    float offset = mStartOffset + ev.getX() - mDownX;
                    surface().setTranslationX(Math.max(-menuWidth(), Math.min(0, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    if (surface().getTranslationX() < -menuWidth() / 2f) {
                        open();
                    } else {
                        close();
                    }
                } else if (isOpen()) {
                    close();
                } else {
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    close();
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mStartOffset = getChildCount() > 1 ? surface().getTranslationX() : 0;
        mDragging = false;
    }

    private void checkDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
            mDragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (dx < 0) {
                closeOthersInSingleMode();
            }
        }
    }
}
