/*
 * Sends user feedback, optionally with pictures, and offers Realm lookups for the feedback screen.
 * Without pictures the body goes straight to submitFeedback; with pictures an S3 token is fetched
 * first, then PictureUploadFunction uploads each file in order through ImageUploadFunction and
 * ImageUploadCallback, attaches the returned URLs and submits. The whole chain is subscribed once,
 * so one loading indicator, one error dialog and one success toast cover every step. The Realm
 * opened in the constructor backs getActiveReport and getCurrentUser and is closed in detach;
 * activityOf lets the upload callback reach the activity.
 */
package app.presenter2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;
import com.vt.vitafit.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.mine.FeedBackActivity;
import com.quanolin.scale.core.models.bodies.community.FeedBackBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BaseActivityPresenter;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Flowable;

/**
 * Presenter for FeedBackActivity.
 */
public class FeedBackPresenter extends BaseActivityPresenter<FeedBackActivity> {

    public ScaleApi api;
    public Realm realm;

    @Inject
    public FeedBackPresenter(ScaleApi api) {
        super();
        this.api = api;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        realm.close();
        super.detach();
    }

    /**
     * 提交反馈信息
     */
    public void submitFeedback(String email, String content, List<String> pictures) {
        // This same body object is handed to PictureUploadFunction, which adds the attachment list
        // to it just before submitting.
        FeedBackBody body = new FeedBackBody();
        body.setEmail(email);
        body.setContent(content);
        Flowable<BaseHttpEntity> feedbackObservable;
        // 带图片的反馈，先获取上传用的 S3Token
        if (pictures.isEmpty()) {
            // An empty list skips the token request entirely; pictures must not be null, since
            // isEmpty is called on it.
            feedbackObservable = api.submitFeedback(body);
        } else {
            // No upload starts until the token call succeeds. With two paths, the chain makes one
            // token call, two uploads one after the other, then one submitFeedback call.
            feedbackObservable = api.getS3Token()
                    .flatMap(new PictureUploadFunction(this, pictures, body));
        }
        // Both branches yield one Flowable, so thread switching, lifecycle binding and the UI
        // callbacks below are shared.
        feedbackObservable.compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroy())
                .subscribe(new ApiSubscriber<BaseHttpEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        activity.showLoadingHud();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.hideHud();
                    }

                    @Override
                    public void onDefaultError() {
                        super.onDefaultError();
                        // Errors that ApiSubscriber routes to its default handler also open the
                        // no-network dialog, after the base handling runs.
                        activity.showNoNetworkDialog();
                    }

                    @Override
                    public void onSuccess(BaseHttpEntity response) {
                        // The screen closes only after the submit succeeded; a failure leaves the
                        // user on it.
                        ToastUtils.showShort(R.string.feedbackSuccessInfo);
                        activity.finish();
                    }
                });
    }

    /**
     * 获取当前用户激活的角色的最新一份测量报告
     */
    public ReportEntity getActiveReport() {
        // With no sort, findFirst takes whichever active profile Realm returns first.
        ProfileEntity profile = realm.where(ProfileEntity.class)
                .equalTo("isActive", Boolean.TRUE)
                .findFirst();
        // No active profile means no report, so the second query is skipped.
        if (profile == null) {
            return null;
        }
        // Sorting newest first by created makes findFirst the latest report for that profile; the
        // copy stays readable after the Realm closes.
        ReportEntity report = realm.where(ReportEntity.class)
                .equalTo("profile.id", profile.getId())
                .sort("created", Sort.DESCENDING)
                .findFirst();
        return report != null ? realm.copyFromRealm(report) : null;
    }

    /**
     * Resolves a picked Uri to a file path: content Uris are looked up through the DATA column,
     * any other scheme returns the Uri's own path. A null Uri, a null cursor or an empty result
     * each give null.
     */
    public final String getFilePath(ContentResolver resolver, Uri fileUri) {
        if (fileUri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(fileUri.getScheme())) {
            Cursor cursor = null;
            try {
                // Only the DATA column is requested, so the cursor has a single column.
                cursor = resolver.query(fileUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                }
                return null;
            } finally {
                // The finally block closes the cursor on every exit, including the return from
                // inside try.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            // For a file Uri this is the path on disk; other non-content schemes return their path
            // part unchanged.
            return fileUri.getPath();
        }
    }

    /**
     * 获取当前已经登录的用户对象
     */
    public UserIdEntity getCurrentUser() {
        // Unlike the other presenters, this filters on no user id and does not pass the result
        // through realm.copyFromRealm.
        return realm.where(UserIdEntity.class).findFirst();
    }

    /**
     * Gives ImageUploadCallback, which only holds the presenter, access to the activity field as
     * the base presenter currently holds it.
     */
    public static BaseActivity activityOf(FeedBackPresenter presenter) {
        return presenter.activity;
    }
}
