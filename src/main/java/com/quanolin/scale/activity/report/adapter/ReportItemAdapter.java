/*
 * Lists the measurements of one report, one row per ReportDataEntity, each with its title, its
 * formatted value and, when a level applies, a colored tag with the level text. The constructor
 * reads the user's category and works out the height left for the list. For unit mode 1 with age
 * under 2, it also drops bmi entries from the passed list. Row heights are set once per holder in
 * adjustItemHeight, and onBindViewHolder only fills in text and colors.
 */
package com.quanolin.scale.activity.report.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UserPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.MeasureUserInfoEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;

import logging.Logger;

import androidx.annotation.NonNull;

import app.config.ModuleResources;

import calc2.BodyCalculator;

import java.util.Iterator;
import java.util.List;

public class ReportItemAdapter extends RecyclerView.Adapter<ReportItemAdapter.ItemViewHolder> {

    public static final String TAG = "ReportItemAdapter";

    public Context context;
    public List<ReportDataEntity> dataList;
    public LayoutInflater inflater;
    public int sourceType;
    public int category;
    public UserIdEntity userId;
    public int unitMode = 1;
    public int screenWidth;
    public int screenHeight;
    public int availableHeight;
    public int layoutMode;
    public int minItemHeight;

    public ReportItemAdapter(Context context, UserIdEntity userId, List<ReportDataEntity> dataList, int sourceType,
                             MeasureUserInfoEntity user, int layoutMode, int unitMode) {
        this.context = context;
        this.userId = userId;

        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.sourceType = sourceType;
        category = user.getCategory();
        this.unitMode = unitMode;
        this.layoutMode = layoutMode;
        // The context is cast to Activity for the nav-bar check, so any other Context throws
        // ClassCastException; the fixed areas subtracted below add up to 313 dp.
        int mAppScreenHeight = ScreenUtils.getAppScreenHeight();
        // 屏幕高度减去状态栏、导航栏及固定区域后，列表可用的高度
        availableHeight = mAppScreenHeight - BarUtils.getStatusBarHeight() - (BarUtils.isNavBarVisible((Activity) this.context) ? BarUtils.getNavBarHeight() : 0) - SizeUtils.dp2px(48.0F) - SizeUtils.dp2px(170.0F) - SizeUtils.dp2px(65.0F) - SizeUtils.dp2px(30.0F);

        minItemHeight = SizeUtils.dp2px(42.0F);

        screenHeight = ScreenUtils.getAppScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();

        Logger.e("mAppScreenHeight %s, screenHeight %s, screenWidth %s, statusBarHeight %s, mLeftHeight %s, mMinItemHeight %s", mAppScreenHeight, screenHeight, screenWidth, BarUtils.getStatusBarHeight(), availableHeight, minItemHeight);

        // unitMode 为 1 且年龄小于 2 岁时去除 bmi
        if (unitMode == 1 && user.getAge() < 2) {
            // Removal goes through the iterator, which avoids a ConcurrentModificationException
            // inside the loop. It edits the list the caller passed in, so the caller's list also
            // loses its bmi entries.
            for (Iterator<ReportDataEntity> it = this.dataList.iterator(); it.hasNext(); ) {
                ReportDataEntity data = it.next();

                if ("bmi".equals(data.getType())) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty report.
        return dataList == null ? 0 : dataList.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_report_data, parent, false);
        return adjustItemHeight(new ItemViewHolder(v));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ReportDataEntity data = dataList.get(position);
        holder.mModuleName.setText(ModuleResources.moduleTitles.get(data.getType()));
        // Both 0 and -10000 count as no value: the row shows - - and hides the tag.
        if (data.getValue() == 0 || data.getValue() == -10000) {
            holder.mModuleValue.setText( "- -");
            holder.mModuleTag.setVisibility(View.GONE);
        } else {
            // Body measurement keys for the current height unit use feet-and-inches text. Other
            // types use the weight unit when unitMode is 1 and the height unit otherwise.
            if (UserPrefs.isBodyMeasurementKey(data.getType(), userId.getHeightUnit())) {
                holder.mModuleValue.setText(BodyCalculator.formatFeetInches(data.getValue()));
            } else {
                holder.mModuleValue.setText(BodyCalculator.formatValueWithUnit(data.getValue(), ModuleResources.moduleUnits.get(data.getType()), unitMode == 1 ? userId.getWeightUnit() : userId.getHeightUnit(), data.getType(), sourceType));
            }
            // heart_rate is formatted again with the weight unit whatever unitMode is, replacing
            // the text set just above.
            if (data.getType().equals("heart_rate")) {
                holder.mModuleValue.setText(BodyCalculator.formatValueWithUnit(data.getValue(), ModuleResources.moduleUnits.get(data.getType()), userId.getWeightUnit(), data.getType(), sourceType));
            }
            if (category != 1) {
                if (data.getCalcResult().getCardCount() != 0 && data.getCalcResult().getColors() != null) {
                    // The tag background must be a GradientDrawable. mutate gives this row its own
                    // drawable state, so the color does not spread to other views that share the
                    // background. Level is 1-based, so level 2 reads colors[1] and cardTexts[1].
                    GradientDrawable background = (GradientDrawable) holder.mModuleTag.getBackground().mutate();
                    background.setColor(context.getResources().getColor(data.getCalcResult().getColors()[data.getCalcResult().getLevel() - 1]));
                    holder.mModuleTag.setText(data.getCalcResult().getCardTexts()[data.getCalcResult().getLevel() - 1]);
                } else {
                    // Nothing sets the tag back to visible; because holders are not recyclable, a
                    // tag hidden here is not carried into another row.
                    holder.mModuleTag.setVisibility(View.GONE);
                }
            } else {
                holder.mModuleTag.setVisibility(View.GONE);
            }
        }
    }

    public final ItemViewHolder adjustItemHeight(ItemViewHolder holder) {
        // Only layout modes 0 and 2 stretch rows, and in those modes categories 1 and 2 keep the
        // layout's own height.
        if (layoutMode == 0 || layoutMode == 2) {
            if (category == 1 || category == 2) {
                return holder;
            } else {
                // Leaves 2 dp between neighbouring rows. With availableHeight 1500 px, 2 dp as 6
                // px and 10 items, (1500 − 54) / 10 = 144 px per row, used only if it exceeds
                // minItemHeight.
                int itemHeight = (availableHeight - SizeUtils.dp2px(2.0F) * (getItemCount() - 1)) / getItemCount();
                Logger.e("itemHeight %s, maxItemHeight %s", itemHeight, minItemHeight);

                if (itemHeight > minItemHeight) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    layoutParams.height = itemHeight;
                    holder.itemView.setLayoutParams(layoutParams);
                }
            }
        }

        return holder;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.module_name)
        public TextView mModuleName;
        @BindView(R.id.module_value)
        public TextView mModuleValue;
        @BindView(R.id.module_tag)
        public TextView mModuleTag;

        public ItemViewHolder(View v) {
            super(v);
            // Marked not recyclable so each holder stays with one position and keeps the height
            // and tag visibility it was given.
            setIsRecyclable(false);
            ButterKnife.bind(this, v);
        }
    }
}
