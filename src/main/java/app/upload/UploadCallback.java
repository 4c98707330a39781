package app.upload;

/**
 * Result of one S3Uploader upload; the calls may arrive off the main thread.
 */
public interface UploadCallback {
    void onProgress(int progress);

    void onSuccess(String url);

    void onFailure(Throwable error);
}
