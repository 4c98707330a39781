// Stand-in for the QQ open SDK's sign-in (no registry serves the SDK): it asks the QQ app for a sign-in by intent and reads its answer.
package qq;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class QqLogin {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final int REQUEST_LOGIN = 11101;

    /**
     * False when QQ is not installed (nothing is started).
     */
    public static boolean login(Activity activity, String appId) {
        try {
            activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        Intent intent = new Intent("com.tencent.open.agent.AUTHORIZE").setPackage(QQ_PACKAGE)
                .putExtra("client_id", appId).putExtra("scope", "get_user_info");
        activity.startActivityForResult(intent, REQUEST_LOGIN);
        return true;
    }

    /** The answer: openid, nickname, gender (1 male, 2 female), figureurl (avatar). */
    public static String openid(Intent data) {
        return data.getStringExtra("openid");
    }

    public static String nickname(Intent data) {
        return data.getStringExtra("nickname");
    }

    public static int gender(Intent data) {
        return data.getIntExtra("gender", 1);
    }

    public static String avatar(Intent data) {
        return data.getStringExtra("figureurl");
    }
}
