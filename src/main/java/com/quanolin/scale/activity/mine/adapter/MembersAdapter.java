/*
 * Shows member profiles as rows followed by one trailing add cell, and passes taps to a
 * MemberActionListener as adapter positions. Every bind reads the profile list given to
 * setProfiles. deleteMode decides what a row reacts to: in view mode the avatar is clickable, and
 * in delete mode a delete icon appears on members that are neither main nor active. Only
 * setDeleteMode refreshes the rows by itself.
 */
package com.quanolin.scale.activity.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DebounceClickUtils;
import app.util.ImageLoader;
import app.util.UserPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import io.realm.RealmResults;

public class MembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the add cell, which always sits at the last position.
     */
    public static final int TYPE_ADD = 1;

    public static final int TYPE_ITEM = 2;

    /**
     * Null until setProfiles is called; getItemCount then reports only the add cell.
     */
    public RealmResults<ProfileEntity> profiles;

    public LayoutInflater inflater;

    public Context context;

    // Add listener interface
    public interface MemberActionListener {
        void onAddClick();
        void onDeleteClick(int position);
        void onAvatarClick(int position);
    }

    public MembersAdapter.MemberActionListener listener;

    public boolean deleteMode = false; // 默认为false，即查看模式

    public MembersAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Set an item deletion mode
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        // Every visible row has to rebind, because both the delete icon and the click target
        // depend on the mode.
        notifyDataSetChanged();
    }

    /**
     * Whether to be in delete mode
     */
    public boolean isDeleteMode() {
        return deleteMode;
    }

    // Set Listener
    public void setListener(MembersAdapter.MemberActionListener listener) {
        this.listener = listener;
    }

    // ViewHolder for adding buttons
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_add)
        public ImageView mIconAdd;
        @BindView(R.id.extra)
        public TextView mExtra;

        public AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // ViewHolder for normal items
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        public ImageView mAvatar;
        @BindView(R.id.delete)
        public ImageView mDelete;
        @BindView(R.id.current_account)
        public ImageView mCurrentAccount;
        @BindView(R.id.main)
        public ImageView mMain;
        @BindView(R.id.nickname)
        public TextView mNickname;
        @BindView(R.id.extra)
        public TextView mExtra;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_ADD, including an unexpected one, gets a member row.
        if (viewType == TYPE_ADD) {
            return new AddViewHolder(inflater.inflate(R.layout.item_members_add, parent, false));
        } else {
            return new ItemViewHolder(inflater.inflate(R.layout.item_members, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add cell needs only its click handler and reads no profile data, so it also binds
        // when profiles is null.
        if (holder instanceof AddViewHolder) {
            // Handling adding buttons
            DebounceClickUtils.setDefaultDebounceClick(((AddViewHolder) holder).mIconAdd,
                    v -> handleAddClick(v));
        } else {
            // Handling regular member data
            ProfileEntity profile = profiles.get(position);
            // The position maps straight to a profile index because the add cell comes after every
            // profile.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // Load the avatar, passing in the target ImageView
            ImageLoader.loadRoundAvatarSized(
                    profile.getAvatar(),
                    profile.getGender(),
                    itemHolder.mAvatar
            );

            itemHolder.mNickname.setText(profile.getNickname());
            // The active and main markers use GONE, so on other rows they take no space.
            itemHolder.mCurrentAccount.setVisibility(profile.isActive() ? View.VISIBLE : View.GONE);
            itemHolder.mMain.setVisibility(profile.isMain() ? View.VISIBLE : View.GONE);
            itemHolder.mExtra.setText(UserPrefs.getProfileUserType(profile));
            itemHolder.mExtra.setTextColor(context.getResources().getColor(R.color.mainTheme));
            // Set whether to show the delete button based on the mode
            if (deleteMode) {
                // Main and active profiles never show a delete icon, so the listener gets delete
                // taps only for the other members.
                itemHolder.mDelete.setVisibility(profile.isMain() || profile.isActive() ?
                        View.GONE : View.VISIBLE);

                // Delete button click handling
                DebounceClickUtils.setDefaultDebounceClick(itemHolder.mDelete,
                        v -> handleDeleteClick(position, v));

                // Views are recycled, so the avatar listener is cleared here rather than left over
                // from an earlier view-mode bind.
                itemHolder.mAvatar.setOnClickListener(null);
            } else {
                // In view mode the delete icon is hidden for every profile.
                itemHolder.mDelete.setVisibility(View.GONE);

                // Avatar click processing
                DebounceClickUtils.setDefaultDebounceClick(itemHolder.mAvatar,
                        v -> handleAvatarClick(position, v));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: three profiles give 4 items, with positions 0 to 2 as members and 3 as the add
        // cell. Null profiles give 1 item.
        return profiles != null ? profiles.size() + 1 : 1; // Always displays one extra "Add" button
    }

    @Override
    public int getItemViewType(int position) {
        // This depends on getItemCount, so the add cell moves whenever the profile list grows or
        // shrinks.
        if (position == getItemCount() - 1) {
            return TYPE_ADD; // Last position is the add button
        }
        return TYPE_ITEM;
    }

    // Handle adding clicks
    private void handleAddClick(View v) {
        // Taps that arrive before setListener is called are dropped instead of failing.
        if (listener != null) {
            listener.onAddClick();
        }
    }

    // Handle deletion clicks
    private void handleDeleteClick(int position, View v) {
        if (listener != null) {
            // The position passed on is the one captured when the row was bound, which was the
            // profile's index in profiles at that time.
            listener.onDeleteClick(position);
        }
    }

    // Handling avatar clicks
    private void handleAvatarClick(int position, View v) {
        if (listener != null) {
            listener.onAvatarClick(position);
        }
    }

    public void setProfiles(RealmResults<ProfileEntity> profiles) {
        // Only stores the reference. Call notifyDataSetChanged or a similar method afterwards for
        // the rows to show the new list.
        this.profiles = profiles;
    }

    public RealmResults<ProfileEntity> getProfiles() {
        return profiles;
    }

}
