/*
 * Feedback form: it fills in the current user's e-mail, lets the user add gallery photos to a
 * three-column grid and remove them by tapping, then hands the trimmed e-mail, the text and the
 * photos' file paths to FeedBackPresenter. The photo list lives in the adapter's
 * getSelectedMedia(). onPhotosPicked appends to it, removeMedia takes from it, and onSubmitClick
 * reads it. Picked photos come back through photoLauncher, which is started from the adapter's add
 * cell.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ActivityComponent;
import app.presenter2.FeedBackPresenter;
import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.mine.adapter.MsgSendPhotoAdapter;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import java.util.ArrayList;
import java.util.List;

import media.MediaPicker;

/**
 * Feedback: contact e-mail, text and up to nine photos, sent through FeedBackPresenter.
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> {
    public ImageView mBack;
    public TextView mTitle;
    public RelativeLayout mTitleLayoutWrapper;
    public EditText mEmail;
    public EditText mContent;
    public RecyclerView mPhotoRecyclerView;
    public TextView mSubmitBtn;
    public MsgSendPhotoAdapter photoAdapter;

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires for registration.
     */
    public ActivityResultLauncher<Intent> photoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A result without a data intent, such as a cancelled pick, is ignored.
                if (result != null && result.getData() != null) {
                    onPhotosPicked(PictureSelector.obtainSelectorList(result.getData()));
                }
            });

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        activityComponent.injectFeedBackActivity(this);
    }

    @Override
    public void initWindow() {
        mTitleLayoutWrapper = findViewById(R.id.title_layout_wrapper);
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mEmail = findViewById(R.id.edt_email);
        mContent = findViewById(R.id.edt_content);
        mPhotoRecyclerView = findViewById(R.id.photo_recycler_view);
        mSubmitBtn = findViewById(R.id.submit_btn);
        mTitle.setText(R.string.feedbackTitle);
        photoAdapter = new MsgSendPhotoAdapter(this);
        // The grid shows three photos per row.
        mPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoRecyclerView.setAdapter(photoAdapter);
    }

    @Override
    public void handleArguments(@Nullable Bundle bundle) {
        // The e-mail is prefilled only when the presenter has a current user; otherwise the field
        // stays empty.
        UserIdEntity user = presenter.getCurrentUser();
        if (user != null) {
            mEmail.setText(user.getMail());
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, v -> finish());
        DebounceClickUtils.setDefaultDebounceClick(mSubmitBtn, v -> onSubmitClick());
        photoAdapter.setListener(new MsgSendPhotoAdapter.PhotoActionListener() {
            @Override
            public void onAddClick() {
                // The gallery result arrives in photoLauncher's callback.
                MediaPicker.getInstance().openGallery(FeedBackActivity.this).forResult(photoLauncher);
            }

            @Override
            public void onPhotoClick(int position) {
                // Tapping a photo removes it rather than previewing it.
                photoAdapter.removeMedia(position);
            }
        });
    }

    public void onPhotosPicked(List<LocalMedia> media) {
        // This caps the list at nine. With 7 already chosen and 4 picked, room is 2, so only the
        // first 2 picks are added. With 9 or more chosen, room is 0 and nothing is added.
        int room = Math.max(0, 9 - photoAdapter.getSelectedMedia().size());
        photoAdapter.getSelectedMedia().addAll(media.subList(0, Math.min(room, media.size())));
        // The whole grid is refreshed because items were appended directly to the adapter's list.
        photoAdapter.notifyDataSetChanged();
    }

    public void onSubmitClick() {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : photoAdapter.getSelectedMedia()) {
            // Each selected media path is parsed as a Uri and resolved to a file path by the
            // presenter, giving one path per photo in list order.
            paths.add(presenter.getFilePath(getContentResolver(), Uri.parse(media.getPath())));
        }
        presenter.submitFeedback(mEmail.getText().toString().trim(), mContent.getText().toString().trim(), paths);
    }
}
