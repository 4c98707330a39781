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

import gh.S3Uploader;
import gh.UploadCallback;

import app.api.ImageUploadException;
import app.api.ScaleApi;

import io.realm.Realm;
import io.realm.p0_2;

import javax.inject.Inject;

import jg.ActivityEvent;

import lj.BackpressureStrategy;
import lj.Flowable;
import lj.FlowableEmitter;

import app.presenter.BaseActivityPresenter;

import tj.Function;

import wp.Publisher;

import app.network.ApiSubscriber;
import app.network.RxSchedulers;

/**
 * Each instance opens its own default Realm when it is built and closes it in detach. Queries and
 * writes after detach are not allowed.
 */
public class ModifyUserPresenter extends BaseActivityPresenter<ModifyUserActivity> {
    public ScaleApi repository;
    public Realm realm;

    @Inject
    public ModifyUserPresenter(ScaleApi repository) {
        this.repository = repository;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        realm.close();
        super.detach();
    }

    public ProfileEntity findProfileById(String id) {
        return realm.X0(realm.where(ProfileEntity.class).K("id", id).d0());
    }

    public UserIdEntity findUserId() {
        return realm.X0(realm.where(UserIdEntity.class).d0());
    }

    /**
     * Turns an S3 token response into a one-item stream of the uploaded image URL. It reads the
     * image at path and may rewrite it first.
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
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // Only images wider than 200 px are rewritten. The same path is used both for writing
            // the result and for the upload below, so the upload reads whatever ends up there.
            if (bitmap.getWidth() > 200) {
                cq.c_2.e("头像宽度超过了%d，进行压缩处理", 200);
                Bitmap compressedBitmap = ImageUtils.H(bitmap, 200, 200, true);
                ImageUtils.B0(compressedBitmap, path, Bitmap.CompressFormat.JPEG, true);
            }
            // The stream ends only when the uploader calls back. Success emits exactly one URL and
            // then completes.
            return Flowable.z1(emitter -> uploadImage(baseHttpEntity, path, emitter), BackpressureStrategy.BUFFER);
        }

        private void uploadImage(BaseHttpEntity<S3Token> baseHttpEntity, String path, FlowableEmitter<String> emitter) throws Exception {
            S3Uploader.getInstance()
                    .setToken(baseHttpEntity.getDetails())
                    .upload(path, new UploadResultListener(this, emitter));
        }

        public class UploadResultListener implements UploadCallback {
            private final AvatarUploader uploader;
            private final FlowableEmitter<String> emitter;

            UploadResultListener(AvatarUploader uploader, FlowableEmitter<String> emitter) {
                this.uploader = uploader;
                this.emitter = emitter;
            }

            @Override
            public void onProgress(int progress) {
                cq.c_2.e("上传进度 progress %s", progress);
            }

            @Override
            public void onSuccess(String url) {
                cq.c_2.e("上传成功 %s", url);
                emitter.onNext(url);
                emitter.onComplete();
            }

            @Override
            public void onFailure(Throwable e) {
                cq.c_2.e("上传失败");
                // Every upload failure becomes an ImageUploadException, so the subscriber's
                // onError receives that exception type.
                emitter.onError(new ImageUploadException(40001, "图片上传失败"));
            }
        }
    }

    @SuppressLint("CheckResult")
    public void uploadAvatar(final String userId, String path) {
        repository.getS3Token()
                .u2(new AvatarUploader(this, path))
                .A0(RxSchedulers.ioToIoTransformer())
                .u2(new Function<String, Publisher<? extends BaseHttpEntity<ProfileEntity>>>() {
                    @Override
                    public Publisher<? extends BaseHttpEntity<ProfileEntity>> apply(String avatar) throws Exception {
                        UpdateUserProfileBody body = new UpdateUserProfileBody();
                        body.setAvatar(avatar);
                        return repository.updateProfile(userId, body);
                    }
                })
                .A0(RxSchedulers.ioToMainTransformer())
                .A0(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .m6(new ApiSubscriber<BaseHttpEntity<ProfileEntity>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        cq.c_2.e("上传开始");
                        activity.showLoadingHud();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        cq.c_2.e("上传结束");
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
                        // Every error shows this toast, after whatever the base handler does.
                        ToastUtils.T(R.string.uploadImageFailed);
                    }

                    @Override
                    public void onSuccess(final BaseHttpEntity<ProfileEntity> entity) {
                        realm.C2(r -> r.i1(entity.getDetails()), () -> showAvatar(entity));
                    }

                    private void showAvatar(BaseHttpEntity<ProfileEntity> entity) {
                        activity.setAvatarPath(entity.getDetails().getAvatar());
                    }
                });
    }

    /**
     * On success this stores the profile, keeps at most one active profile, and may copy the
     * signature to the logged-in user's record. Only then does it finish the activity.
     */
    public void updateUser(String profileId, UpdateUserProfileBody body) {
        repository.updateProfile(profileId, body)
                .A0(RxSchedulers.ioToMainTransformer())
                .A0(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .m6(new ApiSubscriber<BaseHttpEntity<ProfileEntity>>() {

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
                        realm.z2(r -> {
                            // only one profile may stay active
                            if (entity.getDetails().isActive()) {
                                for (ProfileEntity profile : r.where(ProfileEntity.class)
                                        .D("isActive", Boolean.TRUE).b0()) {
                                    profile.setActive(false);
                                }
                            }
                            r.i1(entity.getDetails());
                            // A null or empty signature leaves the stored user untouched. If there
                            // is no user record for the saved user id, the signature is not copied
                            // anywhere.
                            if (!TextUtils.isEmpty(body.getSignature())) {
                                UserIdEntity userId = r.where(UserIdEntity.class).K("id", UserPrefs.getUserId()).d0();
                                if (userId != null)
                                    userId.setSignature(body.getSignature());
                            }
                            activity.finish();
                        });
                    }
                });
    }

