package userinfo;

/**
 * WeChat's sign-in answer: the code the server exchanges for the user's identity.
 */
public class WxUserInfo {
    private final String code;

    public WxUserInfo(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "WxUserInfo{code=" + code + "}";
    }
}
