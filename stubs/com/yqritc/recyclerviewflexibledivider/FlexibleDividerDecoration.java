// Replacement of recyclerview-flexibledivider's FlexibleDividerDecoration (not served): a solid divider of one size and colour.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected final Paint mPaint = new Paint();
    protected final int mSize;
    protected final boolean mShowLastDivider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        mPaint.setColor(builder.mColor);
        mSize = builder.mSize;
        mShowLastDivider = builder.mShowLastDivider;
    }

    /** Sets the space the divider takes beside the child (below or to its right). */
    protected abstract void setItemOffsets(Rect outRect, int size);

    /** The divider's rectangle beside the child. */
    protected abstract Rect getDividerBound(View child, RecyclerView.LayoutParams params);

    private boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Only the last adapter position loses its divider, while the library leaves out the
        // divider of the whole last row of a GridLayoutManager.
        return position != RecyclerView.NO_POSITION
                && (mShowLastDivider || adapter == null || position < adapter.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent.getChildAdapterPosition(view), parent)) {
            setItemOffsets(outRect, mSize);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child), parent)) {
                c.drawRect(getDividerBound(child, (RecyclerView.LayoutParams) child.getLayoutParams()), mPaint);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context mContext;
        /**
         * With no colour set, the library draws the theme's list divider drawable, while this stub
         * paints this fixed grey.
         */
        private int mColor = 0xFFDDDDDD;
        private int mSize = 2;
        private boolean mShowLastDivider;

        public Builder(Context context) {
            mContext = context;
        }

        public T colorResId(int colorId) {
            mColor = ContextCompat.getColor(mContext, colorId);
            return (T) this;
        }

        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        public T sizeResId(int sizeId) {
            return size(mContext.getResources().getDimensionPixelSize(sizeId));
        }

        public T showLastDivider() {
            mShowLastDivider = true;
            return (T) this;
        }
    }
}
