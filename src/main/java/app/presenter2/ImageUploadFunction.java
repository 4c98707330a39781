package app.presenter2;

import com.quanolin.scale.core.models.entities.BaseHttpEntity;

import annotations.NonNull;

import functions.Function;

import rx.BackpressureStrategy;
import rx.Flowable;
import rx.FlowableEmitter;

import streams.Publisher;

import upload.S3Uploader;

/**
 * Turns one file path into a publisher of the URL reported by the upload callback, using the token
 * details in entity.
 */
public class ImageUploadFunction implements Function<String, Publisher<String>> {
    public final PictureUploadFunction pictureUpload;
    public final BaseHttpEntity entity;

    public ImageUploadFunction(PictureUploadFunction pictureUpload, BaseHttpEntity entity) {
        this.pictureUpload = pictureUpload;
        this.entity = entity;
    }

    @Override
    public Publisher<String> apply(@NonNull String filePath) throws Exception {
        // BUFFER holds the emitted URL until it is requested downstream.
        return Flowable.z1(emitter -> uploadFile(entity, filePath, emitter), BackpressureStrategy.BUFFER);
    }

    private void uploadFile(BaseHttpEntity entity, String filePath, FlowableEmitter<String> emitter) throws Exception {
        // Each file gets its own ImageUploadCallback, tied to that file's emitter.
        S3Uploader.getInstance().withToken(entity.getDetails()).upload(filePath, new ImageUploadCallback(this, emitter));
    }
}
