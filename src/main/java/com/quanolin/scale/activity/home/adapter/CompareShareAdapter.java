/*
 * Fills a list that compares body measurement modules between two reports: each row shows the
 * module title, the value from report A, the value from report B and the difference between them.
 * onBindViewHolder looks up the row's title and unit by its compare type. It hands each report
 * value to bindValue and both to bindChange, which format through the user's height or weight unit
 * and the per-report indexes. The user, the item list and the indexes are shared state that
 * callers set through setUser, setItems and setIndexes before rows are bound.
 */
package com.quanolin.scale.activity.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.CompareItemEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;

import app.config.ModuleResources;

import calc2.BodyCalculator;

import logging.Logger;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CompareShareAdapter extends RecyclerView.Adapter<CompareShareAdapter.CompareHolder> {

    public LayoutInflater inflater;
    public List<CompareItemEntity> items;
    public Context context;
    /**
     * Read without a null check during binding, so setUser has to run before the first row is
     * bound.
     */
    public UserIdEntity user;
    /**
     * Passed to the formatting and conversion calls for report A values; indexB plays the same
     * role for report B.
     */
    public int indexA;
    public int indexB;

    public CompareShareAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public CompareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompareHolder(inflater.inflate(R.layout.item_share_compare, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CompareHolder holder, int position) {
        // Reads through the position argument, which stays valid even while a change is pending.
        CompareItemEntity item = items.get(position);
        String type = item.getCompareType();
        String unit = ModuleResources.moduleUnits.get(type);
        int weightUnit = user.getWeightUnit();
        // Despite the names, max is simply report A's data and min report B's; neither is checked
        // to be the larger.
        ReportDataEntity max = item.getCompareDataA(), min = item.getCompareDataB();
        holder.mModuleName.setText(ModuleResources.moduleTitles.get(type));
        Logger.e("type %s", type);
        bindValue(max, type, holder.mValueA, unit, weightUnit, indexA);
        bindValue(min, type, holder.mValueB, unit, weightUnit, indexB);
        bindChange(max, min, type, holder.mValueChange, unit, weightUnit);
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it by the caller show up
     * on the next bind.
     */
    public void setItems(List<CompareItemEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so new indexes only appear once rows are bound again, for
     * example after setItems.
     */
    public void setIndexes(int indexA, int indexB) {
        this.indexA = indexA;
        this.indexB = indexB;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CompareHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.value_a)
        public TextView mValueA;
        @BindView(R.id.value_b)
        public TextView mValueB;
        @BindView(R.id.value_change)
        public TextView mValueChange;
        @BindView(R.id.module_name)
        public TextView mModuleName;

        public CompareHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public final void bindValue(ReportDataEntity e, String type, TextView tvValue, String unit, int weightUnit, int dataIndex) {
        if (e == null) {
            tvValue.setText("--");
        } else {
            // Zero counts as no measurement for every type except visceral fat content, where zero
            // is a real reading and is formatted normally.
            if (e.getValue() == 0 && !type.equals("visceral_fat_content")) {
                tvValue.setText("--");
            } else {
                if (type.equals("height")) {
                    // Height is truncated to an int before formatting and gets its unit label
                    // appended separately, instead of going through the weight-aware formatter.
                    tvValue.setText(BodyCalculator.formatHeightInt((int) e.getValue(), user.getHeightUnit()));
                    tvValue.append(BodyCalculator.getHeightUnitLabel(user.getHeightUnit()));
                } else {
                    tvValue.setText(BodyCalculator.formatValueWithUnit(e.getValue(), unit, weightUnit, type, dataIndex));
                }
            }
        }
    }

    /**
     * The sign written is that of B relative to A: with A at 70 and B at 68 the change is 2, so
     * the view shows "-" followed by 2 in the decrease color; equal values get the neutral color
     * and no sign.
     */
    public final void bindChange(ReportDataEntity max, ReportDataEntity min, String type, TextView tvValueChange, String unit, int weightUnit) {
        double change;
        if (min == null || max == null) {
            // 任一数据为空时，差值显示为--
            tvValueChange.setTextColor(Color.parseColor("#0B0B0F"));
            tvValueChange.setText("--");
        } else {
            if (!type.equals("visceral_fat_content") && (max.getValue() == 0 || min.getValue() == 0)) {
                // 任一测量值为0时，差值显示为--
                tvValueChange.setTextColor(Color.parseColor("#0B0B0F"));
                tvValueChange.setText("--");
            } else {
                if (TextUtils.equals("height", type)) {
                    // Both heights are truncated before subtracting, so 170.9 and 170.2 give a
                    // difference of 0.
                    int heightDiff = (int) max.getValue()-(int)min.getValue();
                    if (heightDiff > 0) {
                        tvValueChange.setTextColor(Color.parseColor("#5DD46F"));
                        tvValueChange.setText("-");
                    } else if (heightDiff < 0) {
                        tvValueChange.setTextColor(Color.parseColor("#FF7070"));
                        tvValueChange.setText("+");
                    } else {
                        tvValueChange.setTextColor(Color.parseColor("#0B0B0F"));
                        tvValueChange.setText("");
                    }
                    tvValueChange.append(BodyCalculator.formatHeightInt(Math.abs(heightDiff), user.getHeightUnit()));
                } else {
                    double valueMax = max.getValue(), valueMin = min.getValue();
                    // Values are converted into the user's unit first, so the difference is taken
                    // in displayed units rather than stored ones.
                    double aMax = BodyCalculator.convertValue(valueMax, unit, weightUnit, type, indexA),
                            aMin = BodyCalculator.convertValue(valueMin, unit, weightUnit, type, indexB);
                    // Subtracting through BigDecimal keeps decimal results exact, so 70.3 minus
                    // 68.1 gives 2.2 instead of a value with a long binary remainder.
                    change = BigDecimal.valueOf(aMax).subtract(BigDecimal.valueOf(aMin)).doubleValue();
                    if (change > 0) {
                        tvValueChange.setTextColor(Color.parseColor("#5DD46F"));
                        tvValueChange.setText("-");
                    } else if (change < 0) {
                        tvValueChange.setTextColor(Color.parseColor("#FF7070"));
                        tvValueChange.setText("+");
                    } else {
                        tvValueChange.setTextColor(Color.parseColor("#0B0B0F"));
                        tvValueChange.setText("");
                    }
                    // 重量单位为2且单位为kg时，由两个格式化后的值求差
                    if (weightUnit == 2 && unit.equals("kg")) {
                        tvValueChange.append(BodyCalculator.stlbDifference(BodyCalculator.formatValueWithUnit(valueMax, unit, weightUnit, type, indexA), BodyCalculator.formatValueWithUnit(valueMin, unit, weightUnit, type, indexB), true));
                    } else {
                        // Only the magnitude is appended, since the sign was already written
                        // above.
                        tvValueChange.append(BodyCalculator.formatPlain(Math.abs(change), unit, weightUnit, type));
                    }

                }
            }
        }
    }

    public void setUser(UserIdEntity user) {
        this.user = user;
    }
}
