/*
 * Shows a fixed row of home tabs whose count comes from the selection list rather than the tab
 * names. Each tab takes its text from tabs at the same position: an empty text makes a narrow add
 * button, any other text a wide tab whose background follows its selected state. A click or
 * selectTab clears every flag, marks one position and redraws the row; a click also reports the
 * position and text to the listener.
 */
package com.quanolin.scale.activity.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SystemUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanolin.scale.R;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class HomeNoramlTabAdapter extends RecyclerView.Adapter<HomeNoramlTabAdapter.VH> {

    public List<String> tabs;
    /**
     * Starts with three flags and only the first one true, so tab 0 is selected until a click or
     * selectTab changes it.
     */
    public List<Boolean> selectedStates;
    public TabClickListener listener;

    public HomeNoramlTabAdapter() {
        tabs = new ArrayList<>();
        selectedStates = new ArrayList<>();
        selectedStates.add(true);
        selectedStates.add(false);
        selectedStates.add(false);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_home_normal_tab, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        String itemText = tabs.get(position);
        // Empty or null text marks the add tab: a fixed 100 pixel width and the add image, with no
        // selection background applied below.
        if (TextUtils.isEmpty(itemText)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tabItem.getLayoutParams();
            layoutParams.width = 100;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            holder.tabItem.setLayoutParams(layoutParams);
            holder.tabItem.setBackgroundResource(R.mipmap.add_tab);
        }else{
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tabItem.getLayoutParams();
            // Named tabs are 155 dp wide, converted to pixels for the current screen.
            layoutParams.width = (int) SystemUtils.dpToPx(holder.tabItem.getContext(), 155.0F);
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            holder.tabItem.setLayoutParams(layoutParams);

        }
        holder.tabItem.setText(itemText);
        holder.tabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < selectedStates.size(); i++) {
                    selectedStates.set(i, false);
                }
                // Uses the holder's current position rather than the bound one, so the right flag
                // is set even if the row moved since binding.
                selectedStates.set(holder.getAdapterPosition(), true);
                // The listener is called without a null check, so setListener must run before the
                // first click.
                listener.onTabClick(holder.getAdapterPosition(), itemText);
                notifyDataSetChanged();
            }
        });
        if (!TextUtils.isEmpty(itemText))
            holder.tabItem.setBackgroundResource(selectedStates.get(position) ? R.drawable.report_btn_share : R.drawable.home_tab_item_bg);
        holder.tabItem.setSelected(selectedStates.get(position));
    }

    public void selectTab(int i) {
        for (int j = 0; j < selectedStates.size(); j++) {
            selectedStates.set(j, false);
        }
        selectedStates.set(i, true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Tied to selectedStates, so tabs must hold at least three entries or binding a position
        // past its end throws.
        return selectedStates.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_item)
        public TextView tabItem;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface TabClickListener {
        void onTabClick(int position, String tab);
    }

    /**
     * Does not notify the adapter; the new names show on the next redraw, such as after a tab is
     * selected.
     */
    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }

    public void setListener(TabClickListener listener) {
        this.listener = listener;
    }
}
