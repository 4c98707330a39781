/*
 * Uploads a new account's avatar before moving on to the next page. With a non-empty local path,
 * it fetches an S3 token from ScaleApi and shrinks the image file if it is wider than 200 pixels.
 * It then uploads the file through S3Uploader and writes the returned URL into the profile body,
 * which the fragment receives through goToTargetPage. A loading HUD covers the whole chain, and an
 * error shows the fragment's error dialog.
 */
package login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BasePresenter;
import app.upload.S3Uploader;
import app.upload.UploadCallback;

import com.blankj.utilcode.util.ImageUtils;
import com.quanolin.scale.activity.login.fragment.NewAccountFragment;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.s3.S3Token;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class NewAccountPresenter extends BasePresenter<NewAccountFragment> {
    public final ScaleApi repository;

    @Inject
    public NewAccountPresenter(ScaleApi repo) {
        repository = repo;
    }

    /**
     * 上传使用的头像到S3云存储
     * 输入用户资料和本地头像文件路径
     */
    public void uploadAvatar(UpdateUserProfileBody userProfileBody, String avatarPath) {
        // A null or empty path skips the upload entirely and passes the body on unchanged, with no
        // HUD shown.
        if(TextUtils.isEmpty(avatarPath)) {
            view.goToTargetPage(userProfileBody);
            return;
        }

        // Unlike the other presenters, this chain is bound to the fragment's DESTROY event rather
        // than DESTROY_VIEW, so it is disposed only when the fragment itself is destroyed.
        repository.getS3Token()
                .compose(RxSchedulers.ioToMainTransformer())
                .flatMap(new Function<BaseHttpEntity<S3Token>, Publisher<String>>() {
                    @NonNull
                    @Override
                    public Publisher<String> apply(@NonNull BaseHttpEntity<S3Token> s3TokenBaseHttpEntity) throws Exception {
                        // Example: an image 1080 pixels wide passes the check, is scaled to 200 by
                        // 200 and saved back over the original file as JPEG, so the smaller file
                        // is what gets uploaded. An image exactly 200 wide is left as it is.
                        Bitmap bitmap = BitmapFactory.decodeFile(avatarPath);
                        if(bitmap.getWidth() > 200) {
                            timber.log.Timber.e("头像宽度超过了%d，进行压缩处理", 200);
                            bitmap = ImageUtils.scale(bitmap, 200, 200, true);
                            ImageUtils.save(bitmap, avatarPath, Bitmap.CompressFormat.JPEG, true);
                        }

                        // Wraps the callback-based upload in a Flowable so its result joins the
                        // same chain. On success it emits the URL once and completes, and on
                        // failure it raises an error that reaches onError below.
                        return Flowable.create(new FlowableOnSubscribe<String>() {
                            @Override
                            public void subscribe(@NonNull final FlowableEmitter<String> emitter) throws Exception {
                                // The token comes from the details of the first response and is
                                // set on the S3Uploader instance before the upload starts.
                                S3Token token = s3TokenBaseHttpEntity.getDetails();
                                S3Uploader.getInstance().setToken(token).upload(avatarPath, new UploadCallback() {
                                    @Override
                                    public void onSuccess(String url) {
                                        timber.log.Timber.e("上传成功 %s", url);
                                        emitter.onNext(url);
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onProgress(int progress) {
                                        // Progress is only logged and never shown to the user.
                                        timber.log.Timber.e("上传进度 %d", progress);
                                    }

                                    @Override
                                    public void onFailure(Throwable error) {
                                        emitter.onError(error);
                                    }
                                });
                            }
                        }, BackpressureStrategy.BUFFER);
                    }
                })
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(view.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoadingHud();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.dismissHud();
                    }

                    @Override
                    public void onSuccess(String avatarUrl) {
                        timber.log.Timber.e("uploadAvatar onSuccess %s", avatarUrl);
                        // The uploaded URL becomes the profile's avatar before the body is passed
                        // on.
                        userProfileBody.setAvatar(avatarUrl);
                        view.goToTargetPage(userProfileBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base error handling and then shows the fragment's error
                        // dialog.
                        super.onError(e);
                        view.showErrorDialog();
                    }
                });
    }
}
