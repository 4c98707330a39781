/*
 * Shows history entries, each with a measure time, a horizontal nested list of its values and a
 * selection mark. setItems copies entries into the adapter's own list, setSelectMode turns
 * selection on or off and empties selectedIds, and setTimeMode picks the timestamp shown and the
 * mode each inner HistoryDataAdapter filters with. onBindViewHolder builds or updates that inner
 * adapter per holder. A tap on the row or on one of its values either hands the entry to the
 * listener or, in select mode, toggles its ID in selectedIds and rebinds the row.
 */
package com.quanolin.scale.activity.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateFormatUtils;
import app.util.DebounceClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.history.HistoryDataEntity.DataBean;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.widget.recyclerView.WrapContentLinearLayoutManager;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    public static final String TAG = "HistoryAdapter";
    public LayoutInflater inflater;
    public Context context;
    public List<DataBean> items;
    /**
     * IDs chosen in select mode. It holds no duplicates, because the click handlers remove an ID
     * that is present and add one only when absent.
     */
    public List<String> selectedIds;
    public boolean selectMode;
    public UserIdEntity userId;
    public OnItemClickListener itemClickListener;
    /**
     * Any value other than TIME_MODE_CREATED labels rows with the record timestamp. The same value
     * becomes the inner adapter's measure mode, where 1 selects report item keys.
     */
    public int timeMode = TIME_MODE_CREATED;
    public static final int TIME_MODE_CREATED = 1;
    public static final int TIME_MODE_RECORD = 2;

    public HistoryAdapter(Context context, UserIdEntity userId) {
        this.selectMode = false;
        this.context = context;
        this.userId = userId;
        this.selectedIds = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Cleared on every switch, so turning select mode off and on again starts with nothing
        // chosen.
        selectedIds.clear();
        notifyDataSetChanged();
    }
    public void setItems(List<DataBean> items) {
        this.items.clear();
        // Copies the elements into the existing list, so later changes to the caller's list don't
        // reach the adapter.
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    public void setTimeMode(int timeMode) {
        // No notify here: rows already shown keep their label and inner adapter until they are
        // bound again, for example after setItems or setSelectMode.
        this.timeMode = timeMode;
    }
    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(inflater.inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        DataBean dataBean = items.get(position);
        // 时间显示逻辑
        if (timeMode == TIME_MODE_CREATED) {
            holder.mTvMeasureTime.setText(context.getString(R.string.measureTimeLabel,
                    DateFormatUtils.formatDateTime(dataBean.getCreatedTs())));
        } else {
            holder.mTvMeasureTime.setText(context.getString(R.string.measureTimeLabel,
                    DateFormatUtils.formatDateTime(dataBean.getRecord_time_ts())));
        }
        // The inner list is set up only on a holder's first bind. Recycled holders reuse that
        // adapter unless the time mode changed, and the divider decoration is added only once.
        if (holder.mRecyclerView.getAdapter() == null) {
            holder.mRecyclerView.setNestedScrollingEnabled(false);
            VerticalDividerItemDecoration dividerItemDecoration = new VerticalDividerItemDecoration.Builder(context)
                    .sizeResId(R.dimen.size1)
                    .colorResId(R.color.pageBg)
                    .marginResId(R.dimen.size12)
                    .build();
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false);
            holder.mRecyclerView.setLayoutManager(layoutManager);
            holder.mRecyclerView.addItemDecoration(dividerItemDecoration);
            HistoryDataAdapter dataAdapter = new HistoryDataAdapter(dataBean.getValues(), userId, dataBean.getMeasureUserInfo(), dataBean.getDataScale(), dataBean.getScaleType(), timeMode);
            holder.mRecyclerView.setAdapter(dataAdapter);
            // Recording the mode lets a later bind detect a setTimeMode change.
            holder.boundTimeMode = timeMode;
        } else if (holder.boundTimeMode != timeMode) {
            // A fresh adapter is built because the inner filter reads the measure mode only when
            // it is constructed or updated.
            holder.mRecyclerView.setAdapter(new HistoryDataAdapter(dataBean.getValues(), userId, dataBean.getMeasureUserInfo(), dataBean.getDataScale(), dataBean.getScaleType(), timeMode));
            holder.boundTimeMode = timeMode;
        } else {
            HistoryDataAdapter dataAdapter = (HistoryDataAdapter) holder.mRecyclerView.getAdapter();
            // This compares list identity, not contents. The inner adapter holds a filtered copy,
            // so every rebind updates and filters the entry's list again.
            if (dataAdapter.getReports() != dataBean.getValues()) {
                dataAdapter.updateData(dataBean.getValues(), dataBean.getMeasureUserInfo(), dataBean.getDataScale(), dataBean.getScaleType());
                dataAdapter.notifyDataSetChanged();
            }
        }
        // Holders are recycled, so the mark is set or hidden on every bind; otherwise a reused row
        // could show another entry's selection.
        if (selectMode) {
            holder.mImgSelected.setSelected(selectedIds.contains(dataBean.getId()));
            holder.mImgSelected.setVisibility(View.VISIBLE);
        } else {
            holder.mImgSelected.setVisibility(View.GONE);
        }
        // The lambdas are set again on every bind so that they capture this row's dataBean rather
        // than the entry a recycled holder showed before.
        if (this.itemClickListener != null) {
            ((HistoryDataAdapter)holder.mRecyclerView.getAdapter()).setOnItemClickListener(dataPosition -> {
                handleDataClick(dataBean, holder,dataPosition);
            });
            DebounceClickUtils.setDefaultDebounceClick(holder.itemView, view -> {
                handleViewClick(dataBean, holder, view);
            });
        }

    }
    private void handleViewClick(DataBean dataBean, HistoryViewHolder holder, View view) {
        if (!selectMode) {
            this.itemClickListener.onItemClick(dataBean);
        } else {
            if (selectedIds.contains(dataBean.getId())) {
                selectedIds.remove(dataBean.getId());
            } else {
                selectedIds.add(dataBean.getId());
            }
            // No payload-aware bind is overridden, so the whole row binds again, which refreshes
            // the mark from selectedIds.
            notifyItemChanged(holder.getAdapterPosition(), "select");
        }
    }
    /**
     * The value position is not used: a tap on a value acts exactly like a tap on the row.
     */
    private void handleDataClick(DataBean dataBean, HistoryViewHolder holder, int position) {
        if (!selectMode) {
            this.itemClickListener.onItemClick(dataBean);
        } else {
            if (selectedIds.contains(dataBean.getId())) {
                selectedIds.remove(dataBean.getId());
            } else {
                selectedIds.add(dataBean.getId());
            }
            notifyItemChanged(holder.getAdapterPosition(), "select");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public List<DataBean> getItems() {
        return this.items;
    }
    public List<String> getSelectedIds() {
        return this.selectedIds;
    }
    public boolean isSelectMode() {
        return this.selectMode;
    }
    /**
     * Receives the tapped entry when select mode is off.
     */
    public interface OnItemClickListener {
        void onItemClick(DataBean reportBean);
    }
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_measure_time)
        public TextView mTvMeasureTime;
        @BindView(R.id.recycler_view)
        public RecyclerView mRecyclerView;
        @BindView(R.id.img_selected)
        public ImageView mImgSelected;
        /**
         * Time mode the inner adapter was built with. It starts at 0, which matches neither
         * constant, but it is read only after the first bind has set it.
         */
        int boundTimeMode;
        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
