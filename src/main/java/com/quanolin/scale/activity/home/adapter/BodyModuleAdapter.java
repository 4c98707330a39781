/*
 * Drives a two-column grid of body measurements in a RecyclerView. Positions come in groups of
 * three: two grid cells, then a full-width row that stays at height zero until a cell of that pair
 * is tapped. The cells hold one module key each, plus a final explain cell showing the distance to
 * target weight. Tapping a cell updates openPosition and selectedPosition and notifies the
 * affected rows, and the bind methods read those two fields to draw the highlight, the arrows and
 * the open row's card, description and recent history. Nothing appears until setData, which
 * rebuilds gridPositions from the item count; mode picks keys, formatting and whether values can
 * be edited through ValueListener.
 */
package com.quanolin.scale.activity.home.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import calc2.BodyCalculator;
import calc2.BodyCalculator.CalcResult;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.app.App;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.LastThreeRecord;
import com.quanolin.scale.core.models.entities.weighing.MeasureUserInfoEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.widget.ColorCardView;

import app.config.ModuleResources;

import logging.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.DateFormatUtils;
import app.util.DebounceClickUtils;

/**
 * 数据表格
 */
public class BodyModuleAdapter extends RecyclerView.Adapter<BodyModuleAdapter.BaseViewHolder> {

    /**
     * Adapter position of the expanded full-width row, or -1 when every row is collapsed;
     * bindBigModule gives only this row WRAP_CONTENT height.
     */
    public int openPosition = -1;
    /**
     * Adapter position of the tapped grid cell, or -1. The click handlers set and clear it
     * together with openPosition, and the bind methods compare it by grid index to place the
     * highlight and arrows.
     */
    public int selectedPosition = -1;

    public Context context;
    public LayoutInflater inflater;
    /**
     * Null until setData; getItemCount returns 0 while it is null.
     */
    public ModuleData data;
    public List<LastThreeRecord> lastThreeRecords;
    /**
     * History lists per module key, built by getHistoryRecords. Cleared whenever data or
     * lastThreeRecords is replaced so stale lists are not shown.
     */
    public HashMap<String, List<LastThreeRecord.TempThreeRecord>> recordCache = new HashMap<>();

    /**
     * Supplies the weight and height units for every formatted value; the bind methods dereference
     * it, so it must be set before rows are bound.
     */
    public UserIdEntity userEntity;
    public ValueListener listener;
    /**
     * Passed to the BodyCalculator format calls for module values; weight differences against the
     * target always use a fixed 2 instead.
     */
    public int decimalPlaces;          //小数点位数

    /**
     * One of the MODE_ constants. It chooses the key list in initModuleKeys, the timestamps used
     * for history, whether arrows are drawn (body mode only) and whether values can be edited
     * (height mode only).
     */
    public int mode;
    public static final int MODE_BODY = 1;
    public static final int MODE_BMI = 2;
    public static final int MODE_HEIGHT = 3;

    //选中的位置
    public List<Integer> checkedPositions = new ArrayList<>();
    public String TAG = "BodyModuleAdapter";

    /**
     * Held in kg: it is formatted from "kg" into the user's weight unit with 2 decimals wherever
     * it is shown.
     */
    public double targetWeight; //目标体重

    /**
     * Static, so every adapter instance shares these and overwrites them in its constructor. The
     * holder constructors read itemWidth and itemHeight through the static getters, so an adapter
     * must be built before any holder is created.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int itemWidth;
    public static int itemHeight;

    /**
     * NORMAL and EXPLAIN are one-column grid cells; BIG is the full-width expandable row.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_BIG = 2;
    public static final int TYPE_EXPLAIN = 3;
    /**
     * Source-retention marker put on view-type ints. It lists no allowed values, so it documents
     * them and enforces nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemViewType {
    }

    //格子（小模块）的位置
    public List<Integer> gridPositions;
    //偶数位置
    public List<Integer> evenPositions;

    public final static List<String> NO_CALC_KEYS = new ArrayList<>();          //不需要计算结果的body数据(高度）
    public final static List<String> CONTENT_KEYS = new ArrayList<>();         //身体数据（脂肪含量、肌肉含量，蛋白质含量，水含量）
    public final static Map<String, String> CONTENT_WEIGHT_KEYS = new HashMap<>();             //以上各含量对应的克重

    static {
        // Filled once when the class loads; these collections are static and shared by every
        // adapter.
        NO_CALC_KEYS.add("height");
        CONTENT_KEYS.add("fat_content");
        CONTENT_KEYS.add("muscle_content");
        CONTENT_KEYS.add("protein");
        CONTENT_KEYS.add("water_content");

        //各身体含量对应的质量
        CONTENT_WEIGHT_KEYS.put("fat_content", "fat_weight");
        CONTENT_WEIGHT_KEYS.put("muscle_content", "muscle_weight");
        CONTENT_WEIGHT_KEYS.put("protein", "protein_weight");
        CONTENT_WEIGHT_KEYS.put("water_content", "water_weight");
    }

    //各模块的标识
    public List<String> moduleKeys;            //已创建的模块

    /**
     * Builds the key list for the mode and measures the cell size. The gridPositions and
     * evenPositions built here are empty, because getItemCount returns 0 while data is null;
     * setData builds the real ones.
     */
    public BodyModuleAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;

        inflater = LayoutInflater.from(context);
        initModuleKeys();

        gridPositions = buildGridPositions();
        evenPositions = buildEvenPositions();

        // 获取屏幕宽度
        screenWidth = ScreenUtils.getScreenWidth();
        // The cell width below is the screen width minus 30dp and 5dp, halved. For example, 1080px
        // at density 3 gives (1080 - 90 - 15) / 2 = 487px with integer division.
        screenHeight = ScreenUtils.getScreenHeight();

        //减去外边距后两列平分屏幕宽度
        itemWidth = (screenWidth - SizeUtils.dp2px(30) - SizeUtils.dp2px(5)) / 2;

