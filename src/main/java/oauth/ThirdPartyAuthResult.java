/*
 * Immutable result of a sign-in. LoginHandler fills only the user info matching the platform and
 * leaves the other one null.
 */
package oauth;

import userinfo.QqUserInfo;
import userinfo.WxUserInfo;

/**
 * A successful third-party sign-in: the platform and what it answered.
 */
public class ThirdPartyAuthResult {
    /**
     * Uses the same numbers as LoginHandler: 3 for WeChat, 1 for QQ.
     */
    private final int platform;
    private final WxUserInfo wxUserInfo;
    private final QqUserInfo qqUserInfo;

    public ThirdPartyAuthResult(int platform, WxUserInfo wxUserInfo, QqUserInfo qqUserInfo) {
        this.platform = platform;
        this.wxUserInfo = wxUserInfo;
        this.qqUserInfo = qqUserInfo;
    }

    public int getPlatform() {
        return platform;
    }

    public WxUserInfo getWxUserInfo() {
        return wxUserInfo;
    }

    public QqUserInfo getQqUserInfo() {
        return qqUserInfo;
    }
}
