/*
 * Fills a RecyclerView that compares two body measurements, A and B, one row per
 * CompareItemEntity. Callers set the unit indexes, user infos, user id, base values and height
 * mode first, then setItems calls notifyDataSetChanged. For each row, onBindViewHolder converts
 * both values, shows each formatted value, the absolute difference and a triangle for its sign.
 * Last, applyValueColor recolors each value by its calculated level, using the profile of the
 * matching user. Row heights are set once, when a holder is created: either spread over the screen
 * space left or set to a fixed minimum.
 */
package com.quanolin.scale.activity.report.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.CompareItemEntity;
import com.quanolin.scale.core.models.entities.weighing.MeasureUserInfoEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;

import logging.Logger;

import app.config.ModuleResources;

import calc2.BodyCalculator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CompareAdapter extends RecyclerView.Adapter<CompareAdapter.CompareHolder> {

    public Context context;
    public List<CompareItemEntity> items;
    public LayoutInflater inflater;
    public int indexA;
    public int indexB;
    public MeasureUserInfoEntity userInfoA;
    public MeasureUserInfoEntity userInfoB;
    public boolean showDetail = true;
    public int leftHeight;
    public int minItemHeight;
    public int screenHeight;
    public int screenWidth;
    /**
     * Read only in adjustItemHeight when a holder is created, so it must be set before setItems to
     * affect any row.
     */
    public boolean fixedHeight = false;

    public UserIdEntity userId;

    /**
     * Passed to the level calculation in applyValueColor, baseValueA for the A column and
     * baseValueB for the B column.
     */
    public double baseValueA;
    public double baseValueB;

    public CompareAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        // The context is cast to Activity for the navigation-bar check, so any other Context
        // throws ClassCastException; the fixed areas subtracted below add up to 356 dp.
        int mAppScreenHeight = ScreenUtils.getAppScreenHeight();
        // 屏幕高度减去状态栏、导航栏及固定区域后，列表可用的高度
        leftHeight = mAppScreenHeight - BarUtils.getStatusBarHeight() - (BarUtils.isNavBarVisible((Activity) this.context) ? BarUtils.getNavBarHeight() : 0) - SizeUtils.dp2px(48.0F) - SizeUtils.dp2px(177.0F) - SizeUtils.dp2px(50.0F) - SizeUtils.dp2px(80.0F) - SizeUtils.dp2px(1.0F);
        minItemHeight = SizeUtils.dp2px(39.0F);

        screenHeight = ScreenUtils.getAppScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();

        Logger.e("mAppScreenHeight %s, screenHeight %s, screenWidth %s, statusBarHeight %s, mLeftHeight %s, mMinItemHeight %s", mAppScreenHeight, screenHeight, screenWidth, BarUtils.getStatusBarHeight(), leftHeight, minItemHeight);
    }

    /**
     * Only this setter refreshes the list. The setters for indexes, user infos, user id, base
     * values and height mode just store their values, so call them before this one.
     */
    public void setItems(List<CompareItemEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * indexA and indexB go to the value conversion and formatting of the A and B columns
     * respectively.
     */
    public void setIndexes(int indexA, int indexB) {
        this.indexA = indexA;
        this.indexB = indexB;
    }

    public void setUserInfos(MeasureUserInfoEntity userInfoA, MeasureUserInfoEntity userInfoB) {
        this.userInfoA = userInfoA;
        this.userInfoB = userInfoB;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CompareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_report_data_compare, parent, false);
        return adjustItemHeight(new CompareHolder(v));
    }

    public final CompareHolder adjustItemHeight(CompareHolder holder) {
        if (fixedHeight) {
            // Spreads the remaining height evenly. With leftHeight 1170 px and 9 items each row
            // gets 130 px, applied only if that exceeds minItemHeight; otherwise the layout's own
            // height stays.
            int itemHeight = leftHeight / getItemCount();
            Logger.e("itemHeight %s, maxItemHeight %s", itemHeight, minItemHeight);
            if (itemHeight > minItemHeight) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.height = itemHeight;
                holder.itemView.setLayoutParams(layoutParams);
            }
        } else {
            // Without fixed height every row gets exactly minItemHeight.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.height = minItemHeight;
            holder.itemView.setLayoutParams(layoutParams);
        }

        return holder;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void setFixedHeight(boolean fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    public void setUserId(UserIdEntity userId) {
        this.userId = userId;
    }

    public void setBaseValueA(double baseValueA) {
        this.baseValueA = baseValueA;
    }

    public void setBaseValueB(double baseValueB) {
        this.baseValueB = baseValueB;
    }

    @Override
    public void onBindViewHolder(CompareHolder holder, int position) {
        CompareItemEntity item = items.get(position);
        String type = item.getCompareType();
        String unit = ModuleResources.moduleUnits.get(type);
        // userId is dereferenced on every bind, so setUserId must run before any items are shown.
        int unitMode = userId.getWeightUnit();
        ReportDataEntity dataA = item.getCompareDataA();
        ReportDataEntity dataB = item.getCompareDataB();

        Logger.e("before icon %s", type);
        holder.mModuleName.setText(ModuleResources.moduleTitles.get(type));

        // A missing side counts as 0 so conversion and formatting still run; applyValueColor later
        // replaces that side's text with -- in dark color.
        double dataAValue = dataA == null ? 0.0 : dataA.getValue();
        double dataBValue = dataB == null ? 0.0 : dataB.getValue();

        double convertedDataAValue = BodyCalculator.convertValue(dataAValue, unit, unitMode, type, indexA);
        double convertedDataBValue = BodyCalculator.convertValue(dataBValue, unit, unitMode, type, indexB);

        // BigDecimal.valueOf subtracts the decimal forms of the doubles, so 70.3 minus 70.1 gives
        // exactly 0.2 and not a value with binary rounding residue.
        double compareDataValue = BigDecimal.valueOf(convertedDataAValue)
                .subtract(BigDecimal.valueOf(convertedDataBValue)).doubleValue();

        double absCompareDataValue = Math.abs(compareDataValue);

        // These two types get no difference text and no triangle at all.
        if (type.equals("state_of_nutrition") || type.equals("body_shape")) {
            holder.mCompareResult.setText("");
            holder.mCompareTriangle.setVisibility(View.GONE);
            holder.mCompareResult.setVisibility(View.GONE);
        } else {
            holder.mCompareResult.setVisibility(View.VISIBLE);
            if (dataA == null || dataB == null) {
                holder.mCompareResult.setText("--");
                holder.mCompareTriangle.setVisibility(View.GONE);
            } else {
                // 任一方未测量时显示 "--"（内脏脂肪等级除外）
                if ((!type.equals("visceral_fat_content")) && (dataA.getValue() == 0 || dataB.getValue() == 0)) {
                    holder.mCompareResult.setText("--");
                    holder.mCompareTriangle.setVisibility(View.GONE);
                } else {
                    if (type.equals("height")) {
                        // 身高差 = A 身高 – B 身高
                        int dataAHeightCm = (int) dataAValue;
                        int dataBHeightCm = (int) dataBValue;
                        // Heights are truncated to whole numbers from the raw, unconverted values
                        // before subtracting. For A 172.6 and B 170.2 this gives 172 − 170 = 2,
                        // shown without sign and with the down triangle because A is larger.
                        int compareHeightResult = dataAHeightCm - dataBHeightCm;

                        holder.mCompareResult.setText(BodyCalculator.formatHeightInt(Math.abs(compareHeightResult),
                                userId.getHeightUnit()));

                        if (compareHeightResult > 0) {
                            holder.mCompareTriangle.setVisibility(View.VISIBLE);
                            holder.mCompareTriangle.setImageResource(R.mipmap.icon_compare_triangle_down);
                        } else if (compareHeightResult < 0) {
                            holder.mCompareTriangle.setVisibility(View.VISIBLE);
                            holder.mCompareTriangle.setImageResource(R.mipmap.icon_compare_triangle_up);
                        } else {
                            holder.mCompareTriangle.setVisibility(View.GONE);
                        }
                    } else {
                        // With weight unit mode 2 and a kg module, stlbDifference builds the
                        // difference from the two formatted strings, not from the numeric
                        // difference. All other cases format the absolute numeric difference.
                        if (unitMode == 2 && unit.equals("kg")) {
                            String dataAStr = BodyCalculator.formatValueWithUnit(dataAValue, unit, unitMode, type,
                                    indexA);
                            String dataBStr = BodyCalculator.formatValueWithUnit(dataBValue, unit, unitMode, type,
                                    indexB);
                            String stlb = BodyCalculator.stlbDifference(dataAStr, dataBStr, true);
                            holder.mCompareResult.setText(stlb);
                        } else {
                            holder.mCompareResult.setText(BodyCalculator.formatPlain(absCompareDataValue, unit,
                                    unitMode, type));
                        }
                        // The triangle follows the sign of the converted numeric difference, even
                        // when the text came from stlbDifference. A above B shows the down icon, A
                        // below B the up icon, and equal values hide it.
                        if (compareDataValue > 0) {
                            holder.mCompareTriangle.setVisibility(View.VISIBLE);
                            holder.mCompareTriangle.setImageResource(R.mipmap.icon_compare_triangle_down);
                        } else if (compareDataValue < 0) {
                            holder.mCompareTriangle.setVisibility(View.VISIBLE);
                            holder.mCompareTriangle.setImageResource(R.mipmap.icon_compare_triangle_up);
                        } else {
                            holder.mCompareTriangle.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // Height columns show the truncated raw value plus the height unit label. Other types are
        // formatted with the weight unit mode and the index of their side.
        if (type.equals("height")) {
            holder.mDataA.setText(BodyCalculator.formatHeightInt((int) dataAValue, userId.getHeightUnit()));
            holder.mDataB.setText(BodyCalculator.formatHeightInt((int) dataBValue, userId.getHeightUnit()));
            holder.mDataA.append(BodyCalculator.getHeightUnitLabel(userId.getHeightUnit()));
            holder.mDataB.append(BodyCalculator.getHeightUnitLabel(userId.getHeightUnit()));
        } else {
            holder.mDataA.setText(BodyCalculator.formatValueWithUnit(dataAValue, unit, unitMode, type, indexA));
            holder.mDataB.setText(BodyCalculator.formatValueWithUnit(dataBValue, unit, unitMode, type, indexB));
        }

        // Must run after the texts above are set, because it overwrites a side's text with -- when
        // its data is missing or zero.
        applyValueColor(dataA, type, holder.mDataA, baseValueA, "A");
        applyValueColor(dataB, type, holder.mDataB, baseValueB, "B");

    }

    /**
     * alpha "A" selects userInfoA and any other string selects userInfoB. The text is set here
     * only for the -- cases; otherwise only the color changes.
     */
    public final void applyValueColor(ReportDataEntity data, String type, TextView textView, double baseValue, String alpha) {
        MeasureUserInfoEntity user = (TextUtils.equals("A", alpha) ? userInfoA : userInfoB);
        int normalColor    = Color.parseColor("#0B0B0F");
        // 无数据：显示 "--" + 深黑
        if (data == null) {
            textView.setText("--");
            textView.setTextColor(normalColor);
            return;
        }
        // 身高：不染状态色，深黑
        if (TextUtils.equals(type, "height")) {
            textView.setTextColor(normalColor);
            return;
        }
        // 未测量：显示 "--" + 深黑
        if (data.getValue() == 0 && !type.equals("visceral_fat_content")) {
            textView.setText("--");
            textView.setTextColor(normalColor);
            return;
        }
        // 正常测量：按用户信息计算档位颜色，无档位时用深黑
        Logger.e("type %s", type);
        // The user info for this side must already be set through setUserInfos. Its age, gender
        // and height, plus the side's base value and the weight unit, feed the calculation.
        BodyCalculator.CalcResult calc = BodyCalculator.getInstance().calcResult(data,
                user.getAge(), user.getGender(),baseValue, user.getHeight(), userId.getWeightUnit());
        if (calc.getCardCount() != 0 && calc.getColors() != null) {
            // Levels are 1-based, so level 3 reads colors[2], which holds a color resource id
            // resolved through the app resources.
            int level = calc.getLevel() - 1;
            int color = calc.getColors()[level]; // 获取对应颜色
            textView.setTextColor(context.getResources().getColor(color)); // 应用颜色
        } else {
            textView.setTextColor(normalColor);
        }
    }

    /**
     * Holders bind their five views with ButterKnife and are marked not recyclable. Each row keeps
     * the height set when its holder was created, and views hidden for one row are not reused in
     * another.
     */
    public static class CompareHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.module_name)
        public TextView mModuleName;
        @BindView(R.id.data_a)
        public TextView mDataA;
        @BindView(R.id.data_b)
        public TextView mDataB;
        @BindView(R.id.compare_triangle)
        public ImageView mCompareTriangle;
        @BindView(R.id.compare_result)
        public TextView mCompareResult;

        public CompareHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            setIsRecyclable(false);
        }
    }
}
