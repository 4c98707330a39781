/*
 * Lists one history entry's measured values as cells showing a name, a formatted value and, when
 * it can be worked out, a level tag. Construction and updateData store the entry's data. They
 * narrow reports to a copy holding only the types that the user's display settings list for the
 * entry's category and scale type, and they pick out the entry's weight value. onBindViewHolder
 * formats each value, shows "--" for empty ones and asks BodyCalculator for the level whose text
 * and color fill the tag. A tap reports the cell position to OnValueClickListener.
 */
package com.quanolin.scale.activity.history.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ModuleResources;
import app.util.DebounceClickUtils;
import app.util.UserPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import calc2.BodyCalculator;

import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.MeasureUserInfoEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HistoryDataAdapter extends RecyclerView.Adapter<HistoryDataAdapter.DataViewHolder> {

    public static final String TAG = "HistoryDataAdapter";
    public List<ReportDataEntity> reports;
    public OnValueClickListener itemClickListener;
    public UserIdEntity userId;
    /**
     * Passed to BodyCalculator for every cell's level; it is 0.0 when the entry has no weight
     * value.
     */
    public double weight = 0.0;
    public int scaleType;
    /**
     * 1 selects the report item keys and enables the bmi rule; any other value selects the body
     * measure items.
     */
    public int measureMode;
    public int dataScale;
    public MeasureUserInfoEntity measureUserInfo;

    public HistoryDataAdapter(List<ReportDataEntity> reports, UserIdEntity userId,
                              MeasureUserInfoEntity measureUserInfo, int dataScale,
                              int scaleType, int measureMode) {
        this.reports = reports;
        this.userId = userId;
        this.measureUserInfo = measureUserInfo;
        this.dataScale = dataScale;
        this.scaleType = scaleType;
        // filterReports reads measureUserInfo, scaleType and measureMode, so all three must be set
        // before it runs.
        this.measureMode = measureMode;
        // The weight lookup reads the given list, which filtering leaves whole, so weight stays 0.0
        // only when the entry has no "weight" value.
        filterReports();
        // 获取体重参数 用于计算
        for (ReportDataEntity module: reports) {
            if (module.getType().equals("weight")) {
                this.weight = module.getValue();
                break;
            }
        }
    }

    public void updateData(List<ReportDataEntity> reports, MeasureUserInfoEntity measureUserInfo,
                           int dataScale, int scaleType) {
        this.reports = reports;
        this.measureUserInfo = measureUserInfo;
        this.dataScale = dataScale;
        this.scaleType = scaleType;
        // measureMode is not changed here, so the filter keeps the mode this adapter was built
        // with.
        filterReports();
        // Reset first, so that an entry without a weight value doesn't keep the previous entry's
        // weight.
        this.weight = 0.0;
        for (ReportDataEntity module: reports) {
            if (module.getType().equals("weight")) {
                this.weight = module.getValue();
                break;
            }
        }
    }
    /**
     * Removes entries from a copy of the list it was given, so the entry keeps all its values for
     * another mode. The copy is what getReports returns.
     */
    public final void filterReports() {
        reports = new ArrayList<>(reports);
        // Without measure user info, category 0 selects the display settings.
        int catalogueId = 0;
        if (measureUserInfo != null) {
            catalogueId = measureUserInfo.getCategory();
        }

        List<String> measures; // 获取正确的显示配置
        if (measureMode == 1) {
            measures = UserPrefs.getReportItemKeys(catalogueId, scaleType);
        } else {
            measures = UserPrefs.getBodyMeasureItems(catalogueId, scaleType);
        }
        Iterator<ReportDataEntity> it = reports.iterator();
        while (it.hasNext()) {
            ReportDataEntity report = it.next();
            // Example: with measures ["weight","bmi"], an entry holding weight, bmi and fat keeps
            // only weight and bmi.
            if (!measures.contains(report.getType())) {
                it.remove();
            }
            // In mode 1, bmi is also dropped for a user under age 2. The contains check keeps this
            // from removing an element the first test already removed, since calling
            // Iterator.remove twice for one element throws IllegalStateException.
            if (measureMode == 1 && measureUserInfo != null && measureUserInfo.getAge() < 2
                    && measures.contains((report.getType())) && "bmi".equals(report.getType())) {
                it.remove();
            }
        }
    }
    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_data, parent, false));
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        ReportDataEntity report = reports.get(position);
        holder.mModuleName.setText(ModuleResources.moduleTitles.get(report.getType()));
        // The user's height unit decides whether a body measurement shows as feet and inches
        // instead of a value with its unit.
        if (UserPrefs.isBodyMeasurementKey(report.getType(), userId.getHeightUnit())) {
            holder.mModuleValue.setText(BodyCalculator.formatFeetInches(report.getValue()));
        } else {
            holder.mModuleValue.setText(BodyCalculator.formatValueWithUnit(report.getValue(),
                    ModuleResources.moduleUnits.get(report.getType()),
                    measureMode == 1 ? userId.getWeightUnit() : userId.getHeightUnit(), report.getType(), dataScale));
        }
        BodyCalculator.CalcResult result;
        // Values of 0 or -10000 replace the text set above with "--" and hide the tag.
        if (report.getValue() == 0 || report.getValue() == -10000) {
            holder.mModuleValue.setText("--");
            holder.mModuleTag.setVisibility(View.INVISIBLE);
        } else if (measureUserInfo == null) {
            holder.mModuleTag.setVisibility(View.INVISIBLE);
        } else {
            result = BodyCalculator.getInstance().calcResult(report, measureUserInfo.getAge(),
                    measureUserInfo.getGender(), weight, measureUserInfo.getHeight(),
                    userId.getWeightUnit());
            if (result.getCardCount() != 0 && result.getColors() != null) {
                // Levels count from 1, so level 3 reads index 2 of both the texts and the colors.
                // mutate lets the background take a new color without changing other drawables
                // that share its state.
                holder.mModuleTag.setVisibility(View.VISIBLE);
                holder.mModuleTag.setText(result.getCardTexts()[result.getLevel() - 1]);
                ((GradientDrawable) holder.mModuleTag.getBackground().mutate())
                        .setColor(holder.itemView.getContext().getResources().getColor(
                                result.getColors()[result.getLevel() - 1]));
            } else {
                holder.mModuleTag.setVisibility(View.INVISIBLE);
            }
        }
        // The lambda keeps the position this cell had when it was bound.
        DebounceClickUtils.setDefaultDebounceClick(
                holder.itemView, view -> handleItemClick(position,view));
    }


    private void handleItemClick(int position, View view) {
        // With no listener set, taps are ignored.
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(position);
        }
    }

    /**
     * Returns the filtered copy, never the list that was passed in; HistoryAdapter compares it by
     * identity.
     */
    public List<ReportDataEntity> getReports() {
        return reports;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public void setOnItemClickListener(OnValueClickListener listener) {
        this.itemClickListener = listener;
    }
    /**
     * Only stores the mode; reports are not refiltered until the filter runs again in updateData.
     */
    public void setMeasureMode(int measureMode) {
        this.measureMode = measureMode;
    }
    public interface OnValueClickListener {
        void onItemClick(int position);
    }

    public static class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.module_value)
        public TextView mModuleValue;
        @BindView(R.id.module_tag)
        public TextView mModuleTag;
        @BindView(R.id.module_name)
        public TextView mModuleName;
        public DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
