/*
 * Drives the edit-user screen: it reads stored profiles and the user record from a Realm opened
 * when the presenter is built, sends profile, avatar and height-unit changes to ScaleApi, and
 * writes each reply back into that Realm before updating or finishing the activity. Each request
 * shows the loading HUD while it runs and is bound to the activity's DESTROY event. The avatar
 * path chains a token fetch, a local resize, an upload through S3Uploader and a profile update
 * into one Flowable. The Realm stays open until detach closes it.
 */
package xh;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vt.vitafit.R;
import com.quanolin.scale.activity.user.ModifyUserActivity;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.s3.S3Token;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import app.util.UserPrefs;

import app.upload.S3Uploader;
import app.upload.UploadCallback;

import app.api.ImageUploadException;
import app.api.ScaleApi;

import io.realm.Realm;
import io.realm.RealmObject;

import javax.inject.Inject;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import app.presenter.BaseActivityPresenter;

import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import app.network.ApiSubscriber;
import app.network.RxSchedulers;

public class ModifyUserPresenter extends BaseActivityPresenter<ModifyUserActivity> {
    public ScaleApi repository;
    /**
     * Used by every query and transaction in this class; Realm instances are confined to the
     * thread that opened them, so synchronous use must stay on the thread that built the
     * presenter.
     */
    public Realm realm;

    @Inject
    public ModifyUserPresenter(ScaleApi repository) {
        this.repository = repository;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        // Closed before super.detach; managed objects read from it are invalid after this, which
        // is why the finders below return copies.
        realm.close();
        super.detach();
    }

    /**
     * Returns an unmanaged copy of the profile whose id matches, or null if none is stored; the
     * copy stays readable after the Realm closes and can be changed without a transaction.
     */
    public ProfileEntity findProfileById(String id) {
        ProfileEntity profile = realm.where(ProfileEntity.class).equalTo("id", id).findFirst();
        return profile == null ? null : realm.copyFromRealm(profile);
    }

    /**
     * Returns a copy of the first stored UserIdEntity, with no filter on id, or null when none is
     * stored.
     */
    public UserIdEntity findUserId() {
        UserIdEntity user = realm.where(UserIdEntity.class).findFirst();
        return user == null ? null : realm.copyFromRealm(user);
    }

    /**
     * Step of the avatar chain that receives the upload-token response and turns it into a
     * one-item stream of the uploaded image's URL.
     */
    public class AvatarUploader implements Function<BaseHttpEntity<S3Token>, Publisher<String>> {
        private final ModifyUserPresenter presenter;
        private final String path;

        AvatarUploader(ModifyUserPresenter presenter, String path) {
            this.presenter = presenter;
            this.path = path;
        }

        @Override
        public Publisher<String> apply(final BaseHttpEntity<S3Token> baseHttpEntity) throws Exception {
            // Shrinks a wide image in place before upload: an 800-pixel-wide photo is scaled to
            // 200 by 200 and written back over the same path as JPEG, while a 150-pixel-wide one
            // is uploaded as is. Only width is checked.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap.getWidth() > 200) {
                timber.log.Timber.e("头像宽度超过了%d，进行压缩处理", 200);
                Bitmap compressedBitmap = ImageUtils.compressByScale(bitmap, 200, 200, true);
                ImageUtils.save(compressedBitmap, path, Bitmap.CompressFormat.JPEG, true);
            }
            // The emitter is fed from the upload callbacks, so the stream ends only when
            // S3Uploader reports success or failure; BUFFER keeps the single URL if it arrives
            // before downstream requests it.
            return Flowable.create(emitter -> uploadImage(baseHttpEntity, path, emitter), BackpressureStrategy.BUFFER);
        }

        private void uploadImage(BaseHttpEntity<S3Token> baseHttpEntity, String path, FlowableEmitter<String> emitter) throws Exception {
            // The token details from the response are set before upload starts.
            S3Uploader.getInstance()
                    .setToken(baseHttpEntity.getDetails())
                    .upload(path, new UploadResultListener(this, emitter));
        }

