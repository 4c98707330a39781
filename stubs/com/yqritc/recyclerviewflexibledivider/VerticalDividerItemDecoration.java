// Replacement of recyclerview-flexibledivider's VerticalDividerItemDecoration (not served): a line right of each item.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    private final int mTopMargin;
    private final int mBottomMargin;

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
        mTopMargin = builder.mTopMargin;
        mBottomMargin = builder.mBottomMargin;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        // The space always goes right of the item, while the library puts it on the left when the
        // layout manager lays out in reverse.
        outRect.set(0, 0, size, 0);
    }

    @Override
    protected Rect getDividerBound(View child, RecyclerView.LayoutParams params) {
        int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
        return new Rect(left, child.getTop() + mTopMargin, left + mSize, child.getBottom() - mBottomMargin);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        private int mTopMargin;
        private int mBottomMargin;

        public Builder(android.content.Context context) {
            super(context);
        }

        public Builder marginResId(int marginId) {
            mTopMargin = mContext.getResources().getDimensionPixelSize(marginId);
            mBottomMargin = mTopMargin;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
