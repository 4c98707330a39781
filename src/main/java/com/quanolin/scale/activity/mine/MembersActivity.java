/*
 * Shows the household's member profiles in a three-column grid and lets the user switch the active
 * profile, add a profile or delete one. handleArguments creates the adapter and wires the
 * RecyclerView. initListeners loads the profiles from the presenter as live Realm results and
 * registers onMembersChanged as their change callback. Each data change then goes through
 * onMembersChanged, which first re-evaluates whether the edit toggle may be shown and then
 * forwards fine-grained change notifications to the adapter. The adapter is created only in
 * handleArguments, so initData, initListeners and onDestroy all depend on handleArguments having
 * run first.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter2.MembersPresenter;
import app.di.ActivityComponent;
import app.network.RxBus;
import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.mine.adapter.MembersAdapter;
import com.quanolin.scale.activity.user.AddUserActivity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.events.SwitchTabEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import timber.log.Timber;

import io.realm.OrderedCollectionChangeSet;
import io.realm.RealmResults;

import java.util.List;

public class MembersActivity extends BaseActivity<MembersPresenter> {

    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * Built in handleArguments; it holds the live profile results and the delete-mode flag that
     * the edit button toggles.
     */
    public MembersAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MembersActivity.class);
        context.startActivity(intent);
    }

    /**
     * Realm change callback: refreshEditState runs first so the edit toggle matches the new row
     * count before the adapter is notified. A null change set falls back to redrawing the whole
     * list.
     */
    private void onMembersChanged(RealmResults members, OrderedCollectionChangeSet changeSet) {
        refreshEditState();
        if (changeSet == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        // 删除的item处理
        OrderedCollectionChangeSet.Range[] ranges = changeSet.getDeletionRanges();
        // Deletion ranges are walked from last to first so that removing a later range never
        // shifts the start index of an earlier one that is still to be reported.
        for (int i = ranges.length - 1; i >=0 ; i--) {
            OrderedCollectionChangeSet.Range range = ranges[i];
            adapter.notifyItemRangeRemoved(range.startIndex, range.length);
            // Rows after a removed range move up, so everything from startIndex to the end is
            // rebound with the "delete" payload; e.g. with 5 rows left and a removal at 2, rows 2
            // through 4 (count 5 − 2 = 3) are refreshed.
            adapter.notifyItemRangeChanged(range.startIndex, adapter.getProfiles().size() - range.startIndex, "delete");
        }

        // 插入的item处理
        ranges = changeSet.getInsertionRanges();
        // Insertions are reported in ascending order, as Realm gives them, and the tail from each
        // insert point is rebound with the "insert" payload because those rows moved down.
        for (OrderedCollectionChangeSet.Range range : ranges) {
            adapter.notifyItemRangeInserted(range.startIndex, range.length);
            adapter.notifyItemRangeChanged(range.startIndex, adapter.getProfiles().size() - range.startIndex, "insert");
        }

        // 修改的item处理
        ranges = changeSet.getChangeRanges();
        for (OrderedCollectionChangeSet.Range range : ranges) {
            // Modified rows keep their position and are rebound with the "active" payload.
            adapter.notifyItemRangeChanged(range.startIndex, range.length, "active");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_members;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        activityComponent.injectMembersActivity(this);
    }

    /**
     * Decides whether the edit/complete toggle may be shown for the current profile count, and
     * leaves delete mode whenever it is hidden so no delete controls stay visible.
     */
    public final void refreshEditState() {
        List<ProfileEntity> profiles = adapter.getProfiles();
        // With a single profile there is nothing to delete, so the toggle is hidden, delete mode
        // is cleared and the label is reset to edit.
        if (profiles.size() == 1) {
            mTitleRightText.setVisibility(View.GONE);
            adapter.setDeleteMode(false);
            mTitleRightText.setText(R.string.edit);
        } else if (profiles.size() == 2) {
            ProfileEntity first = profiles.get(0);
            if (first.isMain() && first.isActive()) {
                mTitleRightText.setVisibility(View.VISIBLE);
            } else {
                mTitleRightText.setVisibility(View.GONE);
                adapter.setDeleteMode(false);
                mTitleRightText.setText(R.string.edit);
            }
        } else {
            mTitleRightText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts a SwitchTabEvent for tab 0 on the RxBus and then closes this screen.
     */
    public void finishWithSwitchTab(String userID) {
        RxBus.getInstance().post(new SwitchTabEvent(0));
        finish();
    }

    @Override
    public void onDestroy() {
        // Detaches the change callback registered in initListeners so no notifications reach the
        // adapter after the screen is gone; the null check covers the case where profiles were
        // never set.
        if (adapter.getProfiles() != null) {
            adapter.getProfiles().removeAllChangeListeners();
        }
        super.onDestroy();
    }

    @Override
    public void initListeners() {
        // The presenter returns the live profile results and attaches onMembersChanged to them;
        // refreshEditState then sets the initial toggle state, because the callback only fires on
        // later changes.
        adapter.setProfiles(presenter.queryProfiles(this::onMembersChanged));
        refreshEditState();
    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        DebounceClickUtils.setDefaultDebounceClick(mTitleRightText, this::onEditClick);
        // Positions come from the adapter and index straight into its profile list, so they must
        // match the rows currently shown.
        adapter.setListener(new MembersAdapter.MemberActionListener() {
            @Override
            public void onAvatarClick(int position) {
                Timber.d("onUserItemClick %d", position);
                ProfileEntity item = adapter.getProfiles().get(position);
                if (!item.isActive()) {
                    presenter.setActiveProfile(item.getId());
                }
            }

            @Override
            public void onAddClick() {
                Timber.d("onAddItemClick");
                // Adding is refused once 99 or more profiles exist; the toast explains the limit
                // and no screen is opened.
                if (adapter.getProfiles().size() >= 99) {
                    ToastUtils.showShort(R.string.userAccountLimit);
                    return;
                }
                AddUserActivity.startWithActive(context, false);
            }

            @Override
            public void onDeleteClick(int position) {
                Timber.d("onDeleteItemClick %d", position);
                ProfileEntity item = adapter.getProfiles().get(position);
                presenter.deleteProfile(item.getId());
            }
        });
    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        mTitle.setText(com.quanolin.scale.R.string.membersTitle);
        mTitleRightText.setText(R.string.edit);
        mTitleRightText.setVisibility(View.VISIBLE);

        adapter = new MembersAdapter(context);
        // Three columns per row; the horizontal divider below adds a transparent 28-size gap after
        // every row, the last one included.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration
                .Builder(context)
                .sizeResId(R.dimen.size28)
                .colorResId(R.color.transparent)
                .showLastDivider()
                .build();

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(horizontalDividerItemDecoration);
        mRecyclerView.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        onBackPressedSupport();
    }

    /**
     * Toggles the adapter's delete mode and swaps the label between edit and complete to match.
     */
    private void onEditClick(View view) {
        if (adapter.isDeleteMode()) {
            //删除模式,则退出编辑模式
            adapter.setDeleteMode(false);
            mTitleRightText.setText(R.string.edit);
        } else {
            //否则进入删除模式
            adapter.setDeleteMode(true);
            mTitleRightText.setText(R.string.complete);
        }
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }
}
