/*
 * Shows weight and BMI as two small cells followed by one expandable detail row in a RecyclerView.
 * setData stores the report map and measured user, rebuilds which positions are small cells,
 * clears the history cache and redraws. There are three rows only when the map holds exactly two
 * entries; otherwise there are none. Clicking a small cell records it as selected, marks the
 * detail row open and notifies the changed rows. Binding then reads openPosition and
 * selectedPosition to size and fill the detail row and to highlight the cell. setUserId must be
 * called before rows bind, since values are formatted in the user's weight unit.
 */
package com.quanolin.scale.activity.home.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ModuleResources;
import app.util.DateFormatUtils;
import app.util.DebounceClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import calc2.BodyCalculator;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.LastThreeRecord;
import com.quanolin.scale.core.models.entities.weighing.MeasureUserInfoEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.widget.ColorCardView;

import logging.Logger;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 这个模块仅用于显示体重和BMI
 */
public class BodyModuleOnlyWeightAndBmiAdapter extends RecyclerView.Adapter<BodyModuleOnlyWeightAndBmiAdapter.BaseModuleHolder> {
    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder; TYPE_NORMAL
     * rows take one grid span and the others take two.
     */
    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_BIG = 2;
    /**
     * Screen and cell sizes are static, so each new adapter overwrites them for every holder;
     * NormalModuleHolder reads the cell size when it is built.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int itemWidth;
    public static int itemHeight;

    public static final String TAG = "BodyModuleOnlyWeightAnd";

    //没有展开
    public int openPosition = -1;

    //被选择的条目
    public int selectedPosition = -1;

    /**
     * Adapter positions of the small cells. A cell's index in this list picks its entry in types
     * and its side: even indexes go left and odd ones right. The list is rebuilt from
     * getItemCount, so it stays empty until setData supplies a two-entry map.
     */
    public List<Integer> normalPositions;
    public List<Integer> bigPositions;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Report entries keyed by type name; bound entries keep their calculated result on themselves,
     * so it is computed once.
     */
    public Map<String, ReportDataEntity> reportMap;
    public MeasureUserInfoEntity measureUser;
    public UserIdEntity userId;
    /**
     * Decimal places passed to every value formatter; setPrecision does not redraw, so a change
     * shows at the next bind.
     */
    public int precision;
    public boolean isUnderTwo;
    public List<String> types;
    public List<LastThreeRecord> lastThreeRecords;
    /**
     * Per-type history lists filled lazily by getHistory; they are cleared only in setData.
     */
    public HashMap<String, List<LastThreeRecord.TempThreeRecord>> historyCache = new HashMap<>();
    /**
     * When true, the detail row hides its card even if there is data to show in it.
     */
    public boolean hideCards = false;


    /**
     * The adapter is built with no report, so both position lists start empty here.
     */
    public BodyModuleOnlyWeightAndBmiAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        initTypes();
        normalPositions = buildNormalPositions();
        bigPositions = buildBigPositions();
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();

