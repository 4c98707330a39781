/*
 * Shows a fixed pair of placeholder tiles, weight first and BMI second, each showing "- -" with
 * empty other and unit text and all arrows hidden. The constructor computes tile width and height
 * into static fields. Each NormalModuleHolder reads them when created, so an adapter must be
 * constructed before its holders size themselves. A tap on either tile passes through a debounce
 * helper and reaches the optional EmptyClickListener with no position or data.
 */
package com.quanolin.scale.activity.home.adapter;

import android.content.Context;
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

import app.util.DebounceClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quanolin.scale.R;

public class BodyModuleNormalEmptyAdapter extends RecyclerView.Adapter<BodyModuleNormalEmptyAdapter.BaseViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * These sizes are static, so every adapter instance shares them and each new constructor call
     * overwrites them.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int itemWidth;
    public static int itemHeight;
    public EmptyClickListener listener;

    public BodyModuleNormalEmptyAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        // Two tiles share the width left after the two SizeUtils.dp2px() offsets. Integer division truncates:
        // with width 1080 and offsets 90 and 15, (1080-105)/2 = 487.
        itemWidth = (screenWidth - SizeUtils.dp2px(30.0F) - SizeUtils.dp2px(5.0F)) / 2;
        // Height is a fixed 84 dp, independent of screen size, unlike the width above.
        itemHeight = SizeUtils.dp2px(84.0F);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Only a GridLayoutManager already set on the RecyclerView gets the lookup; any other
        // layout manager is left as is.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof NormalModuleHolder) {
            bindNormalModule((NormalModuleHolder) holder, position);
        }
    }

    public final void bindNormalModule(NormalModuleHolder holder, int position) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.mInnerBox.getLayoutParams();
        // In its frame, the first tile's box aligns to the start and the second's to the end.
        params.gravity = (position == 0) ? Gravity.START : Gravity.END;
        holder.mInnerBox.setLayoutParams(params);
        // Any position other than 0 gets the BMI icon and label; with two items that is only
        // position 1.
        if (position == 0) {
            holder.mModuleIcon.setImageResource(R.mipmap.icon_module_weight);
            holder.mModuleName.setText(R.string.modulesWeight);
        } else {
            holder.mModuleIcon.setImageResource(R.mipmap.icon_module_bmi);
            holder.mModuleName.setText(R.string.modulesBmi);
        }

        holder.mModuleOther.setText("");
        holder.mModuleValue.setText("- -");
        holder.mModuleUnit.setText("");
        // GONE rather than INVISIBLE, so the hidden arrows take no space in the row.
        holder.mArrowCircle.setVisibility(View.GONE);
        holder.mArrowRight.setVisibility(View.GONE);
        holder.mArrowDown.setVisibility(View.GONE);

        // The field is read at click time in notifyEmptyClick, so a listener set after binding
        // still receives clicks.
        DebounceClickUtils.setDefaultDebounceClick(holder.itemView, v -> {
            notifyEmptyClick(v);
        });
    }

    public static int getItemWidth() {
        return itemWidth;
    }

    public static int getItemHeight() {
        return itemHeight;
    }

    @Override
    public int getItemCount() {
        // The count is always two, with no backing data.
        return 2;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one layout is used and viewType is ignored.
        return new NormalModuleHolder(inflater.inflate(R.layout.item_home_module, parent, false));
    }

    /**
     * With no listener set, the click is ignored.
     */
    private void notifyEmptyClick(View v) {
        if (null != listener)
            listener.onClick();
    }

    public void setListener(EmptyClickListener listener) {
        this.listener = listener;
    }

    public interface EmptyClickListener {
        void onClick();
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here in the base constructor fills subclass fields such as mInnerBox before
            // the subclass constructor body reads them.
            ButterKnife.bind(this, itemView);
            // These holders are kept out of the RecyclerView recycle pool.
            setIsRecyclable(false);
        }
    }

    public static class NormalModuleHolder extends BaseViewHolder {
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

        public NormalModuleHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires inner_box's parent to be a FrameLayout. The sizes come from the
            // statics last set by an adapter constructor and are 0 if none has run.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mInnerBox.getLayoutParams();
            params.width = getItemWidth();
            params.height = getItemHeight();
            mInnerBox.setLayoutParams(params);
        }
    }
}
