/*
 * Collects a new account's profile: nickname, sex, birthday, height with its unit, user mode and
 * an optional avatar. It is prefilled from third-party login data, an existing profile, or both,
 * and ends by handing an UpdateUserProfileBody and the picked photo path to the presenter.
 * initData reads the arguments written by newInstance. initView prefills the fields and only then
 * builds the birthday, height and sex pickers, so the height default follows the prefilled sex.
 * Picker callbacks write shared fields (isMale, birthday, height, heightUnit, userMode) that
 * onNextClick reads later, and changes to sex or birthday can reset or hide the user-mode choice.
 */
package com.quanolin.scale.activity.login.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import app.chart.LabelHolder;
import app.di.FragmentComponent;
import app.util.ActivityStack;
import app.util.DebounceClickUtils;
import app.util.ImageLoader;
import app.util.StatusBarUtils;
import app.util.UserPrefs;

import base.BaseFragment;

import butterknife.BindView;

import calc2.BodyCalculator;

import xg.NewAccountCallback;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.MainActivity;
import com.quanolin.scale.activity.mine.BindPhoneActivity;
import com.quanolin.scale.activity.user.fragment.ProfileTargetFragment;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.login.ThirdPartLoginEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import androidx.activity.result.contract.ActivityResultContracts;

import login.NewAccountPresenter;

import media.MediaPicker;

