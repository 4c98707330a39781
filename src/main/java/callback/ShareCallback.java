package callback;

/**
 * The outcome of one share. The share instances report it under two sets of names: start,
 * success, cancel and error are the same events as onStart, onSuccess, onCancel and onError, and
 * onComplete (the intent was handed to the target app) counts as success.
 */
public abstract class ShareCallback {
    public void onStart() {
    }

    public void onSuccess() {
    }

    public void onCancel() {
    }

    public void onError(Exception e) {
    }

    public void onComplete() {
        onSuccess();
    }

    public void start() {
        onStart();
    }

    public void success() {
        onSuccess();
    }

    public void cancel() {
        onCancel();
    }

    public void error(Exception e) {
        onError(e);
    }
}
