/*
 * Drives a home screen whose comparison values start as dash placeholders and whose module grid
 * uses an empty-module adapter, then keeps the header in step with the shared view model. The base
 * fragment's hooks split the work: getLayoutId picks the layout, initView sets the starting state,
 * initListener wires debounced clicks and the scroll-driven status bar tint, and observeViewModel
 * reacts to location permission, profile, Bluetooth and weight LiveData. Each click handler that
 * reads the current profile ignores the click when there is none and opens ModifyUserActivity when
 * the profile is incomplete.
 */
package com.quanolin.scale.activity.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DebounceClickUtils;
import app.util.ImageLoader;
import app.util.StatusBarUtils;
import app.util.SystemUtils;
import app.util.UserPrefs;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.home.adapter.BodyModuleNormalEmptyAdapter;
import com.quanolin.scale.activity.user.ModifyUserActivity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.dialog.HoldBabyDialog;
import com.quanolin.scale.widget.HomeReportProgressView;
import com.quanolin.scale.widget.expandableTV.ExpandableTextView;

import logging.Logger;

import app.body.BaseFragment;

/**
 * 首页内容
 **/
public class HomeEmptyFragment extends BaseFragment {


    /**
     * These views are assigned by HomeEmptyFragment_ViewBinding from the layout ids in each
     * annotation and nulled again on unbind, so they can only be used between those two points.
     */
    @BindView(R.id.img_user_avatar)
    public ImageView mImgUserAvatar;
    @BindView(R.id.help)
    public ImageView mHelp;
    @BindView(R.id.main)
    public ImageView mMain;
    @BindView(R.id.tv_user_nickname)
    public TextView mTvUserNickname;
    @BindView(R.id.tv_user_type)
    public TextView mTvUserType;
    @BindView(R.id.user_info_box)
    public LinearLayout mUserInfoBox;
    @BindView(R.id.btn_home_add)
    public ImageView mBtnHomeAdd;
    @BindView(R.id.tv_measure_time)
    public TextView mTvMeasureTime;
    @BindView(R.id.img_bluetooth)
    public ImageView mImgBluetooth;
    @BindView(R.id.report_view)
    public HomeReportProgressView mReportView;
    @BindView(R.id.tv_compare_last_time)
    public TextView mTvCompareLastTime;
    @BindView(R.id.home_compare_box)
    public LinearLayout mHomeCompareBox;
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;
    @BindView(R.id.compare_fat_value)
    public TextView mCompareFatValue;
    @BindView(R.id.compare_fat_unit)
    public TextView mCompareFatUnit;
    @BindView(R.id.compare_fat_triangle)
    public ImageView mCompareFatTriangle;
    @BindView(R.id.compare_weight_value)
    public TextView mCompareWeightValue;
    @BindView(R.id.compare_weight_unit)
    public TextView mCompareWeightUnit;
    @BindView(R.id.compare_weight_triangle)
    public ImageView mCompareWeightTriangle;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.no_location_permission_layout)
    public LinearLayout mNoLocationPermissionLayout;
    @BindView(R.id.explain_under_modules)
    public ExpandableTextView mExplainUnderModules;

    /**
     * Created in initView and set on the two-column grid.
     */
    public BodyModuleNormalEmptyAdapter moduleAdapter;
    public static final int COMPARE_FAT = 0;
    public static final int COMPARE_WEIGHT = 1;

    /**
     * An empty arguments bundle is still attached, so getArguments returns a Bundle rather than
     * null.
     */
    public static HomeEmptyFragment createInstance() {
        Bundle args = new Bundle();
        HomeEmptyFragment fragment = new HomeEmptyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout_empty;
    }


    /**
     * Observers use the view lifecycle owner, so they stop delivering once the fragment's view is
     * destroyed and are re-added for each new view.
     */
    @Override
    public void observeViewModel() {
        mViewModel.getLocationPermission().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True hides the permission banner; false shows it, and tapping it asks the host
                // activity for the permission.
                mNoLocationPermissionLayout.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
            }
        });

        mViewModel.getProfile().observe(getViewLifecycleOwner(), new Observer<ProfileEntity>() {
            @Override
            public void onChanged(ProfileEntity profile) {
                Logger.e("收到了profile is null? %s", profile == null);
                // A null profile leaves whatever header was shown before untouched.
                if (profile == null) return;
                //获取头像昵称信息
                ImageLoader.loadAvatar(profile.getAvatar(), mImgUserAvatar);
                mTvUserNickname.setText(UserPrefs.getNickNameOrDefault(profile.getNickname()));

                String type = UserPrefs.getProfileUserType(profile);
                mTvUserType.setText(type);

                //设置是否为主用户
                mMain.setVisibility(profile.isMain() ? View.VISIBLE : View.GONE);
                // INVISIBLE rather than GONE keeps the help icon's space, so the header does not
                // shift when it toggles.
                if (UserPrefs.isBabyBirthday(profile.getBirthday()))
                    mHelp.setVisibility(View.VISIBLE);
                else
                    mHelp.setVisibility(View.INVISIBLE);

                //其他用户类别不改变界面
                switch (profile.getUserCategory()) {
                    // The compare box is hidden in every handled category; only the module grid
                    // differs, hidden for 1 and 2 and shown for 0 and 3.
                    case 1:
                    case 2:
                        mHomeCompareBox.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.GONE);
                        break;
                    case 0:
                    case 3:
                        mHomeCompareBox.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });


        mViewModel.getBluetoothState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The selected state lets the icon's drawable show connected versus disconnected.
                mImgBluetooth.setSelected(aBoolean);
            }
        });

        mViewModel.getWeight().observe(getViewLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                try {
                    // The weight unit comes from the user id entity, so a weight that arrives
                    // before that entity is skipped; any exception from the report view is printed
                    // and swallowed so the observer keeps running.
                    if (mViewModel.getUserIdEntity().getValue() != null) {
                        mReportView.setValueAndUnit("weight", aDouble, mViewModel.getUserIdEntity().getValue().getWeightUnit());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        // Start with no measurement time and the comparison row in its placeholder state: dashes,
        // with units and trend triangles hidden.
        mTvMeasureTime.setText("");

        mHomeCompareBox.setVisibility(View.GONE);
        mTvCompareLastTime.setText(R.string.homeCompareLabel);
        mCompareFatValue.setText("- -");
        mCompareFatUnit.setVisibility(View.GONE);
        mCompareFatTriangle.setVisibility(View.GONE);
        mCompareWeightValue.setText("- -");
        mCompareWeightUnit.setVisibility(View.GONE);
        mCompareWeightTriangle.setVisibility(View.GONE);

        moduleAdapter = new BodyModuleNormalEmptyAdapter(mContext);
        // Modules are laid out two per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(moduleAdapter);

        // Width is the screen width less 30dp; for example a 1080px screen at density 3 gives 1080
        // - 90 = 990px.
        int widthPixel = (int) (getResources().getDisplayMetrics().widthPixels
                - SystemUtils.dpToPx(getActivity(), 30));
        mExplainUnderModules.setLayoutWidth(widthPixel);
        // Collapsed to one line until the user expands it.
        mExplainUnderModules.setMaxLines(1);
        String tip1 = getString(R.string.bottomDesHeader);
        String tip2 = getString(R.string.componentDesTitle);
        String tip3 = getString(R.string.componentDes);
        String tip4 = getString(R.string.bottomDes);
        // Header, a blank line, the component title and text run together, then the bottom note on
        // its own line.
        mExplainUnderModules.setCloseText(tip1 + "\n\n" + tip2 + tip3 + "\n" + tip4);
        mExplainUnderModules.setTextSize(12);
    }

    @Override
    public void initListener() {
        // The help icon is only visible on a baby's birthday profile; tapping it shows
        // HoldBabyDialog under that tag.
        DebounceClickUtils.setDefaultDebounceClick(mHelp, (v) -> {
            HoldBabyDialog dialog = HoldBabyDialog.newInstance()
                    .setClickListener(new HoldBabyDialog.DialogClick() {
                        @Override
                        public void onClick(boolean checked) {
                        }
                    });
            dialog.show(getFragmentManager(), "HoldBabyDialog");
        });

        // Adding requires a complete profile; an incomplete one is sent to be edited first.
        DebounceClickUtils.setDefaultDebounceClick(mBtnHomeAdd, (v) -> {
            if (mViewModel.getCurrentProfile() == null) return;
            if (mViewModel.getCurrentProfile().isNotFullInfo()) {
                ModifyUserActivity.launch(mContext, mViewModel.getCurrentProfile().getId());
                return;
            }
            onAddClick(v);
        });

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //按滚动距离设置状态栏颜色的透明度，滚动100dp后完全不透明
                int headerHeight = SizeUtils.dp2px(100);
                // Example: if 100dp is 300px, scrolling 150px gives k = 0.5 and alpha (int)(0.5 *
                // 255) = 127; any scroll of 300px or more caps k at 1 and alpha at 255.
                double k = scrollY * 1.0D / headerHeight;
                k = Math.min(k, 1D);
                //原色   #4095E5
                int head = Color.parseColor("#4095E5");
                // Only the alpha changes with scroll; the RGB parts always come from the base
                // colour.
                int color = Color.argb((int) (k * 255), Color.red(head), Color.green(head), Color.blue(head));
                StatusBarUtils.setStatusBarColor(mActivity, color, 0);
            }
        });
        DebounceClickUtils.setDefaultDebounceClick(mUserInfoBox, (v) -> {
            this.onUserInfoClick(v);
        });
        DebounceClickUtils.setDefaultDebounceClick(mReportView, (v) -> {
            this.onReportViewClick(v);
        });
        // Tapping the compare box only redirects an incomplete profile to editing.
        DebounceClickUtils.setDefaultDebounceClick(mHomeCompareBox, (v) -> {
            if (mViewModel.getCurrentProfile() == null) return;
            if (mViewModel.getCurrentProfile().isNotFullInfo()) {
                ModifyUserActivity.launch(mContext, mViewModel.getCurrentProfile().getId());
                return;
            }
        });
        DebounceClickUtils.setDefaultDebounceClick(mNoLocationPermissionLayout, (v) -> {
            // The permission request itself is handled by the host activity.
            getHomeActivity().requestLocationPermission();

        });
    }

    /**
     * Shows the user menu only for a complete profile; otherwise opens profile editing.
     */
    private void onUserInfoClick(View v) {
        if (mViewModel.getCurrentProfile() == null) return;
        if (mViewModel.getCurrentProfile().isNotFullInfo()) {
            ModifyUserActivity.launch(mContext, mViewModel.getCurrentProfile().getId());
            return;
        }
        showUserMenu(v);
    }

    /**
     * Redirects an incomplete profile to editing; a complete one causes no action here.
     */
    private void onReportViewClick(View v) {
        if (mViewModel.getCurrentProfile() == null) return;
        if (mViewModel.getCurrentProfile().isNotFullInfo()) {
            ModifyUserActivity.launch(mContext, mViewModel.getCurrentProfile().getId());
            return;
        }
    }

    /**
     * Nothing is loaded here; data reaches the screen only through the observers.
     */
    @Override
    public void initData() {
    }

}