        // Two columns: subtract SizeUtils.dp2px(30) and SizeUtils.dp2px(5) from the screen width, then halve the
        // rest.
        itemWidth = (screenWidth - SizeUtils.dp2px(30) - SizeUtils.dp2px(5)) / 2;
        // With a 1080-pixel screen at three pixels per dp, itemWidth is (1080 - 90 - 15) / 2 = 487
        // and itemHeight is 252.
        itemHeight = SizeUtils.dp2px(84);
    }

    /**
     * The order matches normalPositions: index 0, the left cell, shows weight and index 1, the
     * right cell, shows BMI.
     */
    public final void initTypes() {
        types = new ArrayList<>();
        types.add("weight");
        types.add("bmi");
    }


    //设置用户信息
    public void setUserId(UserIdEntity userId) {
        this.userId = userId;
        // A full redraw is needed because every cell formats its values in this user's weight
        // unit.
        notifyDataSetChanged();
    }

    //设置体成分数据
    public void setData(Map<String, ReportDataEntity> reportDataEntityMap, MeasureUserInfoEntity measureUser) {
        // measureUser is null when a page clears the report. Any open or selected row is
        // reset for the new data.
        this.reportMap = reportDataEntityMap;
        // reportMap must be set before the position lists are rebuilt, because getItemCount reads
        // it.
        this.measureUser = measureUser;

        openPosition = -1;
        selectedPosition = -1;
        //2岁以下的不显示BMI
        isUnderTwo = measureUser != null && measureUser.getAge() < 2;


        normalPositions = buildNormalPositions();
        bigPositions = buildBigPositions();

        // Cached history could belong to the previous data, so it is dropped and rebuilt on
        // demand.
        historyCache.clear();

        notifyDataSetChanged();
    }

    //近三次的数据
    public void setLastThreeRecords(List<LastThreeRecord> lastThreeRecords) {
        // The history cache is not cleared here, so types already cached keep their earlier lists
        // until setData runs.
        this.lastThreeRecords = lastThreeRecords;
        notifyDataSetChanged();
    }

    //获取大小
    public static int getItemWidth() {
        return itemWidth;
    }

    public static int getItemHeight() {
        return itemHeight;
    }

    //获取item的数量
    @Override
    public int getItemCount() {
        // Exactly two entries give two cells plus one detail row; any other size, or a null map,
        // shows nothing.
        if (reportMap != null && reportMap.size() == 2) {
            return 3;
        }
        return 0;
    }

    //获取item的类型
    @Override
    public int getItemViewType(int position) {
        // With three rows, positions 0 and 1 are small cells and position 2 is the detail row.
        if (normalPositions.contains(position)) {
            return TYPE_NORMAL;
        }
        return TYPE_BIG;
    }

    //如果是正常的条目，绑定基础信息
    public final void bindNormalHolder(final NormalModuleHolder viewHolder) {

        int size = normalPositions.size();
        // The position's index in normalPositions decides both side and type: position 1 gives
        // index 1, so the cell aligns to the end and shows bmi.
        int index = normalPositions.lastIndexOf(viewHolder.getAdapterPosition());

        FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) viewHolder.mInnerBox.getLayoutParams();


        if (index % 2 == 0) {
            lParams.gravity = Gravity.START;
        } else {
            lParams.gravity = Gravity.END;
        }
        viewHolder.mInnerBox.setLayoutParams(lParams);


        String type = types.get(index);

        Logger.e("body module adapter type %s", type);

        //注入基础信息
        viewHolder.mModuleIcon.setImageResource(ModuleResources.moduleIcons.get(type));
        // The extra text and all three arrows are cleared on every bind, so the cell starts with
        // none of them shown.
        viewHolder.mModuleName.setText(ModuleResources.moduleTitles.get(type));
        viewHolder.mModuleOther.setText("");
        viewHolder.mArrowCircle.setVisibility(View.GONE);
        viewHolder.mArrowRight.setVisibility(View.GONE);
        viewHolder.mArrowDown.setVisibility(View.GONE);


        //取出对应的数据
        ReportDataEntity reportDataEntity = reportMap.get(type);

        //取出对应数据
        if (reportDataEntity != null) {
            //条目的计算和更新
            if (reportDataEntity.getValue() != 0 && reportDataEntity.getCalcResult() == null) {


                // Weight falls back to 0 when the map has no weight entry; the result is stored on
                // the entity so that later binds reuse it.
                double weight = 0;

                if (reportMap.get("weight") != null) {
                    weight = reportMap.get("weight").getValue();
                }

                // This needs measureUser and userId to be set; a null there throws, and
                // onBindViewHolder catches it, so the cell stays only partly bound.
                reportDataEntity.setCalcResult(BodyCalculator.getInstance().calcResult(reportDataEntity, measureUser.getAge(), measureUser.getGender(), weight, measureUser.getHeight(), userId.getWeightUnit()));
            }

            //设置展示值
            if (reportDataEntity.getValue() != 0) {
                // A value of 0 counts as not measured and takes the else branch, which shows
                // dashes and no unit.
                viewHolder.mModuleValue.setText(BodyCalculator.formatValue(reportDataEntity.getValue(), ModuleResources.moduleUnits.get(type), userId.getWeightUnit(), type, precision));

                viewHolder.mModuleUnit.setText(BodyCalculator.getDisplayUnit(ModuleResources.moduleUnits.get(type), userId.getWeightUnit()));
            } else {
                //空数据
                viewHolder.mModuleValue.setText("- -");
                viewHolder.mModuleUnit.setText("");
            }

            //格式化标准范围的上下限（结果未使用）
            if (reportDataEntity.getValue() != 0 && reportDataEntity.getCalcResult().getCardCount() != 0) {
                double minValue = reportDataEntity.getCalcResult().getReferenceInterval()[0];
                double maxValue = reportDataEntity.getCalcResult().getReferenceInterval()[1];
                BodyCalculator.formatValue(minValue, ModuleResources.moduleUnits.get(type), userId.getWeightUnit(), type, precision);
                BodyCalculator.formatValue(maxValue, ModuleResources.moduleUnits.get(type), userId.getWeightUnit(), type, precision);
            }

            //设置展示值外背景的颜色
            if (reportDataEntity.getValue() != 0 && reportDataEntity.getCalcResult().getCardCount() != 0) {

                // mutate gives this view its own drawable state, so recoloring it does not tint
                // other views that share the same background resource.
                GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.mValuelayout.getBackground().mutate();
                // getLevel is one-based: level 1 picks getColors()[0].
                int drawableColor = context.getResources().getColor(reportDataEntity.getCalcResult().getColors()[reportDataEntity.getCalcResult().getLevel() - 1]);
                gradientDrawable.setColor(drawableColor);
                // 0x33 is 51 of 255, about 20% opacity, so the background is a pale form of the
                // text color.
                gradientDrawable.setAlpha(0x33);

                viewHolder.mModuleValue.setTextColor(drawableColor);
                viewHolder.mModuleUnit.setTextColor(drawableColor);
            }

            Logger.e(isUnderTwo + " 2岁以下测试 " + reportDataEntity.getType());


            // This runs after the normal coloring and overrides it: for users under two, BMI shows
            // dashes on a main-color background even when a value exists.
            if (isUnderTwo && reportDataEntity.getType().equals("bmi")) {
                //BMI
                viewHolder.mModuleValue.setText("- -");
                viewHolder.mModuleUnit.setText("");

                GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.mValuelayout.getBackground().mutate();
                //背景的颜色
                int drawableColor = context.getResources().getColor(R.color.mainColor);
                gradientDrawable.setColor(drawableColor);
                gradientDrawable.setAlpha(0x33);

                //文字的颜色
                viewHolder.mModuleValue.setTextColor(drawableColor);
                viewHolder.mModuleUnit.setTextColor(drawableColor);
            }


        } else {
            viewHolder.mModuleValue.setText("- -");
            viewHolder.mModuleUnit.setText("");
        }

        // Compares list indexes, not positions; with nothing selected, every cell is cleared.
        if (selectedPosition != -1) {
            int selectedKey = normalPositions.lastIndexOf(selectedPosition);
            viewHolder.mInnerBox.setSelected(selectedKey == index);
        } else {
            viewHolder.mInnerBox.setSelected(false);
        }

        // The listener is set again on each bind so that it captures this holder.
        DebounceClickUtils.setDefaultDebounceClick(viewHolder.itemView, view -> onItemClick(viewHolder, view));

    }

    //点击展开
    private void onItemClick(NormalModuleHolder viewHolder, View view) {

        // Both small cells map to the same detail row: position 0 gives 0 + 2 = 2, and position 1
        // gives 1 + 1 = 2.
        int position = viewHolder.getAdapterPosition();
        //算出大的条目的下标
        int bigPosition = position % 3 == 0 ? position + 2 : position + 1;

        // The old values are kept so that the rows they pointed to can be notified after the
        // fields change.
        int oldOpen = openPosition;
        int oldSelect = selectedPosition;

        //点同一个条目收起
        if (position == selectedPosition) {

            //需要收起已展开的条目和箭头

            openPosition = -1;
            selectedPosition = -1;
            // Clicking the selected cell again collapses the detail row and redraws the arrows
            // around that cell.
            notifyItemChanged(oldOpen, "close");
            notifyArrows(position);
        } else {
            if (oldOpen != -1) {
                // With three rows every click yields bigPosition 2, so once the row is open this
                // branch handles switching cells: the row stays open and only it and the two
                // cells' backgrounds are redrawn.
                if (oldOpen == bigPosition) {
                    //第一个条目展开时，点击第二个条目，只需要刷新箭头，不需要收起和展开
                    selectedPosition = position;
                    // The adapter does not override the payload form of onBindViewHolder, so each
                    // notified row is fully rebound whatever string is passed.
                    notifyItemChanged(oldOpen, "change");

                    notifyItemChanged(oldSelect, "bg");
                    notifyItemChanged(position, "bg");
                    return;
                } else {
                    //收起之前已经展开的条目，展开点击的，并刷新箭头
                    //开启点击的，收起上一个
                    openPosition = bigPosition;
                    // Otherwise the old detail row is closed and the new one opened, and arrows
                    // are refreshed for both the new and the old selection.
                    selectedPosition = position;
                    notifyItemChanged(oldOpen, "close");
                    notifyItemChanged(openPosition, "open");
                    notifyArrows(position, oldSelect);
                }
            } else {

                // Nothing is open yet, so this opens the detail row and redraws the arrows near
                // the clicked cell.
                openPosition = bigPosition;
                selectedPosition = position;

                notifyItemChanged(openPosition, "open");
                notifyArrows(position);
            }
        }
    }

    //修改箭头颜色
    public final void notifyArrows(int... positions) {
        // A set is used so that a row reached from several positions is notified only once.
        if (positions != null) {
            Set<Integer> set = new HashSet<>();
            int size = normalPositions.size();
            for (int pos : positions) {

                // Left cells (even index) refresh themselves, their right neighbour and pos + 3;
                // right cells refresh their left neighbour, themselves and pos + 2. Position 0
                // gives 0, 1 and 3, and position 1 gives the same set.
                int index = normalPositions.lastIndexOf(pos);

                int ss = index % 2;
                //左边的箭头
                if (ss == 0 && (++index) < size) {
                    // A left cell with no right neighbour in the list adds nothing.
                    set.add(pos);
                    set.add(pos + 1);
                    set.add(pos + 3);
                } else if (ss != 0) {
                    //右边的箭头
                    set.add(pos - 1);
                    set.add(pos);
                    set.add(pos + 2);
                }
            }
            for (Integer value : set) {
                notifyItemChanged(value, "arrow");
            }
        }
    }

    //小的模块条目
    public static class NormalModuleHolder extends BaseModuleHolder {

        @BindView(R.id.inner_box)
        public LinearLayout mInnerBox;
        @BindView(R.id.module_icon)
        public ImageView mModuleIcon;
        @BindView(R.id.module_name)
        public TextView mModuleName;
        @BindView(R.id.module_other)
        public TextView mModuleOther;
        @BindView(R.id.module_value)
        public TextView mModuleValue;
        @BindView(R.id.module_unit)
        public TextView mModuleUnit;
        @BindView(R.id.arrow_circle)
        public ImageView mArrowCircle;
        @BindView(R.id.arrow_right)
        public ImageView mArrowRight;
        @BindView(R.id.arrow_down)
        public ImageView mArrowDown;

        @BindView(R.id.value_layout)
        public LinearLayout mValuelayout;


        /**
         * The base constructor has already bound the fields, so mInnerBox is set here; each cell
         * is sized to the shared static width and height.
         */
        public NormalModuleHolder(@NonNull View itemView) {
            super(itemView);
            FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) mInnerBox.getLayoutParams();

            lParams.width = getItemWidth();

            lParams.height = getItemHeight();

            mInnerBox.setLayoutParams(lParams);

        }
    }

    //body详细信息卡片
    public static class BigModuleHolder extends BaseModuleHolder {
        @BindView(R.id.img_top_arrow)
        public ImageView mImgTopArrow;
        @BindView(R.id.card_view)
        public ColorCardView mCardView;
        @BindView(R.id.history_box)
        public LinearLayout mHistoryBox;
        @BindView(R.id.module_explain)
        public TextView mModuleExplain;
        @BindView(R.id.explain_box)
        public LinearLayout mExplainBox;

        /**
         * A new detail row starts collapsed at zero height; bindBigHolder sets WRAP_CONTENT only
         * while its position equals openPosition.
         */
        public BigModuleHolder(@NonNull View itemView) {
            super(itemView);
            //默认收起
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = 0;
            itemView.setLayoutParams(lp);
            // bindBigHolder toggles only mModuleExplain, so this box stays hidden after binding.
            mExplainBox.setVisibility(View.GONE);

        }

    }

    //取出某类型近三次的历史记录，带缓存
    public final List<LastThreeRecord.TempThreeRecord> getHistory(String type) {
        // The cached list object itself is returned, so any change a caller makes to it shows in
        // later binds.
        if (historyCache.containsKey(type)) {
            return historyCache.get(type);
        }

        if (lastThreeRecords != null) {
            ArrayList<LastThreeRecord.TempThreeRecord> list = new ArrayList<>();
            //lastThreeRecords为null,空指针异常，这里必须做非null检查
            for (LastThreeRecord record : lastThreeRecords) {
                // Only the first datum of the matching type is taken from each record, so each
                // record adds at most one entry, in the order of lastThreeRecords.
                for (ReportDataEntity data : record.getDatas()) {
                    if (TextUtils.equals(type, data.getType())) {
                        list.add(new LastThreeRecord.TempThreeRecord(record.getCreated(), record.getCreateTs(), data));
                        break;
                    }
                }
            }
            historyCache.put(type, list);

            return list;
        } else {
            // Without records, an empty list is returned and not cached, so records set later are
            // still picked up.
            return new ArrayList<>();
        }
    }

    //设置小数点
    public void setPrecision(int precision) {
        this.precision = precision;
    }

    //创建item类型
    @NonNull
    @Override
    public BaseModuleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_NORMAL inflates a cell; any other type inflates the expandable detail row.
        if (viewType == TYPE_NORMAL) {
            View view = inflater.inflate(R.layout.item_home_module, parent, false);
            return new NormalModuleHolder(view);
        }
        View view = inflater.inflate(R.layout.item_module_expand, parent, false);
        return new BigModuleHolder(view);
    }

    //绑定基础信息
    @Override
    public void onBindViewHolder(@NonNull BaseModuleHolder holder, int position) {
        // Any exception from binding, such as one from a null user or report, is printed and
        // swallowed, and the row keeps only what was bound before it.
        try {
            if (holder instanceof NormalModuleHolder) {
                bindNormalHolder((NormalModuleHolder) holder);
            } else {
                bindBigHolder((BigModuleHolder) holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //绑定大的信息
    public final void bindBigHolder(BigModuleHolder viewHolder) {
        // With nothing selected, only the height step at the end runs.
        if (selectedPosition != -1) {

            //上箭头的位置
            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) viewHolder.mImgTopArrow.getLayoutParams();
            //箭头的偏移
            int width = BodyModuleOnlyWeightAndBmiAdapter.itemWidth - SizeUtils.dp2px(20);
            // The arrow margin is half of (itemWidth - SizeUtils.dp2px(20)). For example, itemWidth 500 and
            // SizeUtils.dp2px(20) = 40 give a margin of 230 from the selected cell's side.
            width = width / 2;
            //根据不同的位置，设置偏移
            int index = normalPositions.lastIndexOf(selectedPosition);
            // The arrow sits under the selected cell: index 0 anchors it to the start with a start
            // margin, and index 1 anchors it to the end with an end margin.
            if (index % 2 == 0) {
                lParams.gravity = Gravity.START;
                lParams.setMarginStart(width);
                lParams.setMarginEnd(0);
            } else {
                lParams.gravity = Gravity.END;
                lParams.setMarginStart(0);
                lParams.setMarginEnd(width);
            }
            viewHolder.mImgTopArrow.setLayoutParams(lParams);

            // Uses the same index-to-type mapping as bindNormalHolder, so the detail row shows the
            // selected cell's data.
            String type = types.get(index);

            //获取详细元素
            ReportDataEntity reportDataEntity = reportMap.get(type);
            //取出对应的数据
            if (reportDataEntity != null) {

                //设置数据
                if (reportDataEntity.getValue() != 0) {
                    //设置CardView数据
                    if (reportDataEntity.getCalcResult() == null) {
                        // Computes the result if the cell bind has not already cached it; the
                        // weight value is read from the map's weight entry.
                        reportDataEntity.setCalcResult(BodyCalculator.getInstance().calcResult(reportDataEntity, measureUser.getAge(), measureUser.getGender(), reportMap.get("weight").getValue(), measureUser.getHeight(), userId.getWeightUnit()));
                    }

                    // A card count of zero means there is no card to show, so the card is hidden.
                    if (reportDataEntity.getCalcResult().getCardCount() != 0) {
                        if (isUnderTwo) {
                            //2岁以下不显示CardView，特殊处理
                            viewHolder.mCardView.setVisibility(View.GONE);
                        } else {
                            viewHolder.mCardView.setVisibility(View.VISIBLE);
                        }

                        //需要重新展示，重新显示CardView
                        viewHolder.mCardView.bindData(reportDataEntity.getCalcResult(), reportDataEntity.getValue(), userId.getWeightUnit(), ModuleResources.moduleUnits.get(reportDataEntity.getType()), type, precision);
                    } else {

                        //无CardView
                        viewHolder.mCardView.setVisibility(View.GONE);
                    }
                } else {

                    //无CardView
                    viewHolder.mCardView.setVisibility(View.GONE);
                }

                // hideCards is checked last, so it overrides every visibility set above.
                if (hideCards) {
                    viewHolder.mCardView.setVisibility(View.GONE);
                }


            } else {

                //无CardView
                viewHolder.mCardView.setVisibility(View.GONE);
            }

            //设置数据 上一次的体重信息
            viewHolder.mHistoryBox.removeAllViews();


            // Old history views are removed first so that rebinding does not stack duplicate rows;
            // each record then adds one inflated row with its value in the user's unit and its
            // date.
            for (LastThreeRecord.TempThreeRecord threeRecord : getHistory(type)) {
                View historyItemView = inflater.inflate(R.layout.item_module_history, viewHolder.mHistoryBox, false);
                TextView tvHistoryValue = (TextView) historyItemView.findViewById(R.id.history_value);
                TextView tvHistoryTime = (TextView) historyItemView.findViewById(R.id.history_time);

                tvHistoryValue.setText(BodyCalculator.formatValueWithUnit(threeRecord.getDataEntity().getValue(), ModuleResources.moduleUnits.get(threeRecord.getDataEntity().getType()), userId.getWeightUnit(), threeRecord.getDataEntity().getType(), precision));

                tvHistoryTime.setText(DateFormatUtils.formatDate(threeRecord.getCreateTs()));
                viewHolder.mHistoryBox.addView(historyItemView);
            }


            // Visibility is set only for users under two, so for older users mHistoryBox keeps
            // whatever visibility it already had.
            if (isUnderTwo) {
                if ("bmi".equals(type)) {
                    //BMI
                    viewHolder.mHistoryBox.setVisibility(View.GONE);
                } else {
                    viewHolder.mHistoryBox.setVisibility(View.VISIBLE);
                }
            }


            //设置介绍
            Integer type_explain = ModuleResources.moduleDescriptions.get(type);
            // A type with no description resource hides the text.
            if (type_explain == null) {
                viewHolder.mModuleExplain.setVisibility(View.GONE);
            } else {
                viewHolder.mModuleExplain.setVisibility(View.VISIBLE);
                viewHolder.mModuleExplain.setText(type_explain);
            }

        }

        final ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        // Collapsing uses zero height instead of removing the row, so the item count stays at
        // three.
        lp.height = openPosition == viewHolder.getAdapterPosition() ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        viewHolder.itemView.setLayoutParams(lp);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lManager = recyclerView.getLayoutManager();
        // Span sizes are set only for a GridLayoutManager; other layout managers place the rows by
        // their own rules.
        if (lManager instanceof GridLayoutManager) {
            ((GridLayoutManager) lManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // Small cells take one span and the detail row two, so in a two-span grid the
                    // cells share a line and the detail row fills the line below.
                    int type = getItemViewType(position);
                    if (type == TYPE_NORMAL) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }

    public abstract static class BaseModuleHolder extends RecyclerView.ViewHolder {

        public BaseModuleHolder(@NonNull View itemView) {
            super(itemView);

            // Binding happens here, before the subclass constructor bodies run, because they use
            // the bound views.
            ButterKnife.bind(this, itemView);
            // Holders are never recycled, so state set in one bind, such as heights and colors,
            // stays with that row.
            setIsRecyclable(false);
        }
    }

    //每3个加1个BiG 找到large的下标
    public final List<Integer> buildBigPositions() {
        // Adds 2, 4 and so on while the last value added is below the item count; with zero items
        // the list is empty.
        int counter = 0;
        List<Integer> normal = new ArrayList<>();
        int size = getItemCount();
        while (counter < size) {
            counter += 2;
            normal.add(counter);
        }
        return normal;
    }

    //找到normal的下标
    public final List<Integer> buildNormalPositions() {
        List<Integer> normal = new ArrayList<>();
        // Each block of three positions adds its first two: three items give [0, 1], and zero
        // items give an empty list.
        for (int i = 0, size = getItemCount(); i < size; i += 3) {
            normal.add(i);
            normal.add(i + 1);
        }
        return normal;
    }

    /**
     * The setter does not redraw; the flag takes effect the next time the detail row is bound.
     */
    public void setHideCards(boolean b) {
        hideCards = b;
    }

}
