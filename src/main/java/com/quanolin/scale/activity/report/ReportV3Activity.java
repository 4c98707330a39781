/*
 * Shows a stored weighing report. It reads the report and a type from the intent, keeps and orders
 * the report's data items by a key list for the user's category and scale, computes each item's
 * result with BodyCalculator, and lists them with avatar, nickname and time. Save and share both
 * show the hidden share section, post the capture, render the scroll view's full content to a JPEG
 * under a screenShoot folder and hide the section again. Save then copies the image to the album,
 * and share passes it to ShareUtils. Below Android Q, both first request write-storage permission
 * through RxPermissions, bound to the activity's destroy event.
 */
package com.quanolin.scale.activity.report;

import com.annimon.stream.Stream;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ActivityComponent;
import app.util.AnalyticsEvents;
import app.util.DateFormatUtils;
import app.util.DebounceClickUtils;
import app.util.ImageLoader;
import app.util.MediaImageSaver;
import app.util.ShareUtils;
import app.util.StatusBarUtils;
import app.util.SystemUtils;
import app.util.UserPrefs;

import butterknife.BindView;

import calc2.BodyCalculator;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.report.adapter.ReportItemAdapter;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.dialog.ReportShareDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import logging.Logger;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.annotations.NonNull;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import app.report.presenter.ReportPresenter;

import callback.ShareCallback;

public class ReportV3Activity extends BaseActivity<ReportPresenter> {
    /**
     * Intent keys written by start and read back in initViews.
     */
    public final static String REPORT_EXTRA = "report";
    public final static String TYPE_EXTRA = "type";

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;

