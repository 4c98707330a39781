/*
 * Lets the user edit one profile's nickname, avatar, sex, birthday, height, user mode and, for the
 * main profile, signature, then sends the changes through the presenter. initViews loads the
 * profile named by the launch extra, and handleArguments builds the birthday and sex pickers
 * before bindProfile, which indexes sexList, fills the views and builds the height picker. Picker
 * callbacks write shared fields (gender, birthday, height, heightUnit, heightCm, userMode) that
 * onCompleteClick validates and submitProfile packs into an UpdateUserProfileBody. The avatar
 * takes its own path: a chooser dialog, then a permission check, then the media picker, then an
 * upload, apart from the final submit.
 */
package com.quanolin.scale.activity.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import app.chart.LabelHolder;
import app.di.ActivityComponent;
import app.util.DebounceClickUtils;
import app.util.ImageLoader;
import app.util.StatusBarUtils;
import app.util.SystemUtils;
import app.util.UserPrefs;

import butterknife.BindView;

import calc2.BodyCalculator;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.widget.ClearEditText;

import media.MediaPicker;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.luck.picture.lib.basic.PictureSelector;

import xh.ModifyUserPresenter;

public class ModifyUserActivity extends BaseActivity<ModifyUserPresenter> {

    public static final String TAG = "ModifyUserActivity";

    /**
     * Intent extra key for the profile id that launch writes and initViews reads back to load the
     * profile.
     */
    public static final String EXTRA_PROFILE_ID = "profileId";
    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_GALLERY = 101;
    public static final int REQUEST_CROP = 102;

