/*
 * Shows a list of profiles followed by one trailing "add user" row in a RecyclerView. getItemCount
 * adds one to the profile count, and getItemViewType marks only the last position as the add row.
 * onCreateViewHolder then inflates the matching layout, and onBindViewHolder binds profile data
 * only for UserItemViewHolder rows. Clicks go through a debounced click handler to the
 * OnUserActionListener, which must be set before rows are bound for clicks to be wired. setUsers
 * only swaps the list reference.
 */
package com.quanolin.scale.activity.adapter;

import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType: with three users, positions 0 to 2 are VIEW_TYPE_ITEM and
     * position 3 is VIEW_TYPE_ADD.
     */
    public final int VIEW_TYPE_ADD = 1;
    public final int VIEW_TYPE_ITEM = 2;

    public OnUserActionListener listener;

    public List<ProfileEntity> users = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only profile rows read from users. The add row sits at position users.size(), so
        // users.get is never asked for an index past the list.
        if (holder instanceof UserItemViewHolder) {
            ProfileEntity user = users.get(position);

            UserItemViewHolder userItemViewHolder = (UserItemViewHolder) holder;
            // Selection, colours and icons are all set in both branches from isActive, so a
            // recycled row never keeps the previous profile's look.
            userItemViewHolder.itemView.setSelected(user.isActive());

            ImageLoader.loadAvatar(user.getAvatar(), userItemViewHolder.mAvatar);
            userItemViewHolder.mNickname.setText(UserPrefs.getNickNameOrDefault(user.getNickname()));
            userItemViewHolder.mCheckedIcon.setVisibility(user.isActive()? View.VISIBLE: View.GONE);
            userItemViewHolder.mMain.setVisibility(user.isMain()? View.VISIBLE: View.GONE);

            if (user.isActive()) {
                userItemViewHolder.mNickname.setTextColor(Color.parseColor("#4095e5"));
                userItemViewHolder.mUserType.setTextColor(Color.parseColor("#4095e5"));

                userItemViewHolder.mAvatar.setBackgroundResource(R.drawable.avatar_blue_block_bg);
            }
            else {
                userItemViewHolder.mNickname.setTextColor(Color.WHITE);
                userItemViewHolder.mUserType.setTextColor(Color.WHITE);

                userItemViewHolder.mAvatar.setBackgroundResource(R.drawable.avatar_white_block_bg);
            }
            userItemViewHolder.mUserType.setText(UserPrefs.getProfileUserType(user));

            // Without a listener, no click handler is installed for this row.
            if (listener != null) {
                // position is captured when the row is bound and is passed unchanged to
                // onItemClick.
                DebounceClickUtils.setDefaultDebounceClick(holder.itemView, (v) -> dispatchItemClick(position, v));
            }
        }
        else if (listener != null) {
            DebounceClickUtils.setDefaultDebounceClick(holder.itemView, (v) -> dispatchAddUserClick(v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ADD) {
            return new AddUserViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_user_list_add_user, parent, false));
        }
        else {
            return new UserItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_user_list, parent, false));
        }
    }

    private void dispatchItemClick(int position, View view) {
        listener.onItemClick(position);
    }

    private void dispatchAddUserClick(View view) {
        listener.onAddUserClick();
    }

    // one extra row at the end for the "add user" item
    @Override
    public int getItemCount() {
        // With an empty list this returns 1, so only the add row is shown.
        return users.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_ADD;
        }
        else {
            return VIEW_TYPE_ITEM;
        }
    }

    public List<ProfileEntity> getUsers() {
        return users;
    }

    public void setListener(OnUserActionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up once rows are
     * rebound.
     */
    public void setUsers(List<ProfileEntity> users) {
        this.users = users;
    }

    public static class AddUserViewHolder extends RecyclerView.ViewHolder {

        public AddUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public static class UserItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        public ImageView mAvatar;
        @BindView(R.id.main)
        public ImageView mMain;
        @BindView(R.id.nickname)
        public TextView mNickname;
        @BindView(R.id.user_type)
        public TextView mUserType;
        @BindView(R.id.checked_icon)
        public ImageView mCheckedIcon;

        public UserItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * A profile row reports its position; the add row passes no argument.
     */
    public interface OnUserActionListener {
        void onItemClick(int position);
        void onAddUserClick();
    }

}