import com.luck.picture.lib.basic.PictureSelector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NewAccountFragment extends BaseFragment<NewAccountPresenter> {
    /**
     * newInstance writes these bundle keys and initData reads them, so both sides must use the
     * same constants.
     */
    public static final String EXTRA_KEY = "extra";
    public static final String ROOT_KEY = "root";
    public static final String USER_INFO_KEY = "userInfo";
    public static final String WEIGHT_UNIT_KEY = "weightUnit";
    public static final String HEIGHT_UNIT_KEY = "heightUnit";
    @BindView(R.id.next_btn)
    public TextView mNextBtn;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.edt_sex)
    public TextView mEdtSex;
    @BindView(R.id.edt_nickname)
    public EditText mEdtNickname;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.avatar)
    public ImageView mAvatar;
    @BindView(R.id.edt_birthday)
    public TextView mEdtBirthday;
    @BindView(R.id.edt_height)
    public TextView mEdtHeight;

    @BindView(R.id.tv_user_mode)
    public TextView mTvUserMode;

    @BindView(R.id.user_mode_choose_box)
    public LinearLayout mUserModeChooseBox;

    /**
     * Drives three things: the gender that is sent (0 male, 1 female), the default height (170 or
     * 160 cm) and whether the middle user-mode entry is offered.
     */
    public boolean isMale = true;
    public ThirdPartLoginEntity.ExtraBean thirdPartExtra;
    /**
     * When true, the back button saves the profile and moves on to phone binding or home, instead
     * of only closing the activity.
     */
    public boolean root;
    /**
     * Stays null unless a picked image returns a non-empty path. It is passed as-is to
     * uploadAvatar, so null means no local photo was chosen.
     */
    public String photoPath;//头像路径
    public UserIdEntity userInfo;
    public com.bigkoo.pickerview.view.OptionsPickerView heightPicker;
    /**
     * The height in centimetres that gets sent. A feet/inch pick is converted to centimetres
     * before it is stored here. It stays 0 until the height picker or the prefilled profile sets
     * it.
     */
    public double height;
    /**
     * The unit column (0 cm, 1 inch) that the height wheels currently show. onHeightOptionsChanged
     * compares each change against it to detect a unit switch.
     */
    public int lastHeightOption = 0;
    public static final int REQUEST_CODE_CAMERA = 100;
    public static final int REQUEST_CODE_GALLERY = 101;
    public static final int REQUEST_CODE_CROP = 102;
    public static final String TAG = "NewAccountFragment";
    /**
     * 0 means cm and 1 means inch. It is updated only when a height is confirmed, and it is sent
     * with the profile.
     */
    public int heightUnit = 0;
    /**
     * A working centimetre value that follows the height wheels while they scroll.
     * createHeightPicker resets it to 170 or 160 according to sex.
     */
    public int heightValue = 50;

    /**
     * Either a yyyy-MM-dd string from the birthday picker or the raw string from the prefilled
     * profile. It is null until one of them sets it, and onNextClick rejects an empty value.
     */
    public String birthday;
    public com.bigkoo.pickerview.view.TimePickerView birthdayPicker;
    public int weightUnit = 0;
    public com.bigkoo.pickerview.view.OptionsPickerView sexPicker;
    public ArrayList<String> userModes = new ArrayList<>();
    /**
     * An index into userModes: 0 normal, 1 the middle entry, 2 athlete. onNextClick turns 1 into
     * the pregnant flag and 2 into the athlete flag.
     */
    public int userMode = 0;
    public com.bigkoo.pickerview.view.OptionsPickerView<String> userModePicker;

    /**
     * Puts every input into the arguments bundle. Arguments set through setArguments are kept by
     * the framework when the fragment is re-created.
     */
    public static NewAccountFragment newInstance(ThirdPartLoginEntity.ExtraBean entity, boolean root,
                                                 UserIdEntity userInfo, int weightUnit, int heightUnit) {
        Bundle args = new Bundle();
        NewAccountFragment fragment = new NewAccountFragment();
        args.putParcelable(EXTRA_KEY, entity);
        args.putBoolean(ROOT_KEY, root);
        args.putParcelable(USER_INFO_KEY, userInfo);
        args.putInt(WEIGHT_UNIT_KEY, weightUnit);
        args.putInt(HEIGHT_UNIT_KEY, heightUnit);


        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_new_account;
    }

    @Override
    public void initData() {
        // Assumes non-null arguments, so the fragment must be created through newInstance.
        thirdPartExtra = getArguments().getParcelable(EXTRA_KEY);
        root = getArguments().getBoolean(ROOT_KEY);
        userInfo = getArguments().getParcelable(USER_INFO_KEY);
        heightUnit = getArguments().getInt(HEIGHT_UNIT_KEY, 0);
        weightUnit = getArguments().getInt(WEIGHT_UNIT_KEY, 0);
        // Starts equal to the initial unit, so the first wheel change in that unit is not treated
        // as a unit switch.
        lastHeightOption = heightUnit;

        // The order of these three entries defines the userMode indices that createUserModePicker,
        // onUserModeSelected and onNextClick rely on.
        userModes.add(getString(R.string.userModeNormal));
        userModes.add(getString(R.string.weight_only));
        userModes.add(getString(R.string.userModeAthlete));

    }


    @Override
    public void onAfterStart() {
        StatusBarUtils.fitTitleBar(activity, StatusBarUtils.getStatusBarHeight(activity), mTitleLayoutWrapper);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initListener() {
        // Every tap target is debounced, so a quick double tap does not open a picker or submit
        // the profile twice.
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        DebounceClickUtils.setDefaultDebounceClick(mAvatar, this::onAvatarClick);
        DebounceClickUtils.setDefaultDebounceClick(mEdtSex, this::onSexClick);
        DebounceClickUtils.setDefaultDebounceClick(mEdtBirthday, this::onBirthdayClick);
        DebounceClickUtils.setDefaultDebounceClick(mEdtHeight, this::onHeightClick);
        DebounceClickUtils.setDefaultDebounceClick(mUserModeChooseBox, this::onUserModeClick);
        DebounceClickUtils.setDefaultDebounceClick(mNextBtn, this::onNextClick);
    }

    @Override
    public void initAfterViews() {
    }

    @Override
    public void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectNewAccountFragment(this);
    }

    /**
     * In root mode it expects userInfo to be non-null. A third-party account without a phone goes
     * to phone binding and only this activity closes. Otherwise the whole activity stack is
     * cleared before home opens, so back does not return to the login flow.
     */
    private void onBackClick(View view) {
        if (root) {
            UserPrefs.saveUserProfile(userInfo);
            if (userInfo.isFromThirdPart() && !userInfo.isHasPhone()) {
                BindPhoneActivity.start(context, userInfo);
                activity.finish();
            } else {
                ActivityStack.getInstance().finishAllActivities();
                MainActivity.startHome(context);
            }
        } else {
            activity.finish();
        }
    }

    /**
     * The item order (camera, then gallery) must match the which == 0 check in
     * CameraGalleryClickListener.
     */
    private void onAvatarClick(View view) {
        new AlertDialog.Builder(getActivity())
                .setItems(new String[]{getString(R.string.open_camera), getString(R.string.open_gallery)}, new CameraGalleryClickListener(this))
                .setNegativeButton(R.string.cancel, new NoOpClickListener(this))
                .show();
    }

    /**
     * Hides the keyboard and drops the nickname focus before the picker shows. sexPicker exists
     * only after initPickerView has run.
     */
    private void onSexClick(View view) {
        KeyboardUtils.hideSoftInput(activity);
        mEdtNickname.clearFocus();
        sexPicker.show();
    }

    private void onBirthdayClick(View view) {
        KeyboardUtils.hideSoftInput(activity);
        mEdtNickname.clearFocus();
        birthdayPicker.show();

    }

    private void onHeightClick(View view) {
        KeyboardUtils.hideSoftInput(activity);

        mEdtNickname.clearFocus();
        heightPicker.show();
    }

    /**
     * The user-mode picker is rebuilt on every tap, so its entries reflect the current sex and
     * birthday.
     */
    private void onUserModeClick(View view) {
        KeyboardUtils.hideSoftInput(activity);

        mEdtNickname.clearFocus();
        createUserModePicker().show();

    }

    /**
     * The checks run in order, and the first failure shows a toast and returns without sending.
     * The nickname is trimmed first, so 21 characters after trimming is rejected while surrounding
     * spaces do not count.
     */
    private void onNextClick(View view) {
        String nickName = mEdtNickname.getText().toString().trim();
        String birthday = this.birthday;
        String height = mEdtHeight.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showShort(R.string.noNickName);
            return;
        }
        if (nickName.length() > 20) {
            ToastUtils.showShort(R.string.userNameLengthTip);
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showShort(R.string.birthdayEmptyErr);
            return;
        }
        // Only the field text is checked. The value sent is this.height, which the height picker
        // or the prefilled profile sets.
        if (TextUtils.isEmpty(height)) {
            ToastUtils.showShort(R.string.heightEmptyErr);
            return;
        }
        UpdateUserProfileBody profile = new UpdateUserProfileBody();
        profile.setNickname(nickName);
        profile.setBirthday(birthday);
        profile.setGender(isMale ? 0 : 1);//0：男，1：女
        profile.setHeight(this.height);
        profile.setHeightUnit(this.heightUnit);
        profile.setWeightUnit(weightUnit);
        // A third-party account sends its avatar URL. Otherwise the avatar is null here, and any
        // picked local photo travels separately as photoPath.
        if (null == thirdPartExtra) {
            profile.setAvatar(null);
        } else {
            profile.setAvatar(thirdPartExtra.getAvatar());
        }

        // Only mode 2 sets athlete and only mode 1 sets pregnant. Mode 0 clears both flags.
        profile.setAthlete(userMode == 2);
        profile.setPregnant(userMode == 1);

        presenter.uploadAvatar(profile, photoPath);
    }

    /**
     * Index 0 is male. Example: a woman with mode 1 switches to male, so mode falls back to 0
     * because the male list has no middle entry. The row's visibility and label are then refreshed
     * from the birthday.
     */
    private void onSexSelected(ArrayList<com.contrarywind.interfaces.IPickerViewData> labeledArrayList, int options1, int options2, int options3, View v) {
        mEdtSex.setText(labeledArrayList.get(options1).getPickerViewText());
        isMale = options1 == 0;
        if (userMode == 1 && (isMale || UserPrefs.isChildByBirthday(birthday))) {
            userMode = 0;
        }
        setUserModeVisible(!UserPrefs.isChildByBirthday(birthday));
    }

    private void onSexCancel(View v) {
        sexPicker.dismiss();
    }

    /**
     * returnData pushes the current wheel positions to the selection callback given to the
     * builder. Dismissing without it, as cancel does, leaves the fields unchanged.
     */
    private void onSexSure(View v) {
        sexPicker.returnData();
        sexPicker.dismiss();
    }

    /**
     * Wires the cancel and confirm icons inside the custom option layout. The user-mode and height
     * pickers repeat this pattern with their own titles and handlers.
     */
    private void initSexPickerView(View customView) {
        ImageView ivCancel = (ImageView) customView.findViewById(R.id.iv_cancel);
        ImageView ivSure = (ImageView) customView.findViewById(R.id.iv_sure);
        TextView title = (TextView) customView.findViewById(R.id.tv_title);
        title.setText(R.string.profileInfoSex);
        DebounceClickUtils.setDefaultDebounceClick(ivCancel, this::onSexCancel);
        DebounceClickUtils.setDefaultDebounceClick(ivSure, this::onSexSure);

    }

    /**
     * Registered in a field initializer, so it runs during construction, which AndroidX requires
     * to happen before the fragment is created. Both the camera and the gallery deliver their
     * results here.
     */
    public ActivityResultLauncher<Intent> photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick carries no data. Returning here keeps the previous avatar
                    // and photoPath.
                    if (result == null || result.getData() == null) {
                        return;
                    }
                    List<LocalMedia> localMedias = PictureSelector.obtainSelectorList(result.getData());
                    // The avatar view and photoPath are updated on the main thread.
                    com.luck.picture.lib.thread.PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (localMedias != null && localMedias.size() > 0) {
                                // Only the first selected item is used. An empty path is logged,
                                // and the old avatar is kept.
                                String path = localMedias.get(0).getRealPath();
                                if (!TextUtils.isEmpty(path)) {
                                    photoPath = path;
                                    ImageLoader.loadRoundAvatar(photoPath, mAvatar);
                                } else {
                                    Log.e("TAG", "photoPath is null");
                                }
                            }
                        }
                    });
                }
            });

    /**
     * bindUntilEvent(DESTROY) disposes the permission subscription when the fragment is destroyed,
     * so the result is not handled after that.
     */
    @SuppressLint("CheckResult")
    public final void requestCameraPermission() {
        new com.tbruyelle.rxpermissions2.RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                .subscribe(this::onCameraPermission);
    }

    /**
     * When the permission is granted, the camera opens and its result goes to photoLauncher. When
     * it is denied, a toast is shown and nothing else happens.
     */
    private void onCameraPermission(Boolean granted) throws Exception {
        if (granted) {
            MediaPicker.getInstance().openCamera(getActivity(), true, null).forResultActivity(photoLauncher);
        } else {
            ToastUtils.showShort(R.string.needCameraPermission);
        }
    }

    @SuppressLint("CheckResult")
    public final void requestStoragePermission() {
        new com.tbruyelle.rxpermissions2.RxPermissions(getActivity())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                .subscribe(this::onStoragePermission);
    }

    /**
     * Same flow as the camera, but it opens the gallery.
     */
    private void onStoragePermission(Boolean granted) throws Exception {
        if (granted) {
            MediaPicker.getInstance().openGallery(getActivity()).forResult(photoLauncher);

        } else {
            ToastUtils.showShort(R.string.needSDPermission);
        }
    }


    /**
     * Any gender other than 0 is shown as woman.
     */
    public final void showSex(int gender) {
        if (gender == 0) {
            mEdtSex.setText(R.string.man);
        } else {
            mEdtSex.setText(R.string.woman);
        }
    }

    /**
     * An index outside the three modes shows blank text instead of throwing.
     */
    public final void showUserMode() {
        if (userMode >= 0 && userMode < userModes.size()) {
            mTvUserMode.setText(userModes.get(userMode));
        } else {
            mTvUserMode.setText("");
        }
    }

    /**
     * Hiding the row also forces normal mode, so a hidden choice never sends the athlete or
     * pregnant flag.
     */
    public final void setUserModeVisible(boolean visible) {
        if (visible) {
            mUserModeChooseBox.setVisibility(View.VISIBLE);
        } else {
            mUserModeChooseBox.setVisibility(View.GONE);
            userMode = 0;
        }
        showUserMode();
    }

    ////////////////////////////////////////////
    public final com.bigkoo.pickerview.view.OptionsPickerView<String> createUserModePicker() {
        ArrayList<String> userModeStringArrayList = new ArrayList<>();
        userModeStringArrayList.add(getString(R.string.userModeNormal));
        if (!isMale && !UserPrefs.isChildByBirthday(birthday)) {
            userModeStringArrayList.add(getString(R.string.weight_only));
        }

        userModeStringArrayList.add(getString(R.string.userModeAthlete));

        userModePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, (options1, options2, options3, v) ->
                onUserModeSelected(userModeStringArrayList, options1, options2, options3, v))
                .setLayoutRes(R.layout.layout_custom_option_picker, this::initUserModePickerView)
                .setLabels(null, null, null)
                .setContentTextSize(22)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
        userModePicker.setPicker(userModeStringArrayList);

        return userModePicker;
    }

    /**
     * The list positions are mapped back to the three-entry indices. With the full list, the
     * position is the mode. With the two-entry list, position 1 is athlete, so it becomes mode 2.
     */
    private void onUserModeSelected(ArrayList<String> userModeStringArrayList, int options1, int options2, int options3, View v) {
        mTvUserMode.setText(userModeStringArrayList.get(options1));
        if (userModeStringArrayList.size() == userModes.size()) {
            this.userMode = options1;
        } else {
            if (options1 == 0) {
                this.userMode = options1;
            } else {
                this.userMode = 2;
            }
        }
    }

    private void onUserModeCancel(View view) {
        userModePicker.dismiss();
    }

    private void onUserModeSure(View v) {
        userModePicker.returnData();
        userModePicker.dismiss();
    }


    private void initUserModePickerView(View customView) {
        ImageView ivCancel = (ImageView) customView.findViewById(R.id.iv_cancel);
        ImageView ivSure = (ImageView) customView.findViewById(R.id.iv_sure);
        TextView title = (TextView) customView.findViewById(R.id.tv_title);
        title.setText(R.string.userMode);
        DebounceClickUtils.setDefaultDebounceClick(ivCancel, this::onUserModeCancel);
        DebounceClickUtils.setDefaultDebounceClick(ivSure, this::onUserModeSure);
    }


    ////////////////////////////
    public final void createHeightPicker() {
        List<LabelHolder> heightCmList = new ArrayList<>();
        List<LabelHolder> heightImgList = new ArrayList<>();
        List<LabelHolder> heightFtList = new ArrayList<>();
        List<String> heightUtlList = new ArrayList<>();
        heightUtlList.add("cm");
        heightUtlList.add("inch");

        int defaultIndex = 0;

        heightValue = isMale ? 170 : 160;
        for (int i = 50; i <= 226; i++) {
            heightCmList.add(new LabelHolder(String.valueOf(i)));
            if (i == heightValue) {
                defaultIndex = i - 50;
            }
        }

        for (int i = 0; i < 12; i++) {
            heightImgList.add(new LabelHolder(i + "\""));
        }
        for (int i = 1; i < 8; i++) {
            heightFtList.add(new LabelHolder(i + "'"));
        }

        com.bigkoo.pickerview.builder.OptionsPickerBuilder optionPickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            onHeightSelected(heightCmList, heightFtList, heightImgList, options1, options2, options3, v);
        });
        optionPickerBuilder.setLayoutRes(R.layout.layout_custom_option_picker, this::initHeightPickerView)
                .setLabels(null, null, null)
                .setContentTextSize(22)
                .isCenterLabel(false)
                .setCyclic(false, false, false)


                .setOutSideCancelable(true)
                .isDialog(false)
                .setOptionsSelectChangeListener(new NewAccountCallback(this, heightFtList, heightImgList, heightUtlList, heightCmList))
        ;

        // In inch mode the selection is (unit 1, inch index, foot index). The foot index is feet
        // minus 1 because the list starts at 1', e.g. 5 ft gives index 4. This order matches
        // setNPicker(units, inches, feet).
        if (heightUnit == 1) {
            int inchValue = BodyCalculator.cmToInchesInt(heightValue);
            int footValue = BodyCalculator.cmToFeetInt(heightValue);
            optionPickerBuilder.setSelectOptions(1, inchValue, footValue - 1);
        }else {
            optionPickerBuilder.setSelectOptions(0, defaultIndex);
        }
        heightPicker = optionPickerBuilder.build();
        // cm mode has only two data columns, so the third is null. A heightUnit other than 0 or 1
        // gets no wheel data here.
        if(heightUnit == 0){
            heightPicker.setNPicker(heightUtlList, heightCmList, null);
        }else if(heightUnit == 1){
            heightPicker.setNPicker(heightUtlList, heightImgList, heightFtList);
        }

    }

    /**
     * index is the unit column, and options1 and options2 are the second and third wheel
     * positions. With the unit unchanged, heightValue follows the wheels. In cm it is options1 +
     * 50, e.g. 120 gives 170. In inches each label drops its trailing mark, e.g. "5'" gives 5 and
     * "7\"" gives 7, before feetInchesToCm.
     */
    private void onHeightOptionsChanged(List<LabelHolder> heightFtList, List<LabelHolder> heightImgList, List<String> heightUtlList, List<LabelHolder> heightCmList, int index, int options1, int options2) {
        if (lastHeightOption == index) {
            if (index == 0) {
                this.heightValue = options1 + 50;
            } else {
                this.heightValue = BodyCalculator.feetInchesToCm(Integer.parseInt
                                (heightFtList.get(options2).getText().substring(0, heightFtList.get(options2).getText().length() - 1)),
                        Integer.parseInt
                                (heightImgList.get(options1).getText().substring(0, heightImgList.get(options1).getText().length() - 1)));
            }

        } else {
            // On a unit switch the positions still refer to the old unit's wheels. Switching to cm
            // converts the old feet/inch pick and moves the cm wheel to value − 50. Switching to
            // inches converts heightValue into inch and foot indices.
            if (index == 0) {
                this.heightValue = BodyCalculator.feetInchesToCm(Integer.parseInt
                                (heightFtList.get(options2).getText().substring(0, heightFtList.get(options2).getText().length() - 1)),
                        Integer.parseInt
                                (heightImgList.get(options1).getText().substring(0, heightImgList.get(options1).getText().length() - 1)));
                heightPicker.setSelectOptions( index, this.heightValue - 50, 0);
            } else {
                int inchValue = BodyCalculator.cmToInchesInt(heightValue);
                int footValue = BodyCalculator.cmToFeetInt(heightValue);
                heightPicker.setSelectOptions( 1, inchValue, footValue - 1);
            }

            // The new unit is recorded before the data swap, so the next change is compared with
            // the unit that is now shown.
            lastHeightOption = index;

            if (index == 0) {
                heightPicker.setNPicker(heightUtlList, heightCmList, null);
            } else if (index == 1) {
                heightPicker.setNPicker(heightUtlList, heightImgList, heightFtList);
            }
        }


    }

    /**
     * options1 is the unit and options2 the second wheel. options3 is the third wheel, which holds
     * the feet in inch mode. For cm, options2 = 120 gives a height of 170 and the text "170" plus
     * the cm label. For inches, the text joins the labels, e.g. "5'7\"", while height stores the
     * centimetre conversion.
     */
    private void onHeightSelected(List<LabelHolder> heightCmList, List<LabelHolder> heightFtList,
                                  List<LabelHolder> heightImgList, int options1,
                                  int options2, int options3, View view) {

        //返回的分别是三个级别的选中位置
        heightUnit = options1;

        if (options1 == 0) {
            this.height = options2 + 50;
            this.mEdtHeight.setText(String.format("%s%s", heightCmList.get(options2).getText(), getString(R.string.cm)));
        } else {
            String feet = heightFtList.get(options3).getText();
            String inch = heightImgList.get(options2).getText();
            int feetInt = Integer.parseInt(feet.substring(0, feet.length() - 1));
            int inchInt = Integer.parseInt(inch.substring(0, inch.length() - 1));
            this.height = BodyCalculator.feetInchesToCm(feetInt, inchInt);
            this.mEdtHeight.setText(String.format("%s%s", feet, inch));

        }
    }

    private void onHeightCancel(View view) {
        heightPicker.dismiss();
    }

    private void initHeightPickerView(View customView) {
        ImageView ivCancel = (ImageView) customView.findViewById(R.id.iv_cancel);
        ImageView ivSure = (ImageView) customView.findViewById(R.id.iv_sure);
        TextView title = (TextView) customView.findViewById(R.id.tv_title);
        title.setText(R.string.profileInfoHeight);
        DebounceClickUtils.setDefaultDebounceClick(ivCancel, this::onHeightCancel);
        DebounceClickUtils.setDefaultDebounceClick(ivSure, this::onHeightSure);
    }

    private void onHeightSure(View view) {
        heightPicker.returnData();
        heightPicker.dismiss();
    }

    ////////////////////////////

    public final void createSexPicker() {
        ArrayList<com.contrarywind.interfaces.IPickerViewData> labeledArrayList = new ArrayList<>();

        labeledArrayList.add(new com.contrarywind.interfaces.IPickerViewData() {
            @Override
            public String getPickerViewText() {
                return getManLabel();
            }

        });
        labeledArrayList.add(new com.contrarywind.interfaces.IPickerViewData() {
            @Override
            public String getPickerViewText() {
                return getWomanLabel();
            }
        });
        sexPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, (options1, options2, options3, v) ->
                onSexSelected(labeledArrayList, options1, options2, options3, v))
                .setLayoutRes(R.layout.layout_custom_option_picker, this::initSexPickerView)
                .setLabels(null, null, null)
                .setContentTextSize(22)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
        sexPicker.setPicker(labeledArrayList);
    }

    //////////////////

    public final void initPickerView() {
        // The birthday picker opens at January 1 of the year 25 years back and allows dates from
        // 100 years ago to now. This method also builds the height and sex pickers, and all three
        // must exist before their fields are tapped.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR) - 25, Calendar.JANUARY, 1);

        Calendar start = Calendar.getInstance();
        start.set(Calendar.YEAR, start.get(Calendar.YEAR) - 100);

        Calendar end = Calendar.getInstance();
        end.set(Calendar.YEAR, end.get(Calendar.YEAR));

        birthdayPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> {
            // The value that is sent uses a fixed yyyy-MM-dd pattern with Locale.CHINA, and only
            // the displayed text uses the localized pattern. The user-mode row is then shown only
            // for a birthday that is not a child's.
            birthday = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            mEdtBirthday.setText(TimeUtils.date2String(date,
                    new SimpleDateFormat(getString(R.string.timeYearMonthDay), Locale.getDefault())));
            if (UserPrefs.isChildByBirthday(birthday)) {
                setUserModeVisible(false);
            } else {
                setUserModeVisible(true);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(start, end)
                .setLayoutRes(R.layout.layout_custom_time_picker, v -> {
                    ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                    ImageView ivSure = (ImageView) v.findViewById(R.id.iv_sure);
                    TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                    tvTitle.setText(R.string.profileInfoBirthday);
                    DebounceClickUtils.setDefaultDebounceClick(ivCancel, v1 -> birthdayPicker.dismiss());
                    DebounceClickUtils.setDefaultDebounceClick(ivSure, v1 -> {
                        birthdayPicker.returnData();
                        birthdayPicker.dismiss();
                    });
                })
                .setContentTextSize(22)
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.second))
                .isCenterLabel(false)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

        createHeightPicker();
        createSexPicker();
    }

    @Override
    public void initView() {
        mTitle.setText(R.string.profileInfoTitle);
        mBack.setVisibility(View.VISIBLE);
        // Shows male first, which matches isMale's default when nothing is prefilled.
        showSex(0);
        // A third-party gender of 0 or -1 means male, and anything else female. The avatar is
        // shown from its URL, but photoPath stays null. onNextClick sends that URL instead.
        if (null != thirdPartExtra) {
            // 微信等第三方登录信息回显
            if (thirdPartExtra.getGender() == 0 || thirdPartExtra.getGender() == -1) {
                isMale = true;
                showSex(0);
            } else {
                isMale = false;
                showSex(1);
            }
            ImageLoader.loadRoundAvatarSized(thirdPartExtra.getAvatar(), 0, mAvatar);
            if (!TextUtils.isEmpty(thirdPartExtra.getNickname())) {
                mEdtNickname.setText(thirdPartExtra.getNickname());
                mEdtNickname.setSelection(thirdPartExtra.getNickname().length());
            }
            // The stored profile replaces the third-party values only when it has a nonzero height
            // and a non-null birthday. Otherwise the third-party nickname and sex stay.
            if (userInfo != null && userInfo.getProfile().getHeight() != 0 && userInfo.getProfile().getBirthday() != null) {
                //赋userInfo里有的回显数据，包括性别，昵称，身高，生日
                if (userInfo.getProfile().getGender() == 0) {
                    isMale = true;
                    showSex(0);
                } else {
                    isMale = false;
                    showSex(1);
                }
                if (!TextUtils.isEmpty(userInfo.getProfile().getNickname())) {
                    mEdtNickname.setText(userInfo.getProfile().getNickname());
                    mEdtNickname.setSelection(userInfo.getProfile().getNickname().length());
                }
                if (userInfo.getProfile().getHeight() != 0) {
                    // The shown height is cut to whole centimetres, e.g. 170.6 shows "170" plus
                    // the cm label. this.height keeps 170.6.
                    mEdtHeight.setText(String.format(Locale.CHINA, "%d%s", (int) userInfo.getProfile().getHeight(),
                            getString(R.string.cm)));
                    this.height = userInfo.getProfile().getHeight();
                }
                if (userInfo.getProfile().getBirthday() != null) {
                    birthday = userInfo.getProfile().getBirthday();
                    mEdtBirthday.setText(birthday);
                }
            }

        } else {
            //赋userInfo里有的回显数据，包括性别，昵称，身高，生日
            if (userInfo != null) {
                if (userInfo.getProfile().getGender() == 0) {
                    isMale = true;
                    showSex(0);
                } else {
                    isMale = false;
                    showSex(1);
                }
                if (!TextUtils.isEmpty(userInfo.getProfile().getNickname())) {
                    mEdtNickname.setText(userInfo.getProfile().getNickname());
                    mEdtNickname.setSelection(userInfo.getProfile().getNickname().length());
                }
                if (userInfo.getProfile().getHeight() != 0) {
                    mEdtHeight.setText(String.format(Locale.CHINA, "%d%s", (int) userInfo.getProfile().getHeight(),
                            getString(R.string.cm)));
                    this.height = userInfo.getProfile().getHeight();
                }
                if (userInfo.getProfile().getBirthday() != null) {
                    birthday = userInfo.getProfile().getBirthday();
                    mEdtBirthday.setText(birthday);
                }
            }
        }
        // The pickers are built after the prefill, so the height default uses the final isMale.
        initPickerView();
        showUserMode();
    }

    /**
     * A static way into the private wheel-change handler for code outside this class.
     */
    public static void applyHeightOptions(NewAccountFragment fragment, List<LabelHolder> heightFtList,
                                          List<LabelHolder> heightImgList, List<String> heightUtlList,
                                          List<LabelHolder> heightCmList, int index, int options1, int options2) {
        fragment.onHeightOptionsChanged(heightFtList, heightImgList, heightUtlList, heightCmList, index, options1, options2);
    }

    /**
     * Stores the path on the fragment and returns it unchanged.
     */
    public static String setPhotoPath(NewAccountFragment fragment, String path) {
        fragment.photoPath = path;
        return path;
    }

    /**
     * CameraGalleryClickListener calls this static wrapper and its gallery counterpart below.
     */
    public static void requestCamera(NewAccountFragment fragment) {
        fragment.requestCameraPermission();
    }

    public static void requestGallery(NewAccountFragment fragment) {
        fragment.requestStoragePermission();
    }


    private String getWomanLabel() {
        return getString(R.string.woman);
    }

    private String getManLabel() {
        return getString(R.string.man);
    }

    /**
     * Opens the target page with the built profile, the root flag, whether third-party data was
     * present, and userInfo.
     */
    public void goToTargetPage(UpdateUserProfileBody profile) {
        start(ProfileTargetFragment.newInstance(profile, root, thirdPartExtra != null, userInfo));
    }


}
