/*
 * Shows a row of trend modules keyed by strings. Each icon's selected or unselected image is
 * picked by resource name, and only the selected module shows its title and arrow. setModules
 * replaces the keys and resets the selection to the first one. Tapping another module moves the
 * selection, redraws every item, and then passes the key and position to the listener.
 */
package com.quanolin.scale.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ModuleResources;
import app.util.DebounceClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanolin.scale.R;

import androidx.annotation.NonNull;

import java.util.List;

public class TrendIndicatorAdapter extends RecyclerView.Adapter<TrendIndicatorAdapter.TrendModuleHolder> {
    public static final String TAG = "TrendIndicatorAdapter";
    public Context context;
    public LayoutInflater inflater;
    public List<String> modules;
    public int selectedPosition = 0;
    public OnModuleSelectedListener listener;


    public TrendIndicatorAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns "weight" until setModules has supplied a list, and the key at selectedPosition after
     * that.
     */
    public String getSelectedModule() {
        if (modules == null) {
            return "weight";
        }
        return modules.get(selectedPosition);
    }

    @NonNull
    @Override
    public TrendModuleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrendModuleHolder(inflater.inflate(R.layout.item_trend_module, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrendModuleHolder holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
        String module = modules.get(adapterPosition);
        // Every module key needs an entry in ModuleResources.moduleTitles. Without one, intValue
        // throws a NullPointerException.
        holder.mModuleName.setText(ModuleResources.moduleTitles.get(module).intValue());
        // Example: for the key "weight", the selected item loads icon_trend_weight_selected and
        // any other item loads icon_trend_weight_unselect. The name is resolved in the app's
        // mipmap resources, and getIdentifier returns 0 when no resource has that name.
        String iconName = "icon_trend_" + module + "_" + (selectedPosition == holder.getAdapterPosition() ? "selected" : "unselect");
        holder.mModuleImage.setImageResource(context.getResources().getIdentifier(iconName, "mipmap", context.getPackageName()));
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.mModuleArrow.setVisibility(View.VISIBLE);
            holder.mModuleName.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the space of the hidden title and arrow, so items keep the same size
            // whether or not they are selected.
            holder.mModuleArrow.setVisibility(View.INVISIBLE);
            holder.mModuleName.setVisibility(View.INVISIBLE);
        }
        DebounceClickUtils.setDefaultDebounceClick(holder.itemView, v -> onModuleClick(holder, module, v));
    }

    /**
     * Compares the holder's position at click time. Tapping the selected module does nothing. The
     * selection is updated and redrawn before the listener runs, so getSelectedPosition already
     * returns the new value inside the callback.
     */
    private void onModuleClick(TrendModuleHolder holder, String module, View v) {
        if (holder.getAdapterPosition() != selectedPosition) {
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (listener != null) {
                listener.onModuleSelected(module, selectedPosition);
            }
        }
    }

    @Override
    public int getItemCount() {
        return modules == null ? 0 : modules.size();
    }

    public void setModules(List<String> modules) {
        // The reset comes before the redraw, so the first module appears selected once the new
        // list is bound.
        selectedPosition = 0;
        this.modules = modules;
        notifyDataSetChanged();
        new StringBuilder().append("setModules: ").append(modules);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnModuleSelectedListener(OnModuleSelectedListener listener) {
        this.listener = listener;
    }

    public static class TrendModuleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.module_image)
        public ImageView mModuleImage;
        @BindView(R.id.module_name)
        public TextView mModuleName;
        @BindView(R.id.module_arrow)
        public ImageView mModuleArrow;

        public TrendModuleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnModuleSelectedListener {
        void onModuleSelected(String module, int position);
    }
}