        /**
         * Adapts the uploader's callbacks to the Flowable emitter: progress is only logged,
         * success emits the URL and then completes, and failure ends the stream with an
         * ImageUploadException.
         */
        public class UploadResultListener implements UploadCallback {
            private final AvatarUploader uploader;
            private final FlowableEmitter<String> emitter;

            UploadResultListener(AvatarUploader uploader, FlowableEmitter<String> emitter) {
                this.uploader = uploader;
                this.emitter = emitter;
            }

            @Override
            public void onProgress(int progress) {
                timber.log.Timber.e("上传进度 progress %s", progress);
            }

            @Override
            public void onSuccess(String url) {
                timber.log.Timber.e("上传成功 %s", url);
                emitter.onNext(url);
                emitter.onComplete();
            }

            @Override
            public void onFailure(Throwable e) {
                timber.log.Timber.e("上传失败");
                emitter.onError(new ImageUploadException(40001, "图片上传失败"));
            }
        }
    }

    /**
     * Uploads the image at path and stores the returned profile: the token fetch, resize and
     * upload are followed by a profile update carrying the new avatar URL, and results land on the
     * main thread. Errors reach onError, which adds the upload-failed toast to ApiSubscriber's own
     * handling.
     */
    @SuppressLint("CheckResult")
    public void uploadAvatar(final String userId, String path) {
        repository.getS3Token()
                .flatMap(new AvatarUploader(this, path))
                .compose(RxSchedulers.ioToIoTransformer())
                .flatMap(new Function<String, Publisher<? extends BaseHttpEntity<ProfileEntity>>>() {
                    @Override
                    public Publisher<? extends BaseHttpEntity<ProfileEntity>> apply(String avatar) throws Exception {
                        UpdateUserProfileBody body = new UpdateUserProfileBody();
                        body.setAvatar(avatar);
                        // The userId argument is used as the profile id for updateProfile.
                        return repository.updateProfile(userId, body);
                    }
                })
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<BaseHttpEntity<ProfileEntity>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        timber.log.Timber.e("上传开始");
                        activity.showLoadingHud();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        timber.log.Timber.e("上传结束");
                        activity.hideHud();
                    }

                    @Override
                    public void onDefaultError() {
                        super.onDefaultError();
                        activity.showNoNetworkDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(R.string.uploadImageFailed);
                    }

                    @Override
                    public void onSuccess(final BaseHttpEntity<ProfileEntity> entity) {
                        // The write runs on a Realm background thread; the avatar is shown only
                        // after it commits, from the success callback.
                        realm.executeTransactionAsync(r -> r.copyToRealmOrUpdate(entity.getDetails()), () -> showAvatar(entity));
                    }

                    private void showAvatar(BaseHttpEntity<ProfileEntity> entity) {
                        activity.setAvatarPath(entity.getDetails().getAvatar());
                    }
                });
    }

    /**
     * Sends a profile edit and, on success, saves the reply and finishes the activity;
     * onDefaultError shows the no-network dialog.
     */
    public void updateUser(String profileId, UpdateUserProfileBody body) {
        repository.updateProfile(profileId, body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<BaseHttpEntity<ProfileEntity>>() {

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
                        activity.showNoNetworkDialog();
                    }

                    @Override
                    public void onSuccess(BaseHttpEntity<ProfileEntity> entity) {
                        // All writes share one transaction, so the deactivation, the profile save
                        // and the signature change commit together.
                        realm.executeTransaction(r -> {
                            // only one profile may stay active
                            if (entity.getDetails().isActive()) {
                                // Clearing every active flag before copyToRealmOrUpdate leaves the
                                // saved reply as the only active profile; if the reply is
                                // inactive, the other profiles are left unchanged.
                                for (ProfileEntity profile : r.where(ProfileEntity.class)
                                        .equalTo("isActive", Boolean.TRUE).findAll()) {
                                    profile.setActive(false);
                                }
                            }
                            r.copyToRealmOrUpdate(entity.getDetails());
                            // A null or empty signature leaves the stored user alone; otherwise it
                            // is copied onto the UserIdEntity whose id matches UserPrefs, if one
                            // exists.
                            if (!TextUtils.isEmpty(body.getSignature())) {
                                UserIdEntity userId = r.where(UserIdEntity.class).equalTo("id", UserPrefs.getUserId()).findFirst();
                                if (userId != null)
                                    userId.setSignature(body.getSignature());
                            }
                            // finish is reached only after all writes in the block ran without
                            // throwing.
                            activity.finish();
                        });
                    }
                });
    }

    /**
     * Saves a profile edit and the user's height unit as two requests run one after the other:
     * Flowable.concat subscribes to the user update only after the profile update completes, so an
     * error in the first keeps the second from being sent.
     */
    public void updateUserAndUnit(String profileId, UpdateUserProfileBody profileBody, int heightUnit) {
        UpdateUserProfileBody body = new UpdateUserProfileBody();
        // A fresh body holding only the height unit, separate from the profile body.
        body.setHeightUnit(heightUnit);
        // both responses arrive at the same subscriber and are told apart by their type
        Flowable.concat(repository.updateProfile(profileId, profileBody), repository.updateUser(body))
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<BaseHttpEntity<? extends RealmObject>>() {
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
                        activity.showNoNetworkDialog();
                    }

                    @Override
                    public void onSuccess(final BaseHttpEntity<? extends RealmObject> entity) {
                        RealmObject details = entity.getDetails();
                        // A ProfileEntity reply is saved at once in a synchronous transaction; a
                        // UserIdEntity reply, which comes second, is saved in the background and
                        // then finishes the activity. Any other details type is ignored.
                        if (details instanceof ProfileEntity) {
                            timber.log.Timber.d("updateUserAndUnit ProfileEntity");
                            ProfileEntity profileEntity = (ProfileEntity) details;
                            realm.executeTransaction(realm -> saveProfileAndUser(profileEntity, entity, profileBody, realm));
                        } else if (details instanceof UserIdEntity) {
                            timber.log.Timber.d("updateUserAndUnit UserIdEntity");
                            UserIdEntity userIdEntity = (UserIdEntity) details;
                            realm.executeTransactionAsync(r -> saveUserId(userIdEntity, r), this::finishActivity);
                        }
                    }

                    private void finishActivity() {
                        activity.finish();
                    }

                    // Same writes as in updateUser: clear other active profiles when the reply is
                    // active, save the reply, then copy a non-empty signature onto the current
                    // user's record, but without finishing the activity.
                    private void saveProfileAndUser(ProfileEntity profileEntity, BaseHttpEntity<? extends RealmObject> entity, UpdateUserProfileBody profileBody, Realm r) {
                        if (profileEntity.isActive()) {
                            for (ProfileEntity profile : r.where(ProfileEntity.class)
                                    .equalTo("isActive", Boolean.TRUE).findAll()) {
                                profile.setActive(false);
                            }
                        }
                        r.copyToRealmOrUpdate(entity.getDetails());
                        if (!TextUtils.isEmpty(profileBody.getSignature())) {
                            UserIdEntity userId = r.where(UserIdEntity.class).equalTo("id", UserPrefs.getUserId()).findFirst();
                            if (userId != null)
                                userId.setSignature(profileBody.getSignature());
                        }
                    }

                    // Stores the user reply, which carries the height unit set above, replacing
                    // any record with the same primary key.
                    private void saveUserId(UserIdEntity userIdEntity, Realm r) {
                        r.copyToRealmOrUpdate(userIdEntity);
                    }

                });

    }
}
