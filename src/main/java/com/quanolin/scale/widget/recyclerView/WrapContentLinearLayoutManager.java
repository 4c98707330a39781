/*
 * Linear layout manager that catches an IndexOutOfBoundsException thrown while laying out children
 * and prints its stack trace instead of letting it propagate. In every other respect it behaves as
 * LinearLayoutManager, and its three constructors pass their arguments straight to the matching
 * superclass constructors.
 */
package com.quanolin.scale.widget.recyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

   public WrapContentLinearLayoutManager(Context context) {
      super(context);
   }

   public WrapContentLinearLayoutManager(Context context,AttributeSet attrs, int defStyleAttr,int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   public WrapContentLinearLayoutManager(Context context, int orientation,boolean reverseLayout) {
      super(context, orientation, reverseLayout);
   }

   @Override
   public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      try {
         super.onLayoutChildren(recycler, state);
      } catch (IndexOutOfBoundsException e) {
         e.printStackTrace();
      }
   }
}