        // Cell height in dp starts at 84 and drops by one dp for each full 25 below 2285, with a
        // floor of 74. For example, 2085 gives 84 - 200 / 25 = 76, while 1800 gives 84 - 19 = 65,
        // which is raised to 74.
        int maxCount = App.getInstance().getMaxCount();
        int height = 84;
        //数值小于2285时缩小item高度，最小为74
        if (maxCount < 2285) {
            height = 84 - (2285 - maxCount) / 25;
            height = height < 74 ? 74 : height;
        }
        Logger.e("now item height is : " + height);
        // Converted to px once and stored statically for every holder constructor to read.
        itemHeight = SizeUtils.dp2px(height);
    }

    /**
     * 根据最近三次历史数据，获取指定type的记录
     *
     * @param type
     * @return
     */
    public final List<LastThreeRecord.TempThreeRecord> getHistoryRecords(String type) {
        // Returns one entry per record in lastThreeRecords, in the same order. Each entry is the
        // record's first data item with a matching type, or a placeholder with value 0 when the
        // record has none. Height mode stamps entries with the record time, other modes with the
        // creation time. Results are cached per type until data or records are replaced.
        if (recordCache.containsKey(type)) {
            return recordCache.get(type);
        }
        // With no records an empty list is returned without caching, so a later
        // setLastThreeRecords is picked up.
        if (lastThreeRecords != null) {
            List<LastThreeRecord.TempThreeRecord> tempThrees = new ArrayList<>();

            for (LastThreeRecord br : lastThreeRecords) {
                boolean addNull = true;
                for (ReportDataEntity entity : br.getDatas()) {
                    if (TextUtils.equals(type, entity.getType())) {
                        //有相同type的数据
                        if (mode == MODE_HEIGHT) {
                            tempThrees.add(new LastThreeRecord.TempThreeRecord(br.getRecord_time(), br.getRecord_time_ts(), entity));
                        } else {
                            tempThrees.add(new LastThreeRecord.TempThreeRecord(br.getCreated(), br.getCreateTs(), entity));
                        }
                        addNull = false;
                        // Only the first matching item of a record is used; later items with the
                        // same type are ignored.
                        break;
                    }
                }

                //如果没有type的数据 则使用0代表
                if (addNull) {
                    // The bind methods print "--" for value 0, so this placeholder keeps a row for
                    // the record but shows it as empty.
                    ReportDataEntity entity = new ReportDataEntity();
                    entity.setType(type);
                    entity.setValue(0);   //0代表无数据
                    if (mode == MODE_HEIGHT) {
                        tempThrees.add(new LastThreeRecord.TempThreeRecord(br.getRecord_time(), br.getRecord_time_ts(), entity));
                    } else {
                        tempThrees.add(new LastThreeRecord.TempThreeRecord(br.getCreated(), br.getCreateTs(), entity));
                    }
                }
            }
            //缓存取过的自定义记录
            recordCache.put(type, tempThrees);
            return tempThrees;
        }
        return new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy; changes made by the caller change which cells show the
     * checked mark.
     */
    public List<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    /**
     * Only stored; the new target shows at the next bind, since nothing is notified here.
     */
    public void setTargetWeight(double targetWeight) {
        this.targetWeight = targetWeight;
    }

    /**
     * Static accessors for the holder constructors, which are static nested classes with no
     * adapter reference.
     */
    public static int getItemWidth() {
        return itemWidth;
    }

    public static int getItemHeight() {
        return itemHeight;
    }

    /**
     * Must be set before a value is tapped in height mode, because onValueClick calls it without a
     * null check.
     */
    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    /**
     * Positions in gridPositions are cells, and the cell whose grid index equals moduleKeys.size()
     * is the explain cell; every other position is a BIG row. For example, with 7 keys the grid is
     * [0, 1, 3, 4, 6, 7, 9, 10]: position 10 (index 7) is the explain cell, and 2, 5, 8 and 11 are
     * BIG.
     */
    @ItemViewType
    @Override
    public int getItemViewType(int position) {
        if (gridPositions.contains(position)) {
            if (gridPositions.lastIndexOf(position) == moduleKeys.size()) {
                return TYPE_EXPLAIN;
            }
            return TYPE_NORMAL;
        }
        return TYPE_BIG;
    }

    /**
     * Precondition: data has an entity for type, otherwise get(type) returns null and this throws.
     * The position is appended even if it is already listed, and the whole list is rebound so the
     * checked mark appears.
     */
    public void updateValue(int position, String type, double value) {
        //记录手动修改的位置
        checkedPositions.add(position);
        data.getEntities().get(type).setValue(value);
        notifyDataSetChanged();
    }

    /**
     * With a GridLayoutManager, cells take one span and BIG rows two, so each BIG row is as wide
     * as the two cells above it. Other layout managers get no lookup.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    @ItemViewType int type = getItemViewType(position);
                    switch (type) {
                        case TYPE_NORMAL:
                        case TYPE_EXPLAIN:
                            return 1;
                        case TYPE_BIG:
                            return 2;
                    }
                    return 2;
                }
            });
        }
    }

    /**
     * Dispatches by holder class. Any exception thrown while binding is printed and swallowed, so
     * a failing bind leaves that row partly filled instead of crashing. The payload strings passed
     * to notifyItemChanged reach no override here, so each notification runs a full bind of the
     * row.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        try {
            if (holder instanceof NormalModuleHolder) {
                bindNormalModule((NormalModuleHolder) holder);
            } else if (holder instanceof ExplainModuleHolder) {
                bindExplainModule((ExplainModuleHolder) holder);
            } else if (holder instanceof BigModuleHolder) {
                bindBigModule((BigModuleHolder) holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any view type other than NORMAL or EXPLAIN gets the expandable row layout.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @ItemViewType int viewType) {
        if (viewType == TYPE_NORMAL) {
            return new NormalModuleHolder(inflater.inflate(R.layout.item_home_module, parent, false));
        } else if (viewType == TYPE_EXPLAIN) {
            return new ExplainModuleHolder(inflater.inflate(R.layout.item_home_module_explain, parent, false));
        }
        return new BigModuleHolder(inflater.inflate(R.layout.item_module_expand, parent, false));
    }

    /**
     * With N module keys there are N + 1 cells (the extra one is the explain cell) and one BIG row
     * per pair of cells, counted as (N + 1) / 2 with integer division. For example, N = 7 gives 8
     * + 4 = 12 and N = 6 gives 7 + 3 = 10. Returns 0 while data is null.
     */
    @Override
    public int getItemCount() {
        if (data != null) {
            int count = moduleKeys.size() + 1;          //多加一个解释模块
            count = count + count / 2;                  //每两个小模块对应一个大块
            return count;
        }
        return 0;
    }

    /**
     * 初始化模块标识key
     */
    public final void initModuleKeys() {
        // Order matters: grid index i shows moduleKeys.get(i), so this list fixes where each
        // module sits. A mode outside the three constants leaves the list empty.
        moduleKeys = new ArrayList<>();
        if (mode == MODE_BODY) {
            moduleKeys.add("weight");
            moduleKeys.add("fat_content");
            moduleKeys.add("fat_free_mass");
            moduleKeys.add("bone_content");
            moduleKeys.add("muscle_content");
            moduleKeys.add("protein");
            moduleKeys.add("water_content");
        } else if (mode == MODE_BMI) {
            moduleKeys.add("bmi");
            moduleKeys.add("visceral_fat_content");
            moduleKeys.add("subcutaneous_fat");
            moduleKeys.add("skeletal_muscle_ratio");
            moduleKeys.add("calorie");
            moduleKeys.add("body_age");
            moduleKeys.add("height");
        } else if (mode == MODE_HEIGHT) {
            moduleKeys.add("height");
            moduleKeys.add("shoulder");
            moduleKeys.add("chest");
            moduleKeys.add("waist");
            moduleKeys.add("hip");
            moduleKeys.add("waist_hip_ratio");
        }
    }

    public void setUserEntity(UserIdEntity userEntity) {
        this.userEntity = userEntity;
        notifyDataSetChanged();
    }

    /**
     * Requires a waist_hip_ratio entity in the current data.
     */
    public void setWaistHipRatio(double waistHipRatio) {
        data.getEntities().get("waist_hip_ratio").setValue(waistHipRatio);
        notifyDataSetChanged();
    }

    //添加心率模块
    public void addHeartRate() {
        // Inserts heart_rate at index 0, once and only outside body mode, shifting every other
        // module one cell along. It neither notifies nor rebuilds gridPositions; those only follow
        // the new key count after the next setData.
        if (mode != MODE_BODY && !moduleKeys.contains("heart_rate")) {
            moduleKeys.add(0, "heart_rate");
        }
    }

    public void clearChecked() {
        //清空选中位置
        checkedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Selection and expansion are reset because old positions may not fit the new data. data is
     * assigned first because buildGridPositions and buildEvenPositions size themselves through
     * getItemCount, which is 0 while data is null.
     */
    public void setData(ModuleData data) {
        this.data = data;

        openPosition = -1;
        selectedPosition = -1;
        gridPositions = buildGridPositions();
        evenPositions = buildEvenPositions();
        //重置历史记录
        recordCache.clear();
        notifyDataSetChanged();
    }

    /**
     * New records invalidate every cached history list.
     */
    public void setLastThreeRecords(List<LastThreeRecord> lastThreeRecords) {
        this.lastThreeRecords = lastThreeRecords;
        recordCache.clear();
        notifyDataSetChanged();
    }

    /**
     * 基础ViewHolder，绑定视图并禁止复用
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holders are bound once per position. The binders don't reset every view (the checked
         * mark and the unit view are only ever changed one way), so these holders are kept out of
         * recycling.
         */
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the subclass's @BindView fields before any subclass constructor body runs,
            // which is why those bodies can read mInnerBox straight away.
            ButterKnife.bind(this, itemView);

            setIsRecyclable(false);
        }
    }

    /**
     * 可展开折叠的item
     */
    public static class BigModuleHolder extends BaseViewHolder {


        /**
         * bindBigModule moves the top arrow under the selected column and fills the card, history
         * box and description for the selected module.
         */
        @BindView(R.id.img_top_arrow)
        public ImageView mImgTopArrow;
        @BindView(R.id.card_box)
        public LinearLayout mCardBox;
        @BindView(R.id.card_view)
        public ColorCardView mCardView;
        @BindView(R.id.history_box)
        public LinearLayout mHistoryBox;
        @BindView(R.id.module_explain)
        public TextView mModuleExplain;
        @BindView(R.id.explain_box)
        public LinearLayout mExplainBox;
        @BindView(R.id.explain_label)
        public TextView mExplainLabel;
        @BindView(R.id.explain_info)
        public TextView mExplainInfo;

        public BigModuleHolder(@NonNull View itemView) {
            super(itemView);

            // Starts collapsed at height 0; bindBigModule switches only the open row to
            // WRAP_CONTENT. Inflating with the parent and attachToRoot false gives the view layout
            // params, so they are present here.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = 0;
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Toggles the full-width row below the tapped cell's pair, in four cases. Tapping the selected
     * cell closes the row. Tapping the other cell of an open pair only moves the selection.
     * Tapping a cell of another pair closes the old row and opens the new one. With nothing open,
     * the row is opened. Arrows are refreshed for the cells involved.
     */
    private void onNormalClick(NormalModuleHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // Cells sit at 3k and 3k + 1 and their row at 3k + 2, so a left cell adds 2 and a right
        // cell adds 1. For example, positions 3 and 4 both open row 5.
        int opPosition = position % 3 == 0 ? position + 2 : position + 1;           //展开的大模块的position
        int lastOpen = openPosition;
        int lastSelected = selectedPosition;

        // Checked first, so tapping the selected cell closes the row before the open-row cases are
        // considered.
        if (lastSelected == position) {
            //关闭
            openPosition = -1;
            selectedPosition = -1;
            notifyItemChanged(lastOpen, "close");
            //刷新箭头
            refreshArrows(position);

        } else if (lastOpen != -1) {        //已经打开，点击其他模块
            if (lastOpen == opPosition) {
                //同一个格子中切换
                selectedPosition = position;  //更新position
                // Same row with a new cell: the row rebinds to show the new module, and both cells
                // rebind so the highlight moves.
                notifyItemChanged(lastOpen, "change");
                notifyItemChanged(lastSelected, "bg");
                notifyItemChanged(position, "bg");

            } else {
                //切换格子
                openPosition = opPosition;       //更新展开位置
                selectedPosition = position;  //更新position
                // The old row rebinds and collapses because it no longer matches openPosition, and
                // the new row rebinds and expands.
                notifyItemChanged(lastOpen, "close");
                notifyItemChanged(opPosition, "open");
                //刷新箭头
                refreshArrows(position, lastSelected);
            }
        } else {
            //首次打开
            openPosition = opPosition;         //更新展开位置
            selectedPosition = position;    //更新position
            notifyItemChanged(opPosition, "open");

            //刷新箭头
            refreshArrows(position);
        }
    }

    /**
     * Applies the same open, move and close rules as onNormalClick to the explain cell, which also
     * opens the row below its pair. With no weight entity the tap is ignored.
     */
    private void onExplainClick(ReportDataEntity dataEntity, ExplainModuleHolder holder, View v) {
        if (dataEntity == null) {
            //无数据
            return;
        }

        int position = holder.getAdapterPosition();
        int opPosition = position % 3 == 0 ? position + 2 : position + 1;           //展开的大模块的position
        int lastOpen = openPosition;
        int lastSelected = selectedPosition;
        if (lastSelected == position) {
            //关闭
            openPosition = -1;
            selectedPosition = -1;
            notifyItemChanged(lastOpen, "close");
            //刷新箭头
            refreshArrows(position);

        } else if (lastOpen != -1) {        //已经打开，点击其他模块
            if (lastOpen == opPosition) {
                //同一个格子中切换
                selectedPosition = position;  //更新position
                notifyItemChanged(lastOpen, "change");
                notifyItemChanged(lastSelected, "bg");
                notifyItemChanged(position, "bg");

            } else {
                //切换格子
                openPosition = opPosition;       //更新展开位置
                selectedPosition = position;  //更新position
                notifyItemChanged(lastOpen, "close");
                notifyItemChanged(opPosition, "open");
                //刷新箭头
                refreshArrows(position, lastSelected);
            }
        } else {
            //首次打开
            openPosition = opPosition;         //更新展开位置
            selectedPosition = position;    //更新position
            notifyItemChanged(opPosition, "open");

            //刷新箭头
            refreshArrows(position);
        }
    }

    /**
     * Notifies every cell whose arrows depend on the given cells being selected, matching the
     * hiding rules in bindNormalModule. A left cell p with a right neighbour affects p, p + 1 and
     * the next pair's left cell p + 3. A right cell p affects p - 1, p and p + 2. For example, 3
     * and 4 both yield {3, 4, 6}, and the set drops duplicates when old and new cells overlap.
     */
    public final void refreshArrows(int... positions) {
        if (positions == null) {
            return;
        }
        Set<Integer> updates = new HashSet<>();
        int size = gridPositions.size();
        for (int position : positions) {
            int pos = gridPositions.lastIndexOf(position);
            int parity = pos % 2;
            // ++pos moves to the neighbour's index only to test that it exists. A left cell with
            // no right neighbour matches neither branch and notifies nothing.
            if (parity == 0 && ++pos < size) {
                updates.add(position);
                updates.add(position + 1);
                updates.add(position + 3);
            } else if (parity != 0) {
                updates.add(position - 1);
                updates.add(position);
                updates.add(position + 2);
            }
        }

        for (int position : updates) {
            notifyItemChanged(position, "arrow");
        }
    }

    /**
     * Only height mode reports taps on the value area. The listener gets the type, the cell's
     * adapter position and the current value, or 0 when there is no entity.
     */
    private void onValueClick(ReportDataEntity dataEntity, String type, NormalModuleHolder holder, View v) {
        if (mode == MODE_HEIGHT) {
            //只有身高页面可以编辑数值
            double value = dataEntity == null ? 0 : dataEntity.getValue();
            listener.onValueChanged(type, holder.getAdapterPosition(), value);
        }
    }

    //点击数值回调
    public interface ValueListener {
        /**
         * Receives the tapped module's type, adapter position and current value; updateValue takes
         * the same position and type to write a value back and mark the cell.
         */
        void onValueChanged(String type, int position, double value);
    }

    /**
     * Collects 2, 4, 6, and so on until the value reaches getItemCount, so the last entry can
     * equal the count. For example, 12 items give [2, 4, 6, 8, 10, 12]. The list is empty while
     * data is null.
     */
    public final List<Integer> buildEvenPositions() {
        List<Integer> tmp = new ArrayList<>();
        int size = getItemCount();
        int position = 0;
        while (position < size) {
            position += 2;
            tmp.add(position);
        }
        return tmp;
    }

    /**
     * Lists the two cell positions of each group of three, stepping by 3 up to getItemCount; for
     * example, 12 items give [0, 1, 3, 4, 6, 7, 9, 10]. A cell's index in this list is its module
     * index; even indices are left cells and odd ones right cells.
     */
    public final List<Integer> buildGridPositions() {
        List<Integer> tmp = new ArrayList<>();
        for (int i = 0, size = getItemCount(); i < size; i += 3) {
            tmp.add(i);
            tmp.add(i + 1);
        }
        return tmp;
    }

    /**
     * Fills a full-width row for the selected cell and sets its height. Every BIG row is filled
     * from selectedPosition, but only the one at openPosition gets WRAP_CONTENT and the rest stay
     * at 0. The top arrow is aligned to the selected column. The last grid cell shows weight
     * history relative to targetWeight, and any other cell shows that module's result card, recent
     * history and description.
     */
    public final void bindBigModule(BigModuleHolder holder) {
        if (selectedPosition != -1) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mImgTopArrow.getLayoutParams();
            // Arrow offset: half of the cell width minus 20dp. For example, itemWidth 487px with
            // 20dp = 60px gives (487 - 60) / 2 = 213px, measured from the start for a left cell
            // and from the end for a right one.
            int margin = (itemWidth - SizeUtils.dp2px(20)) / 2;
            int position = gridPositions.lastIndexOf(selectedPosition);
            if (position % 2 == 0) {
                params.gravity = Gravity.START;
                params.setMarginStart(margin);
                params.setMarginEnd(0);
            } else {
                params.gravity = Gravity.END;
                params.setMarginStart(0);
                params.setMarginEnd(margin);
            }
            holder.mImgTopArrow.setLayoutParams(params);

            // In body mode the last grid index is the explain cell (index 7 of 8 cells for 7
            // keys), so its row lists weight history instead of a module card.
            if (position == gridPositions.size() - 1) {
                //体重历史
                holder.mHistoryBox.removeAllViews();
                List<LastThreeRecord.TempThreeRecord> tmp = getHistoryRecords("weight");
                for (LastThreeRecord.TempThreeRecord record : tmp) {
                    View convertView = inflater.inflate(R.layout.item_module_history, holder.mHistoryBox, false);
                    TextView historyValue = convertView.findViewById(R.id.history_value);
                    TextView historyTime = convertView.findViewById(R.id.history_time);

                    // 0 marks a record with no reading for this key (see getHistoryRecords), and
                    // -10000 is treated as no value as well.
                    if (record.getDataEntity().getValue() == 0 || record.getDataEntity().getValue() == -10000) {
                        historyValue.setText("--");
                    } else {
                        // Signed distance from the target: the absolute value is formatted from kg
                        // into the user's unit with 2 decimals, and the minus sign is put back.
                        // For example, 68.5 against a target of 70 gives "-" followed by the
                        // formatted 1.5.
                        double difference = record.getDataEntity().getValue() - targetWeight;
                        String historyStrValue = BodyCalculator.formatValueWithUnit(Math.abs(difference),
                                "kg", userEntity.getWeightUnit(), "weight", 2);
                        if (difference < 0) {
                            historyStrValue = "-" + historyStrValue;
                        }
                        historyValue.setText(historyStrValue);
                    }


                    historyTime.setText(DateFormatUtils.format(record.getCreateTs()));
                    holder.mHistoryBox.addView(convertView);
                }
                holder.mModuleExplain.setVisibility(View.GONE);
                holder.mCardView.setVisibility(View.GONE);
                holder.mExplainBox.setVisibility(View.GONE);

            } else {

                // The grid index equals the module index, so the key comes straight from
                // moduleKeys.
                String type = moduleKeys.get(position);             //获取当前模块对应的标识
                ReportDataEntity dataEntity = data.getEntities().get(type);
                Logger.e("\u5927\u6a21\u5757 type %s\uff0cdataEntity %s", type, dataEntity);
                if (dataEntity != null) {
                    // A missing result is computed once and stored on the entity, from userInfo's
                    // age, gender and height and the weight in extraEntities (0 when absent).
                    // Without extraEntities no result is computed, and the card stays hidden
                    // unless one was already set.
                    if (dataEntity.getValue() != 0) {
                        //value 不等于0 计算结果
                        if (dataEntity.getCalcResult() == null && data.getExtraEntities() != null) {
                            //重新获取结算结果
                            double weight = data.getExtraEntities().get("weight") == null ? 0 :
                                    data.getExtraEntities().get("weight").getValue();
                            dataEntity.setCalcResult(BodyCalculator.getInstance().calcResult(dataEntity, data.getUserInfo().getAge(), data.getUserInfo().getGender(), weight, data.getUserInfo().getHeight(), userEntity.getWeightUnit()));
                        }

                        CalcResult res = dataEntity.getCalcResult();
                        // The card shows only for a result with at least one card; a zero value or
                        // a missing entity hides it.
                        if (res != null && res.getCardCount() != 0) {
                            holder.mCardView.setVisibility(View.VISIBLE);
                            holder.mCardView.bindData(dataEntity.getCalcResult(), dataEntity.getValue(), userEntity.getWeightUnit(), ModuleResources.moduleUnits.get(dataEntity.getType()), type, decimalPlaces);
                        } else {
                            holder.mCardView.setVisibility(View.GONE);
                        }

                    } else {
                        holder.mCardView.setVisibility(View.GONE);
                    }
                } else {
                    holder.mCardView.setVisibility(View.GONE);
                }


                //显示模块历史记录
                holder.mHistoryBox.removeAllViews();
                // Uses the same one-row-per-record layout as the weight history, but shows the
                // value itself rather than its distance from a target.
                List<LastThreeRecord.TempThreeRecord> tmp = getHistoryRecords(type);
                for (LastThreeRecord.TempThreeRecord record : tmp) {
                    View convertView = inflater.inflate(R.layout.item_module_history, holder.mHistoryBox, false);
                    TextView historyValue = convertView.findViewById(R.id.history_value);
                    TextView historyTime = convertView.findViewById(R.id.history_time);

                    if (record.getDataEntity().getValue() == 0 || record.getDataEntity().getValue() == -10000) {
                        historyValue.setText("--");
                    } else {
                        //设置value
                        String unit = ModuleResources.moduleUnits.get(record.getDataEntity().getType());
                        String historyStrValue;
                        // Unit choice. In height mode (except the ratio), height unit 0 formats
                        // with the unit, 1 gives feet and inches, and any other unit leaves the
                        // text empty. A height key in other modes uses feet and inches for unit 1.
                        // Everything else follows the weight unit.
                        if (mode == MODE_HEIGHT && !"waist_hip_ratio".equals(record.getDataEntity().getType())) {
                            if (userEntity.getHeightUnit() == 0) {
                                historyStrValue = BodyCalculator.formatValueWithUnit(record.getDataEntity().getValue(), unit, userEntity.getHeightUnit(), record.getDataEntity().getType(), decimalPlaces);
                            } else if (userEntity.getHeightUnit() == 1) {
                                // 转换成ft-in表示
                                historyStrValue = BodyCalculator.formatFeetInches(record.getDataEntity().getValue());
                            } else {
                                historyStrValue = "";
                            }

                        } else if ("height".equals(record.getDataEntity().getType())) {
                            // 高度数据
                            if (userEntity.getHeightUnit() == 1) {
                                historyStrValue = BodyCalculator.formatFeetInches(record.getDataEntity().getValue());
                            } else {
                                historyStrValue = BodyCalculator.formatValueWithUnit(record.getDataEntity().getValue(), unit, userEntity.getHeightUnit(), record.getDataEntity().getType(), decimalPlaces);
                            }

                        } else {
                            historyStrValue = BodyCalculator.formatValueWithUnit(record.getDataEntity().getValue(), unit, userEntity.getWeightUnit(), record.getDataEntity().getType(), decimalPlaces);
                        }

                        historyValue.setText(historyStrValue);
                    }

                    historyTime.setText(DateFormatUtils.format(record.getCreateTs()));
                    holder.mHistoryBox.addView(convertView);
                }

                //显示解释
                Integer resId = ModuleResources.moduleDescriptions.get(type);
                if (resId == null) {
                    holder.mModuleExplain.setVisibility(View.GONE);
                } else {
                    holder.mModuleExplain.setVisibility(View.VISIBLE);
                    holder.mModuleExplain.setText(resId);
                }
                holder.mCardBox.setVisibility(View.VISIBLE);
                holder.mExplainBox.setVisibility(View.GONE);         //不显示解释模块
            }
        }

        // Runs for every row, selected or not, so closing a row only needs a rebind that no longer
        // finds it at openPosition.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        //展开时高度自适应，否则为0
        layoutParams.height = (openPosition == holder.getAdapterPosition()) ? RecyclerView.LayoutParams.WRAP_CONTENT : 0;
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Grid cell showing the target weight and the current distance from it; its inner box is sized
     * to the shared cell size when the holder is created.
     */
    public static class ExplainModuleHolder extends BaseViewHolder {

        @BindView(R.id.inner_box)
        public LinearLayout mInnerBox;
        @BindView(R.id.module_name)
        public TextView mModuleName;
        @BindView(R.id.module_value)
        public TextView mModuleValue;
        @BindView(R.id.module_unit)
        public TextView mModuleUnit;

        public ExplainModuleHolder(@NonNull View itemView) {
            super(itemView);

            // The size is fixed once at creation from the static values measured by the adapter
            // constructor. The cast requires inner_box to sit directly in a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mInnerBox.getLayoutParams();
            layoutParams.width = BodyModuleAdapter.getItemWidth();
            layoutParams.height = BodyModuleAdapter.getItemHeight();
            mInnerBox.setLayoutParams(layoutParams);
        }
    }

    /**
     * Places the explain cell on its side of the grid, highlights it when it is the selected cell,
     * and writes the target weight into the name line and current weight minus target into the
     * value. Taps are wired to onExplainClick. In BMI and height modes the inner box is hidden.
     */
    public final void bindExplainModule(ExplainModuleHolder holder) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.mInnerBox.getLayoutParams();
        int position = gridPositions.lastIndexOf(holder.getAdapterPosition());           //目标条目在格子中的位置
        layoutParams.gravity = position % 2 == 0 ? Gravity.START : Gravity.END;         //左右对调
        holder.mInnerBox.setLayoutParams(layoutParams);

        int pos = gridPositions.lastIndexOf(holder.getAdapterPosition());
        // Selection is compared by grid index; only the cell whose index matches the selected one
        // is highlighted.
        if (selectedPosition != -1) {
            int lastPos = gridPositions.lastIndexOf(selectedPosition);
            holder.mInnerBox.setSelected(lastPos == pos);
        } else {
            holder.mInnerBox.setSelected(false);
        }

        // The box is hidden here and nothing in this method shows it again.
        if (mode == MODE_BMI || mode == MODE_HEIGHT) {
            holder.mInnerBox.setVisibility(View.GONE);       //模块隐藏
        }

        String unit;
        if (mode == MODE_HEIGHT) {
            unit = BodyCalculator.getHeightUnitLabel(userEntity.getHeightUnit());
        } else {
            unit = BodyCalculator.getDisplayUnit(ModuleResources.moduleUnits.get("weight"), userEntity.getWeightUnit());
        }

        // The target is formatted from kg into the user's weight unit with 2 decimals, and the
        // name line reads the label, a colon, that value and the unit.
        String strTargetWeight = BodyCalculator.formatValue(targetWeight, "kg", userEntity.getWeightUnit(), "weight", 2);
        String sTarget = holder.itemView.getContext().getString(R.string.targetWeighing) + ":" + strTargetWeight + unit;
        holder.mModuleName.setText(sTarget);
        ReportDataEntity entity = data.getEntities().get("weight");
        if (entity != null) {
            // Example: current 68.5 with target 70 gives -1.5. Its absolute value is formatted and
            // the sign added back, so the cell reads "-" followed by the formatted 1.5.
            double weightDifference = entity.getValue() - targetWeight;
            String str = BodyCalculator.formatValue(Math.abs(weightDifference), "kg", userEntity.getWeightUnit(), "weight", 2);
            if (weightDifference < 0) {
                str = "-" + str;
            }
            holder.mModuleValue.setText(str);
            holder.mModuleUnit.setText(unit);
        } else {
            // With no weight entity the unit view is left as it was, and the click set below does
            // nothing because onExplainClick returns on a null entity.
            holder.mModuleValue.setText("- -");
        }

        // The lambda captures the weight entity read above, so a tap uses the entity from the
        // latest bind.
        DebounceClickUtils.setDefaultDebounceClick(holder.itemView, v -> {
            onExplainClick(entity, holder, v);
        });
    }

    /**
     * Grid cell for one module: icon, name, value and unit, three arrow images and a checked mark.
     * Its inner box is sized to the shared cell size on creation.
     */
    public static class NormalModuleHolder extends BaseViewHolder {

        @BindView(R.id.inner_box)
        public LinearLayout mInnerBox;
        @BindView(R.id.value_layout)
        public LinearLayout mValuelayout;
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
        @BindView(R.id.checked)
        public ImageView mChecked;

        /**
         * Kept so that a rebind can remove the previous name-fitting listener before adding a new
         * one; without this, listeners would pile up on the same TextView.
         */
        private View.OnLayoutChangeListener mNameLayoutListener;

        public NormalModuleHolder(@NonNull View itemView) {
            super(itemView);

            // Same fixed sizing as the explain cell, from the static cell width and height.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mInnerBox.getLayoutParams();
            layoutParams.width = BodyModuleAdapter.getItemWidth();
            layoutParams.height = BodyModuleAdapter.getItemHeight();
            mInnerBox.setLayoutParams(layoutParams);
        }
    }

    /**
     * Binds one module cell. Its grid index gives its side and key; then come the icon, the title
     * with a listener that shrinks it to fit, arrows in body mode, the highlight, the value and
     * unit formatted by mode and unit, colouring by result level, and the click handlers.
     */
    public final void bindNormalModule(NormalModuleHolder holder) {
        int itemCount = gridPositions.size();           //所有格子的位置
        int position = gridPositions.lastIndexOf(holder.getAdapterPosition());           //当前条目在格子中的位置
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.mInnerBox.getLayoutParams();
        layoutParams.gravity = position % 2 == 0 ? Gravity.START : Gravity.END;         //左右对调
        holder.mInnerBox.setLayoutParams(layoutParams);         // style need to set here

        // The grid index doubles as the module index; the one index equal to moduleKeys.size()
        // belongs to the explain cell, which has its own view type.
        String type = moduleKeys.get(position);             //获取当前模块对应的标识
        Logger.e("body module adapter type %s", type);
        //设置按键图片及标题
        holder.mModuleIcon.setImageResource(ModuleResources.moduleIcons.get(type));
        holder.mModuleName.setText(ModuleResources.moduleTitles.get(type));
        if (holder.mNameLayoutListener != null) {
            holder.mModuleName.removeOnLayoutChangeListener(holder.mNameLayoutListener);
        }
        // After each layout the title is measured; when the text is wider than the view, the text
        // size is scaled by the ratio of the widths. For example, a 250px-wide text at size 40px
        // in a 200px view becomes 200 * 40 / 250 = 32px. The resize triggers another layout, which
        // changes nothing once the text fits.
        holder.mNameLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                boolean needScale = false;
                float contentWidth = v.getWidth();
                //测算字符宽度 measureText
                float textWidth = holder.mModuleName.getPaint().measureText(holder.mModuleName.getText().toString());
                //如果内容宽度大于控件宽度
                if (textWidth > contentWidth) {
                    needScale = true;
                }


                //获取textview的字体大小
                float textSize = holder.mModuleName.getTextSize();

                if (textWidth != contentWidth && needScale) {
                    float change = contentWidth * textSize / textWidth;
                    //设置新的字体大小
                    holder.mModuleName.setTextSize(TypedValue.COMPLEX_UNIT_PX, change);
                }

            }
        };
        holder.mModuleName.addOnLayoutChangeListener(holder.mNameLayoutListener);
        holder.mModuleOther.setText("");

        //隐藏所有箭头
        holder.mArrowCircle.setVisibility(View.GONE);
        holder.mArrowRight.setVisibility(View.GONE);
        holder.mArrowDown.setVisibility(View.GONE);

        if (mode == MODE_BODY) {
            //NormalModuleHolder 每种类型的箭头显示逻辑
            if (position % 2 == 0 && position + 2 < itemCount) {
                holder.mArrowCircle.setVisibility(View.VISIBLE);
            }
            if (position % 2 != 0 && position + 1 < itemCount) {
                holder.mArrowRight.setVisibility(View.VISIBLE);
            }
            if (position > 0 && position % 2 == 0) {
                holder.mArrowDown.setVisibility(View.VISIBLE);
            }

            //NormalModuleHolder 根据选中位置隐藏箭头
            if (selectedPosition != -1) {
                int pos = gridPositions.lastIndexOf(selectedPosition);
                if (pos % 2 == 0) {
                    if (pos == position) {
                        holder.mArrowCircle.setVisibility(View.GONE);
                    } else if (pos == position - 1) {
                        holder.mArrowRight.setVisibility(View.GONE);
                    } else if (pos == position - 2) {
                        holder.mArrowDown.setVisibility(View.GONE);
                    }
                } else {
                    if (pos == position) {
                        holder.mArrowRight.setVisibility(View.GONE);
                    } else if (pos == position + 1) {
                        holder.mArrowCircle.setVisibility(View.GONE);
                    } else if (pos == position - 1) {
                        holder.mArrowDown.setVisibility(View.GONE);
                    }
                }
            }
        }


        // Highlighted only when the selected cell has this cell's grid index.
        if (selectedPosition != -1) {
            int pos = gridPositions.lastIndexOf(selectedPosition);
            holder.mInnerBox.setSelected(pos == position);
        } else {
            holder.mInnerBox.setSelected(false);
        }

        // Null when the current data has no reading for this key.
        ReportDataEntity dataEntity = data.getEntities().get(type);
        //设置模块的背景色和文字颜色
        GradientDrawable drawable = (GradientDrawable) holder.mValuelayout.getBackground().mutate();
        int main = context.getResources().getColor(R.color.mainColor);
        //设置模块的背景色
        drawable.setColor(main);
        drawable.setAlpha(51);  //设置透明度 多透明设置多少

        //文字默认主题色
        holder.mModuleValue.setTextColor(main);
        holder.mModuleUnit.setTextColor(main);

        if (dataEntity != null) {
            if ("2".equals(dataEntity.getType())) {
                if (!moduleKeys.contains("heart_rate")) {
                    //手动添加心率模块
                    moduleKeys.add("heart_rate");
                }
                notifyDataSetChanged();
            }
            // 0 and -10000 both mean no value; only real values get a result, computed lazily and
            // cached on the entity.
            if (dataEntity.getValue() != 0 && dataEntity.getValue() != -10000) {
                //value 不等于0 计算结果
                if (dataEntity.getCalcResult() == null && data.getExtraEntities() != null) {
                    double weight = data.getExtraEntities().get("weight") == null ? 0 :
                            data.getExtraEntities().get("weight").getValue();
                    dataEntity.setCalcResult(BodyCalculator.getInstance().calcResult(dataEntity, data.getUserInfo().getAge(), data.getUserInfo().getGender(), weight, data.getUserInfo().getHeight(), userEntity.getWeightUnit()));
                }
            }

            //设置数值
            if (dataEntity.getValue() != 0 && dataEntity.getValue() != -10000) {
                // Height mode formats lengths in the user's height unit (feet and inches with the
                // unit view hidden for unit 1) and the ratio with the weight unit. Other modes
                // truncate height to an int, e.g. 175.6 becomes 175, and format the rest with the
                // weight unit.
                if (mode == MODE_HEIGHT) {
                    // body type 不等于腰臀比
                    if (!dataEntity.getType().equals("waist_hip_ratio")) {
                        if (userEntity.getHeightUnit() == 1) {
                            // 如果是ft-in 不显示单位
                            String height = BodyCalculator.formatFeetInches(dataEntity.getValue());
                            holder.mModuleValue.setText(height);
                            holder.mModuleUnit.setVisibility(View.GONE);
                        } else {
                            holder.mModuleValue.setText(BodyCalculator.formatValue(dataEntity.getValue(), ModuleResources.moduleUnits.get(type), userEntity.getHeightUnit(), type, decimalPlaces));
                        }
                    } else {
                        holder.mModuleValue.setText(BodyCalculator.formatValue(dataEntity.getValue(), ModuleResources.moduleUnits.get(type), userEntity.getWeightUnit(), type, decimalPlaces));
                    }

                } else {
                    if (dataEntity.getType().equals("height")) {
                        // 如果是身高
                        holder.mModuleValue.setText(BodyCalculator.formatHeightInt((int) dataEntity.getValue(), userEntity.getHeightUnit()));
                    } else {
                        holder.mModuleValue.setText(BodyCalculator.formatValue(dataEntity.getValue(), ModuleResources.moduleUnits.get(type), userEntity.getWeightUnit(), type, decimalPlaces));
                    }

                }


                // Unit label: the ratio and heart rate use their raw unit, heights use the
                // height-unit label (hidden for feet and inches), and everything else uses the
                // weight display unit.
                if (mode == MODE_HEIGHT) {
                    if (dataEntity.getType().equals("waist_hip_ratio")) {
                        holder.mModuleUnit.setText(ModuleResources.moduleUnits.get(dataEntity.getType()));

                    } else {
                        holder.mModuleUnit.setText(BodyCalculator.getHeightUnitLabel(userEntity.getHeightUnit()));
                    }
                } else {
                    if (dataEntity.getType().equals("height")) {
                        if (userEntity.getHeightUnit() == 1) {
                            holder.mModuleUnit.setVisibility(View.GONE);
                        }
                        holder.mModuleUnit.setText(BodyCalculator.getHeightUnitLabel(userEntity.getHeightUnit()));
                    } else {
                        if (dataEntity.getType().equals("heart_rate")) {
                            holder.mModuleUnit.setText(ModuleResources.moduleUnits.get(dataEntity.getType()));
                        } else {
                            holder.mModuleUnit.setText(BodyCalculator.getDisplayUnit(ModuleResources.moduleUnits.get(type), userEntity.getWeightUnit()));
                        }
                    }

                }

            } else {        //无数值
                // Placeholder for a reading of 0 or -10000; the unit text is emptied.
                holder.mModuleValue.setText("- -");
                holder.mModuleUnit.setText("");
            }

            //计算参考值范围
            if (!NO_CALC_KEYS.contains(type)) {
                if (dataEntity.getValue() != 0) {

                    CalcResult rst = dataEntity.getCalcResult();
                    if (rst != null && rst.getCardCount() != 0) {

                        double cardMin = dataEntity.getCalcResult().getReferenceInterval()[0];
                        double cardMax = dataEntity.getCalcResult().getReferenceInterval()[1];
                        String min = BodyCalculator.formatValue(cardMin, ModuleResources.moduleUnits.get(type), userEntity.getWeightUnit(), type, decimalPlaces);
                        String max = BodyCalculator.formatValue(cardMax, ModuleResources.moduleUnits.get(type), userEntity.getWeightUnit(), type, decimalPlaces);

                    }
                }
            }


            //设置模块的背景色和文字颜色
            if (dataEntity.getValue() != 0 && dataEntity.getValue() != -10000) {
                // The level is a 1-based index into the result's colours; for example, level 2
                // uses colors[1]. Both the background and the text take that colour.
                CalcResult rst = dataEntity.getCalcResult();
                if (rst != null && rst.getCardCount() != 0) {

                    GradientDrawable drawable1 = (GradientDrawable) holder.mValuelayout.getBackground().mutate();
                    int color = context.getResources().getColor(dataEntity.getCalcResult().getColors()[dataEntity.getCalcResult().getLevel() - 1]);

                    //设置模块的背景色 不透明度显示为20%
                    drawable1.setColor(color);
                    drawable1.setAlpha(51);

                    //文字也是该颜色
                    holder.mModuleValue.setTextColor(color);
                    holder.mModuleUnit.setTextColor(color);
                }

            }

        } else {
            // No entity exists for this key in the current data.
            holder.mModuleValue.setText("- -");
            holder.mModuleUnit.setText("");
        }

        // The value area and the whole cell get separate handlers: the value area starts editing
        // in height mode, and the cell toggles the row below its pair.
        DebounceClickUtils.setDefaultDebounceClick(holder.mValuelayout, v -> {
            onValueClick(dataEntity, type, holder, v);
        });
        DebounceClickUtils.setDefaultDebounceClick(holder.itemView, v -> {
            onNormalClick(holder, v);
        });

        //手动修改过的位置显示勾选标记
        if (checkedPositions.contains(holder.getAdapterPosition())) {
            holder.mChecked.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Data handed to setData. entities, keyed by module type, are displayed; extraEntities supply
     * the weight for result calculation; userInfo gives age, gender and height. The maps are
     * stored as given, and the adapter writes computed results and edited values into their
     * entities.
     */
    public static class ModuleData {

        public Map<String, ReportDataEntity> entities;
        public Map<String, ReportDataEntity> extraEntities;
        public MeasureUserInfoEntity userInfo;

        public ModuleData(Map<String, ReportDataEntity> entities, Map<String, ReportDataEntity> extraEntities, MeasureUserInfoEntity userInfo) {
            this.entities = entities;
            this.extraEntities = extraEntities;
            this.userInfo = userInfo;
        }

        public Map<String, ReportDataEntity> getEntities() {
            return entities;
        }

        public MeasureUserInfoEntity getUserInfo() {
            return userInfo;
        }

        public Map<String, ReportDataEntity> getExtraEntities() {
            return extraEntities;
        }
    }
}
