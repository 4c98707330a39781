package app.api;

/**
 * A server answer whose code is not 0 (or a failed upload), carried down the error path of a
 * request. Whether it shows a toast, and which, comes from ErrorCodes.
 */
public class ImageUploadException extends RuntimeException {
    private final int code;
    private final String msg;
    private boolean showToast;
    private int toastResId;
    private Long lastLogin;

    public ImageUploadException(int code, String msg) {
        super(code + ": " + msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public int getToastResId() {
        return toastResId;
    }

    public void setToastResId(int toastResId) {
        this.toastResId = toastResId;
    }

    /**
     * The time of the login that ended this session (seconds), sent with code 4011.
     */
    public Long getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Long lastLogin) {
        this.lastLogin = lastLogin;
    }
}
