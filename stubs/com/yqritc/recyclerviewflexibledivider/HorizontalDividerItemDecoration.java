// Replacement of recyclerview-flexibledivider's HorizontalDividerItemDecoration (not served): a line under each item.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        // The space always goes below the item, while the library puts it above when the
        // LinearLayoutManager lays out in reverse.
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected Rect getDividerBound(View child, RecyclerView.LayoutParams params) {
        int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        return new Rect(child.getLeft(), top, child.getRight(), top + mSize);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(android.content.Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
