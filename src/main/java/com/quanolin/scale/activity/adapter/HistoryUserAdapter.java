/*
 * Shows a list of profiles as rows with a round avatar and a nickname. setProfiles swaps in a new
 * list and redraws every row, and a null list counts as empty. Each bound row gets a debounced
 * click that hands its profile to the optional listener.
 */
package com.quanolin.scale.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DebounceClickUtils;
import app.util.ImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import androidx.annotation.NonNull;

import java.util.List;

public class HistoryUserAdapter extends RecyclerView.Adapter<HistoryUserAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes made to the list elsewhere stay invisible until
     * setProfiles or another notify call redraws the rows.
     */
    public List<ProfileEntity> profiles;
    public OnItemClickListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_history_user_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The lambda below captures this profile object, so a click reports the profile that was
        // bound to the row.
        ProfileEntity profile = profiles.get(position);
        // The gender goes to the loader along with the avatar reference.
        ImageLoader.loadRoundAvatarSized(profile.getAvatar(), profile.getGender(), holder.userAvatar);
        holder.userName.setText(profile.getNickname());
        // Each rebind replaces the row's earlier click handler, so a recycled row never reports a
        // stale profile.
        DebounceClickUtils.setDefaultDebounceClick(holder.itemView, v -> onItemClick(profile, v));
    }

    private void onItemClick(ProfileEntity p, View v) {
        // With no listener set, a click is simply dropped.
        if (listener != null) {
            listener.onProfileClick(p);
        }
    }

    public void setProfiles(List<ProfileEntity> profiles) {
        this.profiles = profiles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the RecyclerView lay out before setProfiles has ever
        // been called.
        return profiles == null ? 0 : profiles.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onProfileClick(ProfileEntity p);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_avatar)
        public ImageView userAvatar;
        @BindView(R.id.user_name)
        public TextView userName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
