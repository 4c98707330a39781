/*
 * Shows up to nine picked photos as square cells sized to fit three per row. While fewer than nine
 * are picked, an add cell follows them. Callers fill the list returned by getSelectedMedia and
 * must notify the adapter themselves; removeMedia refreshes the rows on its own. getItemViewType
 * decides whether a cell shows the add image or a photo, and taps go to a PhotoActionListener.
 */
package com.quanolin.scale.activity.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DebounceClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.quanolin.scale.R;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;

/**
 * Photo Adapter
 */
public class MsgSendPhotoAdapter extends RecyclerView.Adapter<MsgSendPhotoAdapter.PhotoViewHolder> {
    public Context context;

    /**
     * Static, so every instance shares it. Each constructor call recomputes it, and
     * PhotoViewHolder reads it when it sizes a cell.
     */
    public static int itemWidth = 0;
    public final int TYPE_ADD = 1;
    public final int TYPE_PHOTO = 2;

    public ArrayList<LocalMedia> selectedMedia; // List of selected photos

    public LayoutInflater inflater;

    // Event listeners
    public interface PhotoActionListener {
        void onAddClick();

        void onPhotoClick(int position);
    }

    public PhotoActionListener listener;

    public MsgSendPhotoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Screen width minus two 28 dp margins and two 10 dp gaps, split three ways. Example: on a
        // 1080 px screen where 1 dp is 3 px, (1080 − 168 − 60) / 3 = 284 px.
        itemWidth = (ScreenUtils.getScreenWidth()
                - SizeUtils.dp2px(28.0F) * 2
                - SizeUtils.dp2px(10.0F) * 2)
                / 3;

        this.selectedMedia = new ArrayList<>();
    }

    // ViewHolder for normal items
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo)
        public ImageView mImg;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The params come from inflating with the parent RecyclerView. Giving width and height
            // the same value makes each cell square.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.width = MsgSendPhotoAdapter.getItemWidth();
            layoutParams.height = MsgSendPhotoAdapter.getItemWidth();
            itemView.setLayoutParams(layoutParams);
        }
    }

    public static int getItemWidth() {
        return itemWidth;
    }

    @Override
    public int getItemViewType(int position) {
        // When the number of photos reaches the upper limit, the button is not displayed
        if (selectedMedia.size() >= 9) {
            return TYPE_PHOTO;
        }
        if (position == getItemCount() - 1) {
            return TYPE_ADD;
        }
        return TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        int count = selectedMedia.size();
        // Add buttons if no upper limit has been reached
        if (count >= 9) {
            return 9;
        } else {
            return count + 1;
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout; only onBindViewHolder tells them apart.
        return new PhotoViewHolder(inflater.inflate(R.layout.item_msg_send_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {

        int viewType = getItemViewType(position);

        if (viewType == TYPE_ADD) {
            com.bumptech.glide.Glide.with(context).load(R.mipmap.add_photo).centerCrop().dontAnimate().into(holder.mImg);
            // Add button click
            if (listener != null) {
                DebounceClickUtils.setDefaultDebounceClick(holder.itemView,
                        v -> handleAddClick(v));
            }
        } else if (viewType == TYPE_PHOTO) {
            com.bumptech.glide.Glide.with(context).load(selectedMedia.get(position).getPath()).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(holder.mImg);
            // Photo button click
            if (listener != null) {
                DebounceClickUtils.setDefaultDebounceClick(holder.itemView,
                        v -> handlePhotoClick(position, v));
            }

        }
    }

    public ArrayList<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    public void removeMedia(int position) {
        // Positions at or past the list size, such as the add cell's, are ignored.
        if (selectedMedia != null && position < selectedMedia.size()) {
            selectedMedia.remove(position);
            notifyDataSetChanged();
        }
    }

    // Set Listener
    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    // Handle add buttons
    private void handleAddClick(View v) {
        listener.onAddClick();
    }

    // Handle photo clicks
    private void handlePhotoClick(int position, View v) {
        listener.onPhotoClick(position);
    }
}
