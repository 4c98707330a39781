/*
 * Lets the user pick one profile from a list that shows each profile's avatar, nickname, user type
 * and last weight. The selection starts at the first profile flagged active, or at index 0 when
 * none is. Tapping another row moves the selection and redraws only the old and new rows, through
 * a "changed" payload that repaints just the highlight. Callers read the result with
 * getSelectedPosition.
 */
package com.quanolin.scale.activity.adapter;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CollectionUtils;
import app.util.DebounceClickUtils;
import app.util.ImageLoader;
import app.util.UserPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import calc2.BodyCalculator;

import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.user.ProfileEntityWithWeight;

import androidx.annotation.NonNull;

import java.util.List;

public class ProfileChooseAdapter extends RecyclerView.Adapter<ProfileChooseAdapter.Holder> {

    /**
     * Stays 0 when no profile is flagged active.
     */
    public int selectedPosition = 0;
    public List<ProfileEntityWithWeight> profiles;
    /**
     * Passed through to the weight formatting on each row.
     */
    public int precision;

    public ProfileChooseAdapter(List<ProfileEntityWithWeight> profiles, int precision) {
        this.profiles = profiles;
        this.precision = precision;
        // findIndexed returns the first matching element together with its index, and ifPresent
        // stores that index. Example: for profiles that are inactive, active, active,
        // selectedPosition becomes 1.
        Stream.of(profiles)
                .findIndexed(ProfileChooseAdapter::isActiveItem)
                .ifPresent(this::onPositionChanged);
    }

    /**
     * Indexed predicate for findIndexed; a profile matches when it is flagged active.
     */
    public static boolean isActiveItem(int position, ProfileEntityWithWeight item) {
        return item.isActive();
    }

    private void onPositionChanged(IntPair<ProfileEntityWithWeight> c) {
        this.selectedPosition = c.getFirst();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position taken here is also captured by the click handler below.
        int adapterPosition = holder.getAdapterPosition();
        ProfileEntityWithWeight item = profiles.get(adapterPosition);
        // The selected row gets the tinted background, the blue avatar frame and the accent text
        // color. Other rows get color 0 (fully transparent), the white frame and the grey text
        // color.
        holder.itemView.setBackgroundColor(adapterPosition == selectedPosition ? Color.parseColor("#1A4095E5") : 0);
        holder.mAvatar.setBackgroundResource(adapterPosition == selectedPosition ? R.drawable.avatar_blue_block_bg : R.drawable.avatar_white_block_bg);
        holder.mTvMeasureTime.setTextColor(Color.parseColor(adapterPosition == selectedPosition ? "#4095E5" : "#990B0B0F"));
        ImageLoader.loadAvatar(item.getAvatar(), holder.mAvatar);
        if (item.isMain()) {
            holder.mMain.setVisibility(View.VISIBLE);
        } else {
            holder.mMain.setVisibility(View.GONE);
        }
        holder.mNickname.setText(UserPrefs.getNickNameOrDefault(item.getNickname()));
        holder.mUserType.setText(UserPrefs.getWeightUserType(item));
        // The last weight is formatted with the unit "kg" and the adapter's precision, then placed
        // into the last_measure_time string.
        holder.mTvMeasureTime.setText(holder.itemView.getContext().getString(R.string.last_measure_time,
                BodyCalculator.formatValueWithUnit(item.getWeight(), "kg",
                        precision, "weight", 2)));
        DebounceClickUtils.setDefaultDebounceClick(holder.itemView, v -> onItemSelected(adapterPosition, v));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        if (!CollectionUtils.isNullOrEmpty(payloads)) {
            if ("changed".equals(payloads.get(0))) {
                holder.itemView.setBackgroundColor(position == selectedPosition ? Color.parseColor("#1A4095E5") : 0);
                holder.mAvatar.setBackgroundResource(position == selectedPosition ? R.drawable.avatar_blue_block_bg : R.drawable.avatar_white_block_bg);
                holder.mTvMeasureTime.setTextColor(Color.parseColor(position == selectedPosition ? "#4095E5" : "#990B0B0F"));
                return;
            }
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Tapping the row that is already selected does nothing. Example: moving from row 0 to row 3
     * notifies rows 0 and 3 with "changed", so only those two rows repaint.
     */
    private void onItemSelected(int position, View v) {
        if (selectedPosition == position) {
            return;
        }
        int preSelected = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(preSelected, "changed");
        notifyItemChanged(this.selectedPosition, "changed");
    }

    @Override
    public int getItemCount() {
        // profiles is not null-checked here, so it must be non-null.
        return profiles.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.nickname)
        public TextView mNickname;

        @BindView(R.id.user_type)
        public TextView mUserType;

        @BindView(R.id.main)
        public ImageView mMain;

        @BindView(R.id.avatar)
        public ImageView mAvatar;

        @BindView(R.id.tv_measure_time)
        public TextView mTvMeasureTime;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
