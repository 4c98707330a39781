/*
 * Attaches a HistoryViewHolder to its item layout. The constructor looks up three views in the
 * source view by ID and stores them in the holder's fields; a missing view, or one of another
 * type, fails in Utils.findRequiredViewAsType. unbind clears those fields and the stored target,
 * so each binding can be released only once.
 */
package com.quanolin.scale.activity.history.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  public HistoryAdapter.HistoryViewHolder target;

  @UiThread
  public HistoryAdapter$HistoryViewHolder_ViewBinding(HistoryAdapter.HistoryViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is what the error message reports when this view is absent from the
    // layout.
    target.mTvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'mTvMeasureTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'mImgSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.HistoryViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the holder's
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMeasureTime = null;
    target.mRecyclerView = null;
    target.mImgSelected = null;
  }
}
