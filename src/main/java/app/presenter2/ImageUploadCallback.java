/*
 * Adapts one file upload to the Flowable built in ImageUploadFunction: a success emits the
 * uploaded URL and completes, a failure errors the stream and opens the no-network dialog on the
 * feedback activity. Progress is only logged.
 */
package app.presenter2;

import com.quanolin.scale.activity.mine.FeedBackActivity;

import app.api.ImageUploadException;

import logging.Logger;

import io.reactivex.FlowableEmitter;

import app.upload.UploadCallback;

/**
 * 文件上传的回调
 */
public class ImageUploadCallback implements UploadCallback {
    public final ImageUploadFunction imageUpload;
    public final FlowableEmitter emitter;

    public ImageUploadCallback(ImageUploadFunction imageUpload, FlowableEmitter emitter) {
        this.imageUpload = imageUpload;
        this.emitter = emitter;
    }

    @Override
    public void onProgress(int progress) {
        Logger.e("上传进度 progress %s", progress);
    }

    @Override
    public void onFailure(Throwable err) {
        err.printStackTrace();
        Logger.e("上传失败");
        // An error in this inner stream ends the whole concatMap chain, so later pictures are not
        // uploaded and the feedback is never submitted.
        emitter.onError(new ImageUploadException(40001, "图片上传失败"));
        ((FeedBackActivity) FeedBackPresenter.activityOf(imageUpload.pictureUpload.presenter)).showNoNetworkDialog();
    }

    @Override
    public void onSuccess(String url) {
        Logger.e("上传成功 %s", url);
        // One URL and then completion, so concatMap starts the next picture only after this one
        // finishes.
        emitter.onNext(url);
        emitter.onComplete();
    }
}