    @BindView(R.id.user_avatar)
    public ImageView mUserAvatar;
    @BindView(R.id.nickname)
    public TextView mNickname;
    @BindView(R.id.report_time)
    public TextView mReportTime;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.share_qr_code)
    public ImageView mShareQrCode;
    @BindView(R.id.view_for_share)
    public LinearLayout mViewForShare;
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;
    @BindView(R.id.btn_save)
    public TextView mBtnSave;
    @BindView(R.id.btn_share)
    public TextView mBtnShare;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.title_bg)
    public View mTitleBg;

    /**
     * Set in initViews and read by loadReportData, calculateResult and handleArguments, so it must
     * be non-null before any of them runs.
     */
    public ReportEntity report;
    public ReportItemAdapter adapter;
    public UserIdEntity userId;
    /**
     * The adapter receives this same list instance, and loadReportData only appends to it, so a
     * second load would duplicate every row.
     */
    public List<ReportDataEntity> dataList = new ArrayList<>();
    /**
     * 1 is also the default when the extra is missing. It selects UserPrefs.getReportItemKeys and the created
     * timestamp; any other value selects the local types and record_time.
     */
    public int reportType = 1;

    /**
     * The report is read back with getParcelableExtra, so it travels as a Parcelable copy, not a
     * shared object.
     */
    public static void start(Context context, ReportEntity report, int type) {
        Intent intent = new Intent(context, ReportV3Activity.class);
        intent.putExtra(REPORT_EXTRA, report);
        intent.putExtra(TYPE_EXTRA, type);
        context.startActivity(intent);
    }

    // 创建一个方法来执行截图和分享操作
    private void shareReportImage(ReportShareDialog.ShareBtnEntity entity) {
        File file = createScreenshot();
        if (file != null) {
            shareToPlatform(entity.getSHARE_media(), file);
        }
    }

    // 设置View为可见，然后延迟截取并分享的方法
    private void prepareAndShare(ReportShareDialog.ShareBtnEntity entity) {
        mViewForShare.setVisibility(View.VISIBLE); // 设置为可见

        // Posting runs the capture on a later turn of the main thread instead of in the same call
        // that changed the visibility.
        mViewForShare.post(() -> shareReportImage(entity));
    }

    // 在点击分享按钮时显示分享弹窗
    private void showShareDialog(View v) {
        // Each tap builds a new dialog, and the tapped share button is forwarded to
        // prepareAndShare.
        new ReportShareDialog(this).setOnShareItemClickListener(this::prepareAndShare).show();
    }

    private void saveReportToAlbum() {
        File file = createScreenshot();
        if (file != null) {
            saveImageToAlbum(file);
        }
    }

    private void onSaveClick(View v) {
        mViewForShare.setVisibility(View.VISIBLE); // 设置为可见

        // Same show, post, capture order as sharing; createScreenshot hides the section again in
        // every case.
        mViewForShare.post(this::saveReportToAlbum);
    }

    /**
     * Returns the written JPEG, or null on any exception. The name is weighingReport plus the
     * current time in milliseconds, so repeated captures don't overwrite each other.
     */
    public final File createScreenshot() {
        File file = null;
        try {
            View view = mScrollView;

            // 指定截图文件的保存位置
            File outputDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

            // getExternalFilesDir returns null when shared storage is unavailable, so the app's
            // internal files dir is the fallback root.
            if (outputDir == null) {
                File rootDir = context.getFilesDir();
                File directory = new File(rootDir, "screenShoot");
                file = new File(directory, "weighingReport" + System.currentTimeMillis() + ".jpg");
            } else {
                File directory = new File(outputDir, "screenShoot");
                file = new File(directory, "weighingReport" + System.currentTimeMillis() + ".jpg");
            }
            if (view instanceof NestedScrollView) {
                // 获取NestedScrollView的大小
                int width = view.getWidth();
                // Height comes from the scroll view's only child, which is the full content, so
                // off-screen rows are captured too. For example, 1080 by 4000 pixels at 4 bytes
                // each is 17,280,000 bytes. A height of 0 makes createBitmap throw, which the
                // catch turns into null.
                int height = ((NestedScrollView) view).getChildAt(0).getHeight();
                // 创建Bitmap
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // 创建Canvas
                Canvas canvas = new Canvas(bitmap);
                // JPEG has no alpha, so the page background is painted first and transparent areas
                // don't come out black.
                canvas.drawColor(getResources().getColor(R.color.pageBg));

                // 将NestedScrollView的内容绘制到Canvas上
                view.draw(canvas);
                // 将Bitmap保存到文件
                ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, true);
            } else {
                ImageUtils.save(ImageUtils.view2Bitmap(view), file, Bitmap.CompressFormat.JPEG, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            // Runs on success and failure alike, undoing the VISIBLE set in prepareAndShare or
            // onSaveClick.
            mViewForShare.setVisibility(View.GONE);
        }

        return file;
    }

    /**
     * Type 1 takes the report item keys and any other type takes the body-measure keys. Items
     * whose type is not in the list are dropped, each kept item gets its result computed, and the
     * rest are ordered by their key's position. With keys [A, B, C] and items C, X, A, the result
     * is A, C. Needs userId set first, since calculateResult reads its weight unit.
     */
    public final void loadReportData() {
        List<?> types = reportType == 1
                ? UserPrefs.getReportItemKeys(report.getMeasureUserInfo().getCategory(), report.getScaleType())
                : UserPrefs.getBodyMeasureItems(report.getMeasureUserInfo().getCategory(), report.getScaleType());
        List<ReportDataEntity> orderedFilteredList = Stream.of(report.realmGet$data())
                .filter(it -> isTypeIncluded(types, it))
                .peek(this::calculateResult)
                .sorted((r1, r2) -> compareByType(types, r1, r2))
                .toList();

        dataList.addAll(orderedFilteredList);
    }

    public static boolean isTypeIncluded(List<?> types, ReportDataEntity it) {
        // contains compares with equals, so getType's values must be of the same type as the
        // list's elements.
        return types.contains(it.getType());
    }

    public static int compareByType(List<?> types, ReportDataEntity r1, ReportDataEntity r2) {
        // Both indices are at least 0 after the filter, so the difference is a small number that
        // follows key-list order; for keys [A, B, C], comparing C to A gives 2 - 0 = 2.
        return types.indexOf(r1.getType()) - types.indexOf(r2.getType());
    }

    private void calculateResult(ReportDataEntity reportData) {
        // Writes the result into the entity itself. Age, gender and height come from the report's
        // measure user, weight from the report, and the unit from the current user.
        reportData.setCalcResult(
                BodyCalculator.getInstance().calcResult(reportData, report.getMeasureUserInfo().getAge(), report.getMeasureUserInfo().getGender(), report.getWeight(),
                        report.getMeasureUserInfo().getHeight(), userId.getWeightUnit()));
    }

    @SuppressLint("CheckResult")
    public final void saveImageToAlbum(File file) {
        if (SystemUtils.isAndroidQOrLater()) {
            MediaImageSaver.saveToAlbum(context, BitmapFactory.decodeFile(file.getAbsolutePath()), Bitmap.CompressFormat.JPEG, 100, true);
            ToastUtils.showShort(R.string.imgSavedSuccess);
        } else {
            // bindUntilEvent disposes the request when the activity is destroyed, so the result
            // callback doesn't reach a finished activity.
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aBoolean -> onSavePermissionResult(file, aBoolean));

        }
    }

    private void onSavePermissionResult(File file, Boolean aBoolean) throws Exception {
        Bitmap bitmap;
        new StringBuilder().append("requestSavePermission: ").append(aBoolean);
        // true means WRITE_EXTERNAL_STORAGE was granted; a denial only shows the no-permission
        // toast.
        if (aBoolean) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            MediaImageSaver.saveToAlbum(context, bitmap, Bitmap.CompressFormat.JPEG, 100, true);
            ToastUtils.showShort(R.string.imgSavedSuccess);
        } else {
            ToastUtils.showShort(R.string.imgSavedNoPermissions);
        }
    }

    @SuppressLint("CheckResult")
    public void shareToPlatform(int platform, File weighingReport) {
        if (SystemUtils.isAndroidQOrLater()) {
            shareImage(platform, weighingReport);
        } else {
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                doShare(ReportV3Activity.this, platform, weighingReport);
                            } else {
                                // A denial reuses the save screen's no-permission message.
                                ToastUtils.showShort(R.string.imgSavedNoPermissions);
                            }
                        }
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_data;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        // The type defaults to 1 when the extra is absent. userId must be set before
        // loadReportData, since each item's result needs the user's weight unit, and presenter
        // must already be injected.
        report = getIntent().getParcelableExtra(REPORT_EXTRA);
        reportType = getIntent().getIntExtra(TYPE_EXTRA, 1);
        userId = presenter.getUserInfo();
        loadReportData();
    }

    @Override
    public void handleArguments(@Nullable Bundle savedInstanceState) {
        // Expects report and dataList to be loaded already, because the adapter is created here
        // over that list.
        AnalyticsEvents.logEvent(AnalyticsEvents.eventLookReport);
        mTitle.setText(R.string.reportTitleReport);

        ProfileEntity profile = report.getProfile();

        ImageLoader.loadRoundAvatar(profile.getAvatar(), mUserAvatar);
        mNickname.setText(profile.getNickname());
        // Type 1 shows the formatted created timestamp; other types show the stored record_time
        // text as is.
        if (reportType == 1) {
            mReportTime.setText(DateFormatUtils.formatDateTime(report.getCreatedTs()));
        }else {
            //本地历史记录记录时间使用测量时间
            mReportTime.setText(report.getRecord_time());
        }
        adapter = new ReportItemAdapter(context, userId, dataList, report.getDataScale(), report.getMeasureUserInfo(), report.getScaleType(),reportType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider is transparent and 2 dp tall, so it only adds spacing between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(2.0F))
                .colorResId(R.color.transparent)
                .build());
        mRecyclerView.setAdapter(adapter);
        String qrCode = UserPrefs.getQrCode();
        // The QR image is loaded only when a code is stored; otherwise the view keeps whatever the
        // layout gives it.
        if(!TextUtils.isEmpty(qrCode)){
            ImageLoader.loadCircleImage(qrCode,mShareQrCode);
        }
    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        DebounceClickUtils.setDefaultDebounceClick(mBtnShare, this::showShareDialog);
        DebounceClickUtils.setDefaultDebounceClick(mBtnSave, this::onSaveClick);
    }

    private void onBackClick(View v) {
        onBackPressedSupport();
    }

    public final void shareImage(int platform, File weighingReport) {
        // Errors are logged with their message and shown as a toast; start and success only log,
        // and cancel falls back to the callback's default.
        ShareUtils.share(this, platform, weighingReport, new ShareCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Exception e) {
                Logger.e("分享失败 %s", e.getMessage());
                e.printStackTrace();
                ToastUtils.showShort(R.string.shareFailed);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onSuccess() {
                Logger.e("分享成功");
            }

        });
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        // Injection fills presenter, which initViews uses to read the current user.
        activityComponent.injectReportV3Activity(this);
    }

    public static void doShare(ReportV3Activity activity, int platform, File weighingReport) {
        // Static bridge so the anonymous permission consumer can call shareImage on the outer
        // activity.
        activity.shareImage(platform, weighingReport);
    }

    @Override
    public void initWindow() {
        // Passes the status bar height and the title wrapper to StatusBarUtils.fitTitleBar.
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);

    }

}