    @BindView(R.id.avatar)
    public ImageView mAvatar;
    @BindView(R.id.nickname)
    public ClearEditText mNickname;
    @BindView(R.id.avatar_box)
    public LinearLayout mAvatarBox;
    @BindView(R.id.sex)
    public TextView mSex;
    @BindView(R.id.birthday)
    public TextView mBirthday;
    @BindView(R.id.height)
    public TextView mHeight;
    @BindView(R.id.tv_user_mode)
    public TextView mTvUserMode;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.user_mode_choose_box)
    public LinearLayout mUserModeChooseBox;
    @BindView(R.id.main_tip_layout)
    public RelativeLayout mMainTipLayout;
    @BindView(R.id.signature_edt)
    public EditText mSignatureEdt;
    @BindView(R.id.ll_user_signature)
    public LinearLayout mLlUserSignature;
    @BindView(R.id.complete_btn)
    public TextView mCompleteBtn;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.main)
    public ImageView mMain;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;

    /**
     * Built by createHeightPicker during bindProfile; its first column picks the unit and the
     * other two hold either the metric list or the inch and foot lists.
     */
    public com.bigkoo.pickerview.view.OptionsPickerView heightPicker;

    public com.bigkoo.pickerview.view.TimePickerView timePicker;
    public com.bigkoo.pickerview.view.OptionsPickerView sexPicker;
    /**
     * Index into sexList, so 0 is the first entry; -1 means no sex has been set yet and makes
     * onCompleteClick refuse to submit.
     */
    public int gender = -1;
    /**
     * birthday holds the yyyy-MM-dd form that is submitted, while mBirthday may show a localized
     * form; avatarPath stays null until setAvatarPath is called.
     */
    public String birthday, avatarPath;

    public List<String> unitList;
    public List<String> sexList;

    /**
     * 0:公制
     * 1:英制
     */
    public int savedHeightUnit = 0,
            heightUnit = 0,
            heightCm = 50,
            previousHeightUnit = 0;
    /**
     * Height in centimetres as submitted, whichever unit was picked; a profile height of 0 leaves
     * the height text empty, which onCompleteClick rejects. heightCm above carries the wheel value
     * across unit switches and starts at 50, the first metric entry.
     */
    public double height;
    public String profileId;
    /**
     * Rebuilt on every user mode click so its options match the current gender and birthday.
     */
    public com.bigkoo.pickerview.view.OptionsPickerView<String> userModePicker;
    public ProfileEntity profile;
    /**
     * Filled in initViews with three labels whose positions match the userMode codes, so
     * updateUserModeText can index it by userMode.
     */
    public ArrayList<String> userModeList = new ArrayList<>();
    public int userMode = 0;//0:正常 1:孕妇 2:运动员

    /**
     * Receives the media picker result for both camera and gallery and uploads the first chosen
     * item as this profile's avatar.
     */
    public ActivityResultLauncher<Intent> photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick returns no data, so nothing is uploaded.
                    if (result != null && result.getData() != null) {
                        final List<LocalMedia> media = PictureSelector.obtainSelectorList(result.getData());
                        // The upload is started on the UI thread; an empty list or an item without
                        // a real path uploads nothing.
                        com.luck.picture.lib.thread.PictureThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (media != null && media.size() > 0) {
                                    // Only the first selection is used, even if several were
                                    // returned.
                                    String photoPath = media.get(0).getRealPath();
                                    if (!TextUtils.isEmpty(photoPath)) {
                                        presenter.uploadAvatar(profileId, photoPath);
                                    } else {
                                        Log.e("TAG", "photoPath is null");
                                    }
                                }

                            }
                        });
                    }
                }
            });

    private void onUserModeClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        // A fresh picker is built each time so the pregnant option appears or disappears with the
        // latest gender and birthday.
        userModePicker = createUserModePicker();
        userModePicker.show();
    }

    private void onCompleteClick(View view) {
        // The birthday comes from the field set by the pickers, not from the displayed text, and
        // the height text is read only to check that one was chosen.
        String name = mNickname.getText().toString().trim();
        String birthday = this.birthday;
        String height = mHeight.getText().toString().trim();
        String signature = mSignatureEdt.getText().toString().trim();

        // Checks run in this order and stop at the first failure with a toast, so only one problem
        // is reported per tap.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.noNickName);
            return;
        }
        // 名字可输入长度
        if (name.length() > 20) {
            ToastUtils.showShort(R.string.userNameLengthTip);
            return;
        }
        // -1 means neither the profile nor the sex picker has set a gender.
        if (gender == -1) {
            ToastUtils.showShort(R.string.genderEmptyErr);
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showShort(R.string.birthdayEmptyErr);
            return;
        }
        if (TextUtils.isEmpty(height)) {
            ToastUtils.showShort(R.string.heightEmptyErr);
            return;
        }
        submitProfile(name, birthday, height, signature);
    }


    private void onBirthdayCancel(View view) {
        timePicker.dismiss();
    }

    /**
     * returnData hands the current wheel date to the onBirthdaySelected callback given to the
     * builder; only then is the picker closed. The sex, user mode and height confirm handlers
     * follow the same order.
     */
    private void onBirthdayConfirm(View view) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    /**
     * Fills in the custom time picker layout: sets its title and routes the cancel and confirm
     * icons to the handlers above.
     */
    private void initBirthdayPickerLayout(View v) {
        final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        final ImageView ivSure = v.findViewById(R.id.iv_sure);
        tvTitle.setText(R.string.profileInfoBirthday);
        DebounceClickUtils.setDefaultDebounceClick(ivCancel, ModifyUserActivity.this::onBirthdayCancel);
        DebounceClickUtils.setDefaultDebounceClick(ivSure, ModifyUserActivity.this::onBirthdayConfirm);
    }

    private void onBirthdaySelected(Date date, View v) {
        // The stored value uses a fixed yyyy-MM-dd pattern with a fixed locale so its form does
        // not depend on the device, while the shown text follows the localized year-month-day
        // pattern resource.
        birthday = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        mBirthday.setText(TimeUtils.date2String(date, new SimpleDateFormat(getString(R.string.timeYearMonthDay), Locale.getDefault())));
        // A child's birthday hides the user mode row, which also resets userMode to 0.
        if (UserPrefs.isChildByBirthday(birthday)) {
            updateUserModeVisibility(false);
        } else {
            updateUserModeVisibility(true);
        }
    }


    /**
     * opt1 is the wheel index, which is also the gender code because createSexPicker adds the
     * labels in code order.
     */
    private void onSexSelected(int opt1, int opt2, int opt3, View v) {
        gender = opt1;
        mSex.setText(sexList.get(opt1));
        // Pregnant mode (1) is dropped when the chosen sex is the first entry or the birthday is a
        // child's, matching what createUserModePicker offers; for example, switching to index 0
        // while in mode 1 goes back to mode 0.
        if (userMode == 1 && (gender == 0 || UserPrefs.isChildByBirthday(birthday))) {
            userMode = 0;
        }
        // Recomputes row visibility from the birthday, which also refreshes the shown mode label.
        updateUserModeVisibility(!UserPrefs.isChildByBirthday(birthday));
    }

    private void onSexConfirm(View view) {
        sexPicker.returnData();
        sexPicker.dismiss();
    }

    private void initSexPickerLayout(View v) {
        final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
        final ImageView ivSure = v.findViewById(R.id.iv_sure);
        ((TextView) v.findViewById(R.id.tv_title)).setText(R.string.profileInfoSex);

        DebounceClickUtils.setDefaultDebounceClick(ivCancel, ModifyUserActivity.this::onSexCancel);
        DebounceClickUtils.setDefaultDebounceClick(ivSure, ModifyUserActivity.this::onSexConfirm);
    }

    /**
     * Runs when the camera permission request completes; on grant, the camera result goes to
     * photoLauncher just like a gallery pick.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            MediaPicker.getInstance().openCamera(this, true, null)
                    .forResultActivity(photoLauncher);
        } else {
            ToastUtils.showShort(R.string.needCameraPermission);
        }
    }

    /**
     * Runs when the storage permission request completes; only a grant opens the gallery.
     */
    private void onStoragePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            MediaPicker.getInstance().openGallery(this)
                    .forResult(photoLauncher);
        } else {
            ToastUtils.showShort(R.string.needSDPermission);
        }
    }

    /**
     * 页面跳转
     */
    public static void launch(Context context, String profileId) {
        Intent intent = new Intent(context, ModifyUserActivity.class);
        intent.putExtra(EXTRA_PROFILE_ID, profileId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_user;
    }

    @Override
    public void initViews() {
        // The profile found here is used at once with no check, so the activity must be started
        // through launch with an id that resolves to a profile.
        profileId = getIntent().getStringExtra(EXTRA_PROFILE_ID);
        profile = presenter.findProfileById(profileId);
        // The insertion order fixes the mapping used everywhere else: 0 normal, 1 pregnant, 2
        // athlete.
        userModeList.add(getString(R.string.userModeNormal));
        userModeList.add(getString(R.string.weight_only));
        userModeList.add(getString(R.string.userModeAthlete));
        // Pregnant is checked after athlete, so a profile flagged as both starts in mode 1.
        if (profile.isAthlete()) {
            userMode = 2;
        }
        if (profile.isPregnant()) {
            userMode = 1;
        }
        mMainTipLayout.setVisibility(profile.isMain() ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        DebounceClickUtils.setDefaultDebounceClick(mAvatar, this::onAvatarClick);
        DebounceClickUtils.setDefaultDebounceClick(mSex, this::onSexClick);
        DebounceClickUtils.setDefaultDebounceClick(mBirthday, this::onBirthdayClick);
        DebounceClickUtils.setDefaultDebounceClick(mHeight, this::onHeightClick);
        DebounceClickUtils.setDefaultDebounceClick(mUserModeChooseBox, this::onUserModeClick);
        DebounceClickUtils.setDefaultDebounceClick(mCompleteBtn, this::onCompleteClick);
    }

    @Override
    public void initListeners() {
        KeyboardUtils.fixSoftInputLeaks(this);
    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        // The signature row starts hidden, and bindProfile reveals it only for the main profile.
        // The sex picker is created before bindProfile because bindProfile indexes sexList, and
        // all three calls read the profile loaded in initViews.
        mTitle.setText(R.string.profileInfoTitle);
        mLlUserSignature.setVisibility(View.GONE);
        createBirthdayPicker();
        createSexPicker();
        bindProfile();
    }


    private void onSexCancel(View view) {
        sexPicker.dismiss();
    }

    private void onUserModeCancel(View view) {
        userModePicker.dismiss();
    }

    private void onUserModeConfirm(View view) {
        // Delivers the selected index to onUserModeSelected before closing.
        userModePicker.returnData();
        userModePicker.dismiss();
    }

    private void initUserModePickerLayout(View view) {
        final ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        final ImageView ivSure = view.findViewById(R.id.iv_sure);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.userMode);
        DebounceClickUtils.setDefaultDebounceClick(ivCancel, ModifyUserActivity.this::onUserModeCancel);
        DebounceClickUtils.setDefaultDebounceClick(ivSure, ModifyUserActivity.this::onUserModeConfirm);
    }

    /**
     * Remembers the path for submitProfile and shows it as a round avatar right away.
     */
    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
        ImageLoader.loadRoundAvatar(avatarPath, mAvatar);
    }

    @SuppressLint("CheckResult")
    public final void requestCameraPermission() {
        // The request is bound to the DESTROY lifecycle event, so its result is not delivered once
        // the activity is destroyed.
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(granted -> onCameraPermissionResult(granted));
    }

    @SuppressLint("CheckResult")
    public final void requestStoragePermission() {
        // On Android Q or later, or when read storage permission is already held, the gallery
        // opens with no request; otherwise the result of a runtime request decides.
        if ((SystemUtils.isAndroidQOrLater()) || checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
            MediaPicker.getInstance().openGallery(this)
                    .forResult(photoLauncher);
        } else {
            new com.tbruyelle.rxpermissions2.RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                    .subscribe(granted -> onStoragePermissionResult(granted));
        }
    }

    /**
     * Static entry points that PhotoSourceClickListener uses to reach the instance permission
     * methods.
     */
    public static void requestCameraFromDialog(ModifyUserActivity modifyUserActivity) {
        modifyUserActivity.requestCameraPermission();
    }

    public static void requestStorageFromDialog(ModifyUserActivity modifyUserActivity) {
        modifyUserActivity.requestStoragePermission();
    }

    /**
     * Builds a one-column picker that offers three modes, or two when the pregnant option is left
     * out.
     */
    public final com.bigkoo.pickerview.view.OptionsPickerView<String> createUserModePicker() {
        final ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add(getString(R.string.userModeNormal));
        // The pregnant option needs a gender other than 0 and a non-child birthday; gender -1 also
        // passes this check.
        if (gender != 0 && !UserPrefs.isChildByBirthday(birthday)) {
            options1Items.add(getString(R.string.weight_only));
        }
        options1Items.add(getString(R.string.userModeAthlete));

        // The callback receives this exact list, so onUserModeSelected can tell from its size
        // whether the pregnant entry was present.
        final com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, (options1, option2, options3, v) -> onUserModeSelected(options1Items, options1, option2, options3, v))
                .setLayoutRes(R.layout.layout_custom_option_picker, this::initUserModePickerLayout)
                .setLabels(null, null, null)
                .setContentTextSize(22)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false);
        // Stored before being returned, so the cancel and confirm handlers dismiss this same
        // instance.
        userModePicker = pickerBuilder.build();
        userModePicker.setPicker(options1Items);

        return userModePicker;
    }

    /**
     * Prepares the three height lists and wires the confirm and scroll callbacks. The columns
     * shown first follow savedHeightUnit, so bindProfile sets that field before calling this.
     */
    public final void createHeightPicker() {
        /**
         * 单位选择数据设定
         */
        // 公制
        List<LabelHolder> csHeightList = new ArrayList<>();
        // 英制
        List<LabelHolder> ysInchesList = new ArrayList<>();
        List<LabelHolder> ysFootList = new ArrayList<>();
        unitList = new ArrayList<>();
        unitList.add("cm");
        unitList.add("inch");

        // 177 metric entries from 50 to 226 cm; the wheel index is cm minus 50, so 170 cm sits at
        // index 120.
        for (int i = 50; i <= 226; i++) {
            csHeightList.add(new LabelHolder(String.valueOf(i)));
        }
        // Inch labels run 0" to 11" and foot labels 1' to 7'. Each label ends in one unit mark,
        // which the parsers strip with substring(0, length - 1), and a foot's index is its value
        // minus 1.
        for (int i = 0; i < 12; i++) {
            ysInchesList.add(new LabelHolder(i + "\""));
        }
        for (int z = 1; z < 8; z++) {
            ysFootList.add(new LabelHolder(z + "'"));
        }
        // Confirm passes the final wheel positions to onHeightSelected, while every scroll goes to
        // onHeightOptionChanged, which swaps columns when the unit wheel moves.
        final com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, (options1, option2, options3, v) -> onHeightSelected(csHeightList, ysFootList, ysInchesList, options1, option2, options3, v))
                .setLayoutRes(R.layout.layout_custom_option_picker, v -> initHeightPickerLayout(v))
                .setLabels(null, null, null)
                .setContentTextSize(22)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setOptionsSelectChangeListener((options1, option2, options3) -> onHeightOptionChanged(ysFootList, ysInchesList, csHeightList, options1, option2, options3));


        heightPicker = pickerBuilder.build();

        // A unit value other than 0 or 1 sets no column data here.
        if (savedHeightUnit == 0) {
            heightPicker.setNPicker(unitList, csHeightList, null);
        } else if (savedHeightUnit == 1) {
            heightPicker.setNPicker(unitList, ysInchesList, ysFootList);
        }
    }

    private void onHeightConfirm(View view) {
        heightPicker.returnData();
        heightPicker.dismiss();
    }

    private void onHeightCancel(View view) {
        heightPicker.dismiss();

    }

    private void initHeightPickerLayout(View view) {
        final ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        final ImageView ivSure = view.findViewById(R.id.iv_sure);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.profileInfoHeight);
        DebounceClickUtils.setDefaultDebounceClick(ivCancel, ModifyUserActivity.this::onHeightCancel);
        DebounceClickUtils.setDefaultDebounceClick(ivSure, ModifyUserActivity.this::onHeightConfirm);
    }

    public final void createBirthdayPicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // With no saved birthday, the wheel starts on today's date.
        if (!TextUtils.isEmpty(profile.getBirthday())) {
            selectedDate.setTime(TimeUtils.string2Date(profile.getBirthday(),
                    new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
        }

        // The selectable range runs from the same date 100 years ago up to the current date.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 100);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR));
        //时间选择器 ，自定义布局
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(ModifyUserActivity.this.context, (date, v) ->
                this.onBirthdaySelected(date, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.layout_custom_time_picker,
                        view -> this.initBirthdayPickerLayout(view))
                .setContentTextSize(22)
                .setLabel(getString(R.string.year), getString(R.string.month),
                        getString(R.string.day), getString(R.string.hour), getString(R.string.minute),
                        getString(R.string.second))
                .isCenterLabel(false)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

    }

    /**
     * Two entries whose indexes are the gender codes; bindProfile and onSexSelected both index
     * this list by gender.
     */
    public final void createSexPicker() {
        // 性别
        sexList = new ArrayList<>();
        sexList.add(getString(R.string.man));
        sexList.add(getString(R.string.woman));

        final com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(ModifyUserActivity.this.context, (options1, option2, options3, v) ->
                ModifyUserActivity.this.onSexSelected(options1, option2, options3, v))
                .setLayoutRes(R.layout.layout_custom_option_picker, view -> ModifyUserActivity.this.initSexPickerLayout(view))
                .setContentTextSize(22)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)
                .isDialog(false);
        sexPicker = pickerBuilder.build();
        sexPicker.setPicker(sexList);
    }

    /**
     * Copies the profile into the views and the shared fields, then builds the height picker, so
     * it must run after createSexPicker and after the profile is loaded.
     */
    public final void bindProfile() {
        // The user record supplies the height unit and the signature; everything else comes from
        // the profile.
        UserIdEntity user = presenter.findUserId();
        ImageLoader.loadRoundAvatarSized(profile.getAvatar(), profile.getGender(), mAvatar);

        mNickname.setText(profile.getNickname());
        gender = profile.getGender();
        // The stored gender must be 0 or 1, since it indexes sexList directly.
        mSex.setText(sexList.get(profile.getGender()));
        mMain.setVisibility(profile.isMain() ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(profile.getBirthday())) {
            // Parses and reformats with the same pattern, so the field and the text both get the
            // same normalized yyyy-MM-dd string.
            String birthday = TimeUtils.date2String(TimeUtils.string2Date(
                            profile.getBirthday(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)),
                    new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            this.birthday = birthday;
            mBirthday.setText(birthday);
        }
        savedHeightUnit = user.getHeightUnit();
        // Current and previous unit both start at the saved one, so submit sees no unit change
        // unless the user confirms a different unit wheel value.
        previousHeightUnit = heightUnit = savedHeightUnit;
        height = profile.getHeight();
        // A height of 0 keeps heightCm at 50, so a unit switch before any scroll converts from 50
        // cm.
        if (height != 0) {
            heightCm = (int) profile.getHeight();
        }
        //身高
        createHeightPicker();
        // Preselects the wheels: the metric index is cm minus 50, so 170 cm gives index 120;
        // imperial uses the inch remainder for column two and feet minus 1 for column three.
        if (height != 0) {
            if (savedHeightUnit == 0) {
                mHeight.setText(String.format(Locale.US, "%dcm", (int) height));
                heightPicker.setSelectOptions(0, (int) height - 50, 0);
            } else {
                mHeight.setText(BodyCalculator.formatFeetInchesInt((int) height));
                heightPicker.setSelectOptions(1, BodyCalculator.cmToInchesInt((int) height),
                        BodyCalculator.cmToFeetInt((int) height) - 1);
            }
        }

        // Under-age profiles hide the mode row, which also resets userMode to 0.
        updateUserModeVisibility(!profile.isUnderAge());
        if (profile.isMain()) {
            mLlUserSignature.setVisibility(View.VISIBLE);
            mSignatureEdt.setText(user.getSignature());
        }
    }

    /**
     * Hiding resets userMode to 0, so a mode the user can no longer see is not submitted.
     */
    public final void updateUserModeVisibility(boolean visible) {
        if (visible) {
            mUserModeChooseBox.setVisibility(View.VISIBLE);
        } else {
            mUserModeChooseBox.setVisibility(View.GONE);
            userMode = 0;
        }
        updateUserModeText();
    }

    public final void updateUserModeText() {
        // An out-of-range code shows an empty label instead of throwing.
        if (userMode >= 0 && userMode < userModeList.size()) {
            mTvUserMode.setText(userModeList.get(userMode));
        } else {
            mTvUserMode.setText("");
        }
    }

    /**
     * When all three options were offered, the index is the mode code. In the two-item list
     * without pregnant, index 1 is athlete and maps to 2; for example, a user with gender 0
     * picking the second row gets userMode 2, not 1.
     */
    private void onUserModeSelected(ArrayList<String> options1Items, int options1, int option2, int options3, View v) {
        mTvUserMode.setText(options1Items.get(options1));
        if (options1Items.size() == userModeList.size()) {
            userMode = options1;
        } else {
            if (options1 == 0) {
                userMode = options1;
            } else {
                userMode = 2;
            }
        }
    }

    /**
     * Turns the confirmed wheels into centimetres in height: metric index 0 gives 50 cm and index
     * 120 gives 170 cm. For imperial, the unit marks are stripped, so labels 5' and 7" become
     * feetInchesToCm(5, 7).
     */
    private void onHeightSelected(List<LabelHolder> csHeightList, List<LabelHolder> ysFootList, List<LabelHolder> ysInchesList, int options1, int option2, int options3, View v) {
        //当选择单位的时候，转换对应的编辑数值
        heightUnit = options1;//0:没有选择英制 公制 1：英制
        if (options1 == 0) {
            height = option2 + 50;
            mHeight.setText(String.format("%s%s", csHeightList.get(option2).getLabel(),
                    getString(R.string.cm)));
        } else {
            // Column three holds feet and column two holds inches, the reverse of the order in
            // which they are shown in the text.
            String foot = ysFootList.get(options3).getLabel();
            String inches = ysInchesList.get(option2).getLabel();
            height = BodyCalculator.feetInchesToCm(Integer.parseInt(foot.substring(0, foot.length() - 1)),
                    Integer.parseInt(inches.substring(0, inches.length() - 1)));
            mHeight.setText(String.format("%s%s", foot, inches));
        }
    }

    /**
     * Called on every scroll. When the unit wheel changes, it converts the carried heightCm into
     * the new unit's positions and swaps the column data; otherwise it only updates heightCm from
     * the wheels.
     */
    private void onHeightOptionChanged(List<LabelHolder> ysFootList, List<LabelHolder> ysInchesList, List<LabelHolder> csHeightList, int options1, int option2, int options3) {
        // previousHeightUnit is what detects a unit-wheel move, so it is updated before returning
        // below.
        if (previousHeightUnit != options1) {//换单位
            if (options1 == 0) {//英制转公制
                // Reads the imperial wheels still on screen and selects cm minus 50 on the metric
                // list.
                int cmLength = BodyCalculator.feetInchesToCm(
                        Integer.parseInt(ysFootList.get(options3).getLabel().substring(0,
                                ysFootList.get(options3).getLabel().length() - 1)),
                        Integer.parseInt(ysInchesList.get(option2).getLabel().substring(0,
                                ysInchesList.get(option2).getLabel().length() - 1))
                );
                heightCm = cmLength;
                heightPicker.setSelectOptions(options1, cmLength - 50, 0);
            } else {//公制转英制
                // Splits the carried centimetres into whole feet and remaining inches; feet minus
                // 1 is the foot wheel index.
                int remainingInches = BodyCalculator.cmToInchesInt(heightCm);
                int feet = BodyCalculator.cmToFeetInt(heightCm);
                new StringBuilder().append("-->inch: ").append(remainingInches).append(",,,foot:::").append(feet)
                        .append(",,,heightChange:::").append(heightCm);
                heightPicker.setSelectOptions(1, remainingInches, feet - 1);
            }
            previousHeightUnit = options1;
            //刷新单位对应的数据
            if (options1 == 0) {//公制
                heightPicker.setNPicker(unitList, csHeightList, null);

            } else if (options1 == 1) {//英制
                heightPicker.setNPicker(unitList, ysInchesList, ysFootList);
            }
            // Returns so the code below does not reread option2 and options3, which still index
            // the old unit's lists.
            return;
        }
        // Same unit: keeps heightCm in step with the wheels, so a later unit switch converts the
        // latest value.
        if (options1 == 0) {
            heightCm = option2 + 50;
        } else {
            int cmLength = BodyCalculator.feetInchesToCm(
                    Integer.parseInt(ysFootList.get(options3).getLabel().substring(0,
                            ysFootList.get(options3).getLabel().length() - 1)),
                    Integer.parseInt(ysInchesList.get(option2).getLabel().substring(0,
                            ysInchesList.get(option2).getLabel().length() - 1))
            );
            heightCm = cmLength;
        }
    }

    private void onAvatarClick(View v) {
        KeyboardUtils.hideSoftInput(this);
        //启动选图对话框
        String[] option = new String[]{getString(R.string.open_camera),
                getString(R.string.open_gallery)};
        // Offers camera or gallery; the tapped item index goes to PhotoSourceClickListener.
        new AlertDialog.Builder(this)
                .setItems(option, new PhotoSourceClickListener(this))
                .setNegativeButton(R.string.cancel, new CancelClickListener(this))
                .show();
    }

    private void onSexClick(View v) {
        KeyboardUtils.hideSoftInput(this);
        sexPicker.show();
    }

    private void onHeightClick(View v) {
        KeyboardUtils.hideSoftInput(this);
        heightPicker.show();
    }

    private void onBirthdayClick(View v) {
        KeyboardUtils.hideSoftInput(this);
        timePicker.show();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Builds the update body from the shared fields. Height is the numeric cm value, not
     * heightValue, which only served the empty check, and userMode 2 and 1 become the athlete and
     * pregnant flags.
     */
    public final void submitProfile(String name, String birthday, String heightValue, String signature) {
        UpdateUserProfileBody userProfileBody = new UpdateUserProfileBody();
        userProfileBody.setGender(gender);
        userProfileBody.setHeightUnit(heightUnit);
        userProfileBody.setNickname(name);
        userProfileBody.setBirthday(birthday);
        userProfileBody.setSignature(signature);
        userProfileBody.setHeight(height);
        userProfileBody.setAvatar(avatarPath);
        userProfileBody.setAthlete(userMode == 2);
        userProfileBody.setPregnant(userMode == 1);
        //选择单位
        if (heightUnit != savedHeightUnit) {
            timber.log.Timber.d("设置身高和主账号身高单位不一致");
            presenter.updateUserAndUnit(profileId, userProfileBody, heightUnit);
        } else {
            presenter.updateUser(profileId, userProfileBody);
        }
    }

    @Override
    public void injectComponent(ActivityComponent comp) {
        comp.injectModifyUserActivity(this);
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }
}
