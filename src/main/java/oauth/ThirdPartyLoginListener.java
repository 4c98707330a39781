package oauth;

/**
 * The answer of a WeChat or QQ sign-in (platform 3 WeChat, 1 QQ).
 */
public interface ThirdPartyLoginListener {

    void onComplete(ThirdPartyAuthResult result);

    void onError(int platform, Exception e);

    void onCancel(int platform);
}
