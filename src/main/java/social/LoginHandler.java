/*
 * Runs one WeChat or QQ sign-in through VTSocialActivity. login stores the platform and listener
 * in static fields and starts the activity. onActivityCreated asks the platform's app; if it
 * cannot, it reports an error and closes. onActivityResult turns the answer into complete, cancel
 * or error. finish clears the listener before each callback, so a sign-in is answered at most
 * once, and a new login replaces any pending listener.
 */
package social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanolin.share.VTSocialActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import oauth.ThirdPartyAuthResult;
import oauth.ThirdPartyLoginListener;
import qq.QqLogin;
import userinfo.QqUserInfo;
import userinfo.WxUserInfo;

/**
 * Third-party sign-in (platform 3 WeChat, 1 QQ) through one VTSocialActivity round trip: login
 * opens it, the activity asks the platform, and the platform's answer comes back to the listener.
 */
public class LoginHandler {
    public static final int PLATFORM_QQ = 1;
    public static final int PLATFORM_WECHAT = 3;
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Static state lets login and the activity callbacks share one pending sign-in across the
     * activity start.
     */
    private static ThirdPartyLoginListener listener;
    private static int platform;

    public static void login(Context context, int platform, ThirdPartyLoginListener listener) {
        LoginHandler.platform = platform;
        LoginHandler.listener = listener;
        context.startActivity(VTSocialActivity.newIntent(context, "VT_LOGIN"));
    }

    public static void onActivityCreated(Activity activity) {
        // An activity created with no pending sign-in closes at once.
        if (listener == null) {
            activity.finish();
            return;
        }
        boolean asked;
        if (platform == PLATFORM_WECHAT) {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
            api.registerApp(WX_APP_ID);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            // && short-circuits, so no request is sent when WeChat is not installed. A false from
            // sendReq also counts as not asked.
            asked = api.isWXAppInstalled() && api.sendReq(req);
        } else if (platform == PLATFORM_QQ) {
            asked = QqLogin.login(activity, QQ_APP_ID);
        } else {
            asked = false;
        }
        // On failure, the error is reported and the activity closes; when asked, the activity
        // stays open for the answer.
        if (!asked) {
            finish().onError(platform, new IllegalStateException("app of platform " + platform + " not available"));
            activity.finish();
        }
    }

    /**
     * WeChat answers with a new intent holding its SendAuth.Resp, QQ with an activity result.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no pending sign-in the result is ignored, for example a second result after one was
        // already answered.
        if (listener == null) {
            return;
        }
        int from = platform;
        // WeChat's answer needs extras to rebuild its SendAuth.Resp.
        if (from == PLATFORM_WECHAT && data != null && data.getExtras() != null) {
            SendAuth.Resp resp = new SendAuth.Resp(data.getExtras());
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Only the WeChat auth code is passed on, wrapped in WxUserInfo; the QQ field
                // stays null.
                finish().onComplete(new ThirdPartyAuthResult(from, new WxUserInfo(resp.code), null));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                finish().onCancel(from);
            } else {
                finish().onError(from, new Exception("WeChat sign-in failed: " + resp.errCode));
            }
        } else if (from == PLATFORM_QQ && requestCode == QqLogin.REQUEST_LOGIN && resultCode == Activity.RESULT_OK
                && data != null) {
            // QQ counts as signed in only when the request code matches, the result is RESULT_OK
            // and data is present.
            finish().onComplete(new ThirdPartyAuthResult(from, null, new QqUserInfo(QqLogin.openid(data),
                    QqLogin.nickname(data), QqLogin.gender(data), QqLogin.avatar(data))));
        } else {
            // Everything else is reported as a cancel, for example a QQ result of RESULT_CANCELED
            // (onCancel(1)) or a WeChat intent without extras.
            finish().onCancel(from);
        }
    }

    /** The listener of the sign-in in progress, which ends here. */
    private static ThirdPartyLoginListener finish() {
        // Reads and clears the listener in one step, so the caller's single callback ends the
        // sign-in.
        ThirdPartyLoginListener current = listener;
        listener = null;
        return current;
    }
}
