/*
 * Turns one local file path into a one-item stream holding its uploaded URL, for
 * PictureUploadFunction's concatMap. Each call creates a Flowable whose subscription starts the
 * upload and hands the emitter to an ImageUploadCallback, which ends the stream.
 */
package app.presenter2;

import com.quanolin.scale.core.models.entities.BaseHttpEntity;

import io.reactivex.annotations.NonNull;

import io.reactivex.functions.Function;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import org.reactivestreams.Publisher;

import app.upload.S3Uploader;

public class ImageUploadFunction implements Function<String, Publisher<String>> {
    public final PictureUploadFunction pictureUpload;
    /**
     * The token response; its details are cast to S3Token only when an upload starts.
     */
    public final BaseHttpEntity entity;

    public ImageUploadFunction(PictureUploadFunction pictureUpload, BaseHttpEntity entity) {
        this.pictureUpload = pictureUpload;
        this.entity = entity;
    }

    @Override
    public Publisher<String> apply(@NonNull String filePath) throws Exception {
        // Flowable.create defers the upload until subscription, so concatMap controls when it
        // starts; BUFFER keeps the URL if it arrives before downstream has requested it.
        return Flowable.create(emitter -> uploadFile(entity, filePath, emitter), BackpressureStrategy.BUFFER);
    }

    private void uploadFile(BaseHttpEntity entity, String filePath, FlowableEmitter<String> emitter) throws Exception {
        // The token is set on the instance from S3Uploader.getInstance before every upload; an
        // exception thrown here, including a failed cast, is passed to the emitter as an error by
        // Flowable.create.
        S3Uploader.getInstance().setToken((com.quanolin.scale.core.models.entities.s3.S3Token) entity.getDetails()).upload(filePath, new ImageUploadCallback(this, emitter));
    }
}
