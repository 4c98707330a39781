/*
 * Lists unit names from a string array as rows and tracks one selected row. setItems supplies the
 * array, and onBindViewHolder shows each name and marks the row whose position equals
 * selectedPosition. A click stores the clicked position and rebinds every row, so only that row
 * stays marked.
 */
package com.quanolin.scale.activity.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DebounceClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanolin.scale.R;

import androidx.annotation.NonNull;

/**
 * 单位选择适配器
 */
public class UnitChooseAdapter extends RecyclerView.Adapter<UnitChooseAdapter.UnitChooseHolder> {

    public Context context;
    public LayoutInflater inflater;

    public String[] items;

    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    public int selectedPosition = -1;

    public UnitChooseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replacing the array does not notify the adapter, so shown rows change only after a later
     * notify call.
     */
    public void setItems(String[] items) {
        this.items = items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public UnitChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UnitChooseHolder(inflater.inflate(R.layout.item_unit_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UnitChooseHolder holder, int position) {
        String item = items[holder.getAdapterPosition()];
        holder.mItemText.setText(item);
        holder.mItemText.setSelected(selectedPosition == holder.getAdapterPosition());
        // The listener is set again on every bind, so a recycled row replaces its previous
        // listener.
        DebounceClickUtils.setDefaultDebounceClick(holder.itemView, __ -> onItemClick(holder, __));
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so no row is bound before setItems.
        return items == null ? 0 : items.length;
    }

    private void onItemClick(UnitChooseHolder holder, View view) {
        selectedPosition = holder.getAdapterPosition();
        // Rebinding every row clears the mark on the previous selection, e.g. moving from 2 to 0
        // redraws both rows.
        notifyDataSetChanged();
    }

    public static class UnitChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_text)
        public TextView mItemText;

        public UnitChooseHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
