/*
 * Feeds a RecyclerView grid that shows a height module cell, a height-change cell and a full-width
 * detail row that opens beneath them. Positions come in groups of three: the first two are grid
 * cells listed in gridPositions, and the third is the expand row. With data present, position 0 is
 * the height cell, 1 the change cell and 2 the expand row. Clicking a cell updates clickedPosition
 * and expandedPosition and notifies the affected items; each rebind reads those two fields to set
 * highlight, arrow placement and row height. setData must run before anything shows, because it
 * rebuilds the position lists and makes getItemCount non-zero.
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

import androidx.annotation.NonNull;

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

import app.config.ModuleResources;

import logging.Logger;

import app.util.DateFormatUtils;
import app.util.DebounceClickUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BodyModuleHeightAdapter extends RecyclerView.Adapter<BodyModuleHeightAdapter.BaseModuleHolder> {
    /**
     * 普通模块
     */
    public static final int ITEM_TYPE_NORMAL = 1;
    /**
     * 展开模块
     */
    public static final int ITEM_TYPE_BIG = 2;
    /**
     * 身高变化解释模块
     */
    public static final int ITEM_TYPE_EXPLAIN = 3;
    public Context context;
    public LayoutInflater inflater;
    public int expandedPosition = -1; // 当前展开的 position
    /**
     * Filled by buildEvenPositions; with three items it holds 2 and 4.
     */
    public List<Integer> evenPositions;
    /**
     * Adapter positions of the grid cells in display order. A cell's index in this list decides
     * its column (even index left, odd right) and which entry of moduleTypes it shows.
     */
    public List<Integer> gridPositions;

    /**
     * Adapter position of the highlighted cell, or -1 when nothing is selected. It is set and
     * cleared together with expandedPosition, which is the expand row belonging to that cell's
     * group.
     */
    public int clickedPosition = -1;
    /**
     * These four sizes are static, so all instances share them and the most recently constructed
     * adapter's values apply; holders read itemWidth and itemHeight when they are created.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int itemWidth;
    public static int itemHeight;
    public List<LastThreeRecord> recentRecords;
    public UserIdEntity user;
    public MeasureUserInfoEntity userInfo;
    public Map<String, ReportDataEntity> reportDataMap;
    /**
     * Module keys for the grid cells in order. Its size also marks the grid index that becomes the
     * change cell.
     */
    public List<String> moduleTypes;

    /**
     * Lists built by getRecentRecords, keyed by module type; setData is the only method that
     * empties it.
     */
    public HashMap<String, List<LastThreeRecord.TempThreeRecord>> recordCache = new HashMap<>();

    public BodyModuleHeightAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        // Here reportDataMap is still null, so getItemCount is 0 and both position lists come out
        // empty until setData rebuilds them.
        initModuleTypes();
        gridPositions = buildGridPositions();
        evenPositions = buildEvenPositions();

        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        // Two cells share what is left after 30dp and 5dp are taken away; for example, a 1080px
        // screen at density 3 gives (1080 - 90 - 15) / 2 = 487px with integer division.
        itemWidth = (screenWidth - SizeUtils.dp2px(30.0F) - SizeUtils.dp2px(5.0F)) / 2;
        // 84dp is 252px at density 3.
        itemHeight = SizeUtils.dp2px(84.0F);
    }

    public final void initModuleTypes() {
        moduleTypes = new ArrayList<>();
        moduleTypes.add("height");
    }

    public void setUser(UserIdEntity user) {
        this.user = user;
        notifyDataSetChanged();
    }

    public final void bindNormalModule(NormalModuleHolder holder) {
        // lastIndexOf maps the adapter position to a grid slot; position 0 gives index 0, which
        // means the left column and the first module type.
        int gridIndex = gridPositions.lastIndexOf(holder.getAdapterPosition());
        FrameLayout.LayoutParams normalLayoutParams = (FrameLayout.LayoutParams) holder.mInnerBox.getLayoutParams();
        normalLayoutParams.gravity = (gridIndex % 2 == 0) ? Gravity.START : Gravity.END;
        /**
         * 当item的样式改变的时候，必须要调用setLayoutParams,否则设置的gravity属性不会生效
         */
        holder.mInnerBox.setLayoutParams(normalLayoutParams);
        // The grid index doubles as the index into moduleTypes, so this only works for cells
        // before the change cell, whose index equals the list size.
        String type = moduleTypes.get(gridIndex);
        Logger.e("body module adapter type %s",type);
        holder.mModuleIcon.setImageResource(ModuleResources.moduleIcons.get(type));
        holder.mModuleName.setText(ModuleResources.moduleTitles.get(type));
        holder.mModuleOther.setText("");

        holder.mArrowCircle.setVisibility(View.GONE);
        holder.mArrowRight.setVisibility(View.GONE);
        holder.mArrowDown.setVisibility(View.GONE);

        ReportDataEntity data = reportDataMap.get(type);
        if (data != null) {
            // The calculation runs at most once per entity and is stored on it, so later binds and
            // the expand row reuse it. A value of 0 is treated as no measurement and skips it.
            if (data.getValue() != 0 && data.getCalcResult() == null) {
                // Weight is taken from the same report; without a weight entry, 0 is passed.
                double weight = reportDataMap.get("weight") == null ? 0 : reportDataMap.get("weight").getValue();
                data.setCalcResult(
                        BodyCalculator.getInstance().calcResult(
                                data,
                                userInfo.getAge(),
                                userInfo.getGender(), weight, userInfo.getHeight(), user.getWeightUnit()
                        )
                );
            }

            if (data.getValue() != 0) {
                // The value is truncated to int before being formatted in the user's height unit.
                holder.mModuleValue.setText(BodyCalculator.formatHeightInt((int) data.getValue(), user.getHeightUnit()));
                holder.mModuleUnit.setText(BodyCalculator.getHeightUnitLabel(user.getHeightUnit()));
            } else {
                holder.mModuleValue.setText("- -");
                holder.mModuleUnit.setText("");
            }

            if (data.getValue() != 0) {
                BodyCalculator.CalcResult calcResult = data.getCalcResult();
                if (calcResult != null && calcResult.getCardCount() != 0) {
                    // mutate gives this view its own drawable, so the tint does not spread to
                    // other views sharing the background resource.
                    GradientDrawable background = (GradientDrawable) holder.mValuelayout.getBackground().mutate();
                    // Levels count from 1, so level 1 picks colors[0]; the entry is resolved as a
                    // colour resource id.
                    int color = context.getResources().getColor(data.getCalcResult().getColors()[data.getCalcResult().getLevel() - 1]);
                    background.setColor(color);
                    // An alpha of 51 out of 255 leaves the background at about 20% opacity, while
                    // the text keeps the full colour.
                    background.setAlpha(51);
                    holder.mModuleValue.setTextColor(color);
                    holder.mModuleUnit.setTextColor(color);
                }
            }
        } else {
            holder.mModuleValue.setText("- -");
            holder.mModuleUnit.setText("");
        }

        // The highlight compares grid indexes with the clicked cell, so it only changes when this
        // item is rebound.
        if (clickedPosition != -1) {
            int clickedGridIndex = gridPositions.lastIndexOf(clickedPosition);
            holder.mInnerBox.setSelected(clickedGridIndex == gridIndex);
        } else {
            holder.mInnerBox.setSelected(false);
        }

        /**
         * 绑定总览模块的点击事件
         */
        DebounceClickUtils.setDefaultDebounceClick(holder.itemView, (v) -> onNormalModuleClick(holder, v));
    }

    private void onNormalModuleClick(NormalModuleHolder holder, View v) {
        // The position is read at click time, so the holder's current place is used. The row
        // arithmetic sends clicks on 0 and 1 to expand row 2, and clicks on 3 or 4 to row 5.
        int clickPos = holder.getAdapterPosition();
        // 每行两个模块之后是该行的展开模块
        int expandPos = clickPos % 3 == 0 ? clickPos + 2 : clickPos + 1;

        int oldPos = expandedPosition;
        int oldClickedPos = clickedPosition;

        // There are four cases. Clicking the same cell again collapses the row. Clicking another
        // cell of the open row swaps its content and highlight. Clicking a cell of another row
        // closes the old row and opens the new one. With nothing open, the row opens.
        if (oldClickedPos == clickPos) {
            expandedPosition = -1;
            clickedPosition = -1;
            // This class has no payload-taking onBindViewHolder, so payload strings are not read
            // and each notify leads to a full rebind of that item.
            notifyItemChanged(oldPos, "close");
            notifyArrowChanged(clickPos);
        } else if (oldPos != -1) {
            if (oldPos == expandPos) {
                clickedPosition = clickPos;
                notifyItemChanged(oldPos, "change");
                // Both the old and the new cell are rebound, so the highlight moves from one to
                // the other.
                notifyItemChanged(oldClickedPos, "bg");
                notifyItemChanged(clickPos, "bg");
            } else {
                expandedPosition = expandPos;
                clickedPosition = clickPos;
                notifyItemChanged(oldPos, "close");
                notifyItemChanged(expandPos, "open");
                notifyArrowChanged(clickPos, oldClickedPos);
            }
        } else {
            expandedPosition = expandPos;
            clickedPosition = clickPos;
            notifyItemChanged(expandPos, "open");
            notifyArrowChanged(clickPos);
        }
    }

    public final void bindBigModule(BigModuleHolder holder) {

        /**
         * 展开模块
         */
        if (clickedPosition != -1) {
            // The arrow and content are only updated when a cell is selected; otherwise only the
            // height step below runs, and the row collapses.
            LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) holder.mImgTopArrow.getLayoutParams();
            // This is half of the cell width left after 20dp. With itemWidth 487px at density 3 it
            // is (487 - 60) / 2 = 213px, used as the start margin under a left cell or the end
            // margin under a right cell.
            int gap = (itemWidth - SizeUtils.dp2px(20.0F)) / 2;
            int clickedGridIndex = gridPositions.lastIndexOf(clickedPosition);
            if (clickedGridIndex % 2 == 0) {
                imgLayoutParams.gravity = Gravity.START;
                imgLayoutParams.setMarginStart(gap);
                imgLayoutParams.setMarginEnd(0);
            } else {
                imgLayoutParams.gravity = Gravity.END;
                imgLayoutParams.setMarginStart(0);
                imgLayoutParams.setMarginEnd(gap);
            }

            holder.mImgTopArrow.setLayoutParams(imgLayoutParams);

            //最后一个模块是解释模块
            if (clickedGridIndex == gridPositions.size() - 1) {
                // With gridPositions [0, 1], the change cell at position 1 has index 1, so it
                // takes this branch, which hides the card and the description.
                holder.mCardView.setVisibility(View.GONE);
                holder.mModuleExplain.setVisibility(View.GONE);

                // Clearing first keeps repeated binds from stacking duplicate history rows.
                holder.mHistoryBox.removeAllViews();
                List<LastThreeRecord.TempThreeRecord> types = getRecentRecords("height");
                LastThreeRecord.TempThreeRecord last = null;
                List<View> temp = new ArrayList<>();
                // Each pair of neighbouring records yields one row showing next minus last. For
                // example, heights 170, 172, 171 give +2 and -1, so N records make N-1 rows and a
                // single record makes none.
                for (LastThreeRecord.TempThreeRecord next : types) {

                    if (last != null) {
                        View v = inflater.inflate(R.layout.item_module_history, holder.mHistoryBox, false);
                        TextView value = v.findViewById(R.id.history_value);
                        TextView time = v.findViewById(R.id.history_time);

                        // Values are truncated to int before subtracting, so fractions are
                        // dropped; a difference of 0 shows with a plus sign.
                        int l = (int) last.getDataEntity().getValue();
                        int n = (int) next.getDataEntity().getValue();
                        int diff = n - l;

                        String valueStr = String.format("%s%s%s",
                                (diff < 0 ? "-" : "+"),
                                BodyCalculator.formatHeightInt(Math.abs(diff), user.getHeightUnit()),
                                BodyCalculator.getHeightUnitLabel(user.getHeightUnit())
                        );
                        value.setText(valueStr);
                        time.setText(DateFormatUtils.formatTime(next.getCreateTs()));

                        temp.add(v);
                    }

                    last = next;
                }

                // Reversing puts the row from the final pair first, so in the example above -1 is
                // shown above +2.
                Collections.reverse(temp);
                for (View view : temp) {
                    holder.mHistoryBox.addView(view);
                }
            } else {
                // Any other grid index shows its module type's result card, each recorded value
                // and a description.
                String type = moduleTypes.get(clickedGridIndex);
                ReportDataEntity data = reportDataMap.get(type);
                if (data != null) {
                    if (data.getValue() != 0) {

                        if (data.getCalcResult() == null) {

                            double weight = reportDataMap.get("weight") == null ? 0 : reportDataMap.get("weight").getValue();
                            data.setCalcResult(
                                    BodyCalculator.getInstance().calcResult(
                                            data,
                                            userInfo.getAge(),
                                            userInfo.getGender(), weight, userInfo.getHeight(), user.getWeightUnit()
                                    )
                            );
                        }

                        // The card shows only for a non-zero value whose result has cards. Every
                        // other path hides it, so rebinding for another cell does not leave an old
                        // card visible.
                        if (data.getCalcResult() != null && data.getCalcResult().getCardCount() != 0) {
                            holder.mCardView.setVisibility(View.VISIBLE);
                            holder.mCardView.bindData(data.getCalcResult(), data.getValue(),
                                    user.getWeightUnit(), ModuleResources.moduleUnits.get(data.getType()),
                                    type,1
                            );
                        } else {
                            holder.mCardView.setVisibility(View.GONE);
                        }
                    } else {
                        holder.mCardView.setVisibility(View.GONE);
                    }
                } else {
                    holder.mCardView.setVisibility(View.GONE);
                }

                holder.mHistoryBox.removeAllViews();
                // One row per recorded value, in list order, with no difference computed, unlike
                // the change cell's branch.
                for (LastThreeRecord.TempThreeRecord record : getRecentRecords(type)) {
                    View v = inflater.inflate(R.layout.item_module_history, holder.mHistoryBox, false);
                    TextView value = v.findViewById(R.id.history_value);
                    TextView time = v.findViewById(R.id.history_time);

                    String valueStr = String.format("%s%s",
                            BodyCalculator.formatHeightInt((int) record.getDataEntity().getValue(), user.getHeightUnit()),
                            BodyCalculator.getHeightUnitLabel(user.getHeightUnit())
                    );
                    value.setText(valueStr);
                    time.setText(DateFormatUtils.formatTime(record.getCreateTs()));

                    holder.mHistoryBox.addView(v);
                }

                // Types without a description resource hide the text view instead of leaving it
                // empty.
                Integer explainRes = ModuleResources.moduleDescriptions.get(type);
                if (explainRes == null) {
                    holder.mModuleExplain.setVisibility(View.GONE);
                } else {
                    holder.mModuleExplain.setVisibility(View.VISIBLE);
                    holder.mModuleExplain.setText(explainRes);
                }
            }
        }

        // This runs on every bind, including when nothing is selected. The row takes its content
        // height only while expandedPosition equals its own position, and collapses to 0
        // otherwise.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        lp.height = expandedPosition == holder.getAdapterPosition() ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        holder.itemView.setLayoutParams(lp);
    }

    /**
     * 身高变化，显示差值
     */
    public final void bindExplainModule(ExplainModuleHolder holder) {
        // Placement follows the same even/odd rule as the normal cell; at grid index 1 this cell
        // sits in the right column.
        FrameLayout.LayoutParams explainLayoutParams = (FrameLayout.LayoutParams) holder.mInnerBox.getLayoutParams();
        int gridIndex = gridPositions.lastIndexOf(holder.getAdapterPosition());
        explainLayoutParams.gravity = (gridIndex % 2 == 0) ? Gravity.START : Gravity.END;
        holder.mInnerBox.setLayoutParams(explainLayoutParams);

        gridIndex = gridPositions.lastIndexOf(holder.getAdapterPosition());
        if (clickedPosition != -1) {
            int clickedGridIndex = gridPositions.lastIndexOf(clickedPosition);
            holder.mInnerBox.setSelected(clickedGridIndex == gridIndex);
        } else {
            holder.mInnerBox.setSelected(false);
        }

        // user must already be set, because it supplies the unit. An exception anywhere in this
        // bind is caught by onBindViewHolder and leaves the cell partly filled.
        String heightUnitLabel = BodyCalculator.getHeightUnitLabel(user.getHeightUnit());

        // The change cell hides the icon and the more link, and shows a fixed label instead of a
        // module title.
        holder.mModuleIcon.setVisibility(View.GONE);
        holder.mModuleName.setText(R.string.heightChangeLabel);

        holder.mMore.setVisibility(View.GONE);
        List<LastThreeRecord.TempThreeRecord> types = getRecentRecords("height");

        // With no earlier height records, there is nothing to compare against.
        if (types.isEmpty()) {
            holder.mModuleValue.setText("- -");
            holder.mModuleUnit.setText("");
        } else {
            // Compares the current report's height with the first entry from getRecentRecords,
            // both truncated to int. For example, current 172 and first record 170 give "+2", and
            // current 168 gives "-2" from the sign plus the absolute value.
            int lastHeightValue = (int) types.get(0).getDataEntity().getValue();
            int heightValue = (int) reportDataMap.get("height").getValue();
            int diff = heightValue - lastHeightValue;
            String diffFlag = diff < 0 ? "-" : "+";
            holder.mModuleValue.setText(String.format("%s%s",
                    diffFlag,
                    BodyCalculator.formatHeightInt(Math.abs(diff), user.getHeightUnit())
            ));

            holder.mModuleUnit.setText(heightUnitLabel);
        }

        //点击展开或收起
        DebounceClickUtils.setDefaultDebounceClick(holder.itemView, (v) -> onExplainModuleClick(holder, v));
    }

    private void onExplainModuleClick(ExplainModuleHolder holder, View v) {
        int clickPos = holder.getAdapterPosition();
        // This uses the same row arithmetic and four-case logic as onNormalModuleClick; from
        // position 1, the expand row is 2.
        int gridClickIndex = clickPos % 3 == 0 ? clickPos + 2 : clickPos + 1;
        int expandPos = gridClickIndex;
        int oldPos = expandedPosition;
        int oldClickedPos = clickedPosition;
        if (oldClickedPos == clickPos) {
            expandedPosition = -1;
            clickedPosition = -1;
            notifyItemChanged(oldPos, "close");
            notifyArrowChanged(clickPos);
        } else if (oldPos != -1) {
            if (oldPos == expandPos) {
                clickedPosition = clickPos;
                notifyItemChanged(oldPos, "change");
                notifyItemChanged(oldClickedPos, "bg");
                notifyItemChanged(clickPos, "bg");
            } else {
                expandedPosition = expandPos;
                clickedPosition = clickPos;
                notifyItemChanged(oldPos, "close");
                notifyItemChanged(expandPos, "open");
                notifyArrowChanged(clickPos, oldClickedPos);
            }
        } else {
            expandedPosition = expandPos;
            clickedPosition = clickPos;
            notifyItemChanged(expandPos, "open");
            notifyArrowChanged(clickPos);
        }
    }

    public final void notifyArrowChanged(int... positions) {
        // Calling with no arguments gives an empty array and refreshes nothing; the check only
        // matters when a null array is passed explicitly.
        if (positions != null) {
            Set<Integer> allRefreshPos = new HashSet<>();
            int gridSize = gridPositions.size();
            for (int pos : positions) {
                // A left cell with a right neighbour refreshes itself, that neighbour and pos + 3;
                // a right cell refreshes its left neighbour, itself and pos + 2. With grid [0, 1],
                // both 0 and 1 produce {0, 1, 3}, and the set keeps each position once.
                int clickGridIndex = gridPositions.lastIndexOf(pos);
                int isLeft = clickGridIndex % 2;
                // A left cell with no right neighbour matches neither branch and adds nothing. A
                // position missing from the grid has index -1, and its remainder of -1 takes the
                // second branch.
                if (isLeft == 0 && clickGridIndex + 1 < gridSize) {
                    allRefreshPos.add(pos);
                    allRefreshPos.add(pos + 1);
                    allRefreshPos.add(pos + 3);
                } else if (isLeft != 0) {
                    allRefreshPos.add(pos - 1);
                    allRefreshPos.add(pos);
                    allRefreshPos.add(pos + 2);
                }
            }

            for (Integer p : allRefreshPos) {
                notifyItemChanged(p, "arrow");
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Span sizes are installed only if the RecyclerView already has a GridLayoutManager when
        // the adapter attaches; any other manager is left as it is.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Cells take one span and the expand row takes two, so in a two-span grid each
                    // group fills one row of two cells plus one full-width row below it.
                    int itemViewType = getItemViewType(position);
                    switch (itemViewType) {
                        case ITEM_TYPE_NORMAL: {
                            // 普通模块只占 1 列
                            return 1;
                        }
                        case ITEM_TYPE_BIG: {
                            // 展开模块占 2 列
                            return 2;
                        }
                        case ITEM_TYPE_EXPLAIN:{
                            return 1;
                        }
                        default:
                            return 2;
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Membership in gridPositions decides cell versus expand row. The cell whose grid index
        // equals moduleTypes.size() (1 here) becomes the change cell, so position 0 is normal, 1
        // is the change cell and 2 is the expand row.
        if (gridPositions.contains(position)) {
            if (gridPositions.lastIndexOf(position) == moduleTypes.size()) {
                return ITEM_TYPE_EXPLAIN;
            }
            return ITEM_TYPE_NORMAL;
        } else {
            return ITEM_TYPE_BIG;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseModuleHolder holder, int position) {
        // Any exception during binding is printed and swallowed, leaving the item with whatever
        // was set before the failure.
        try {
            // Dispatch is by holder class, which onCreateViewHolder chose from getItemViewType.
            if (holder instanceof NormalModuleHolder) {
                bindNormalModule((NormalModuleHolder) holder);
            } else if (holder instanceof ExplainModuleHolder) {
                bindExplainModule((ExplainModuleHolder) holder);
            } else {
                bindBigModule((BigModuleHolder) holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public BaseModuleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_NORMAL) {
            return new NormalModuleHolder(inflater.inflate(R.layout.item_home_module, parent, false));
        } else if (viewType==ITEM_TYPE_EXPLAIN){
            return new ExplainModuleHolder(inflater.inflate(R.layout.item_home_module_explain,parent,false));
        }else {
            return new BigModuleHolder(inflater.inflate(R.layout.item_module_expand, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 3 once report data is present: one group of two cells and an
        // expand row. Position lists built from this count must be rebuilt whenever it changes, as
        // setData does.
        if (reportDataMap != null) {
            // 身高模块、解释模块和展开模块
            return 3;
        } else {
            return 0; //默认0
        }
    }

    public final List<LastThreeRecord.TempThreeRecord> getRecentRecords(String key) {
        // A key is scanned at most once while its list stays cached.
        if (recordCache.containsKey(key)) {
            return recordCache.get(key);
        } else {
            if (recentRecords != null) {
                ArrayList<LastThreeRecord.TempThreeRecord> result = new ArrayList<>();
                for (LastThreeRecord lastThreeRecord : recentRecords) {

                    // Only the first entry of the matching type in each record is kept. Records
                    // with no such entry are skipped, and the order follows recentRecords.
                    for (ReportDataEntity data : lastThreeRecord.getDatas()) {
                        // 找到对应类型的数据
                        if (TextUtils.equals(key, data.getType())) {
                            result.add(new LastThreeRecord.TempThreeRecord(
                                            lastThreeRecord.getCreated(), lastThreeRecord.getCreateTs(), data
                                    )
                            );
                            break;
                        }
                    }
                }

                recordCache.put(key, result);
                return result;
            }

            // When recentRecords is null, a fresh empty list is returned and nothing is cached, so
            // a later call scans again.
            return new ArrayList<>();
        }
    }

    public final List<Integer> buildGridPositions() {
        List<Integer> positions = new ArrayList<>();
        // Each group of three positions contributes its first two; for example, count 3 gives [0,
        // 1] and count 6 gives [0, 1, 3, 4].
        int count = getItemCount();
        int index = 0;
        while (index < count) {
            positions.add(index);
            positions.add(index + 1);
            index += 3;
        }

        return positions;
    }

    // 根据itemCount 计算对应的位置
    public final List<Integer> buildEvenPositions() {
        List<Integer> positions = new ArrayList<>();
        // The step runs before the add, so the list starts at 2 and can pass the count. Count 3
        // gives [2, 4], and count 0 gives an empty list.
        int count = getItemCount();

        int index = 0;
        while (index < count) {
            index += 2;
            positions.add(index);
        }

        return positions;
    }

    public void setRecentRecords(List<LastThreeRecord> recentRecords) {
        // Triggers a full rebind, so the change cell and the history rows read the new records.
        this.recentRecords = recentRecords;
        notifyDataSetChanged();
    }

    public void setData(Map<String, ReportDataEntity> reportDataMap, MeasureUserInfoEntity userInfo) {
        this.reportDataMap = reportDataMap;
        this.userInfo = userInfo;

        // Clearing selection closes any open row, since positions chosen under the old data are
        // dropped.
        expandedPosition = -1; // 当前展开的 position
        clickedPosition = -1;
        // Rebuilt after reportDataMap is set, so getItemCount now returns 3 and the grid becomes
        // [0, 1].
        gridPositions = buildGridPositions();
        evenPositions = buildEvenPositions();

        // Drops cached record lists so they are rebuilt from recentRecords on next use.
        recordCache.clear();

        notifyDataSetChanged();
    }

    public static int getItemWidth() {
        return itemWidth;
    }

    public static int getItemHeight() {
        return itemHeight;
    }

    public abstract static class BaseModuleHolder extends RecyclerView.ViewHolder {
        public BaseModuleHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the subclass's @BindView fields through the matching
            // _ViewBinding class, so they are set before the subclass constructors continue.
            ButterKnife.bind(this, itemView);
            // Holders marked non-recyclable are not returned to the pool for reuse at other
            // positions.
            setIsRecyclable(false);
        }
    }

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


        public BigModuleHolder(@NonNull View itemView) {
            super(itemView);
            // specify initialize height
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // Expand rows start collapsed at height 0; bindBigModule sets WRAP_CONTENT only for
            // the open row.
            lp.height = 0;
            itemView.setLayoutParams(lp);
            // The explain box stays hidden, since no bind method in the adapter shows it.
            mExplainBox.setVisibility(View.GONE);
        }
    }

    /**
     * 普通模块
     */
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

        public NormalModuleHolder(@NonNull View itemView) {
            super(itemView);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mInnerBox.getLayoutParams();
            // Sizes come from the adapter's static fields, so an adapter must have been
            // constructed before any holder is built.
            layoutParams.width = getItemWidth();
            layoutParams.height = getItemHeight();
            mInnerBox.setLayoutParams(layoutParams);
        }
    }

    /**
     * 身高变化解释module
     */
    public static class ExplainModuleHolder extends BaseModuleHolder {

        @BindView(R.id.inner_box)
        public LinearLayout mInnerBox;
        @BindView(R.id.module_name)
        public TextView mModuleName;
        @BindView(R.id.module_value)
        public TextView mModuleValue;
        @BindView(R.id.module_unit)
        public TextView mModuleUnit;
        @BindView(R.id.module_icon)
        public ImageView mModuleIcon;
        @BindView(R.id.more)
        public TextView mMore;

        public ExplainModuleHolder(@NonNull View itemView) {
            super(itemView);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mInnerBox.getLayoutParams();
            // Same fixed cell size as the normal holder, so the two cells line up side by side in
            // the grid.
            layoutParams.width = getItemWidth();
            layoutParams.height = getItemHeight();
            mInnerBox.setLayoutParams(layoutParams);
        }

    }
}