    /**
     * The height unit goes in a separate user body, so the profile body never carries it. Profile
     * fields and the unit travel as two requests.
     */
    public void updateUserAndUnit(String profileId, UpdateUserProfileBody profileBody, int heightUnit) {
        UpdateUserProfileBody body = new UpdateUserProfileBody();
        body.setHeightUnit(heightUnit);
        // both responses arrive at the same subscriber and are told apart by their type
        Flowable.E0(repository.updateProfile(profileId, profileBody), repository.updateUser(body))
                .A0(RxSchedulers.ioToMainTransformer())
                .A0(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .m6(new ApiSubscriber<BaseHttpEntity<? extends p0_2>>() {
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
                    public void onSuccess(final BaseHttpEntity<? extends p0_2> entity) {
                        p0_2 details = entity.getDetails();
                        // Only the UserIdEntity branch finishes the activity. A profile response
                        // only stores data, so the screen closes only once the user update has
                        // been handled.
                        if (details instanceof ProfileEntity) {
                            cq.c_2.b("updateUserAndUnit ProfileEntity");
                            ProfileEntity profileEntity = (ProfileEntity) details;
                            realm.z2(realm -> saveProfileAndUser(profileEntity, entity, profileBody, realm));
                        } else if (details instanceof UserIdEntity) {
                            cq.c_2.b("updateUserAndUnit UserIdEntity");
                            UserIdEntity userIdEntity = (UserIdEntity) details;
                            realm.C2(r -> saveUserId(userIdEntity, r), this::finishActivity);
                        }
                    }

                    private void finishActivity() {
                        activity.finish();
                    }

                    // This repeats the storage steps in updateUser: clear other active profiles,
                    // store this one, then copy a non-empty signature. Keep both in step when
                    // changing either.
                    private void saveProfileAndUser(ProfileEntity profileEntity, BaseHttpEntity<? extends p0_2> entity, UpdateUserProfileBody profileBody, Realm r) {
                        if (profileEntity.isActive()) {
                            for (ProfileEntity profile : r.where(ProfileEntity.class)
                                    .D("isActive", Boolean.TRUE).b0()) {
                                profile.setActive(false);
                            }
                        }
                        r.i1(entity.getDetails());
                        if (!TextUtils.isEmpty(profileBody.getSignature())) {
                            UserIdEntity userId = r.where(UserIdEntity.class).K("id", UserPrefs.getUserId()).d0();
                            if (userId != null)
                                userId.setSignature(profileBody.getSignature());
                        }
                    }

                    private void saveUserId(UserIdEntity userIdEntity, Realm r) {
                        r.i1(userIdEntity);
                    }

                });

    }
}
