package qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import callback.ShareCallback;
import utils.AppInstallChecker;

/**
 * Stand-in for the QQ open SDK (not served by any registry here): it records each request and
 * hands it to the QQ app as an intent for a result; the result comes back through handleResult.
 */
public class TencentApi {
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    public static final List<Bundle> sent = new ArrayList<>();

    public final String appId;

    private TencentApi(String appId) {
        this.appId = appId;
    }

    public static TencentApi create(String appId, Context context, String authority) {
        return new TencentApi(appId);
    }

    public boolean isQQInstalled(Context context) {
        return AppInstallChecker.isInstalled(context, "com.tencent.mobileqq");
    }

    public void shareToQQ(Activity activity, Bundle params, ShareCallback callback) {
        send(activity, params, REQUEST_QQ_SHARE, callback);
    }

    public void shareToQzone(Activity activity, Bundle params, ShareCallback callback) {
        send(activity, params, REQUEST_QZONE_SHARE, callback);
    }

    public void shareNewsToQzone(Activity activity, Bundle params, ShareCallback callback) {
        send(activity, params, REQUEST_QZONE_SHARE, callback);
    }

    private void send(Activity activity, Bundle params, int requestCode, ShareCallback callback) {
        sent.add(params);
        if (!isQQInstalled(activity)) {
            callback.onError(new Exception("QQ is not installed"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mobileqq").putExtras(params).putExtra("appid", appId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void handleResult(int requestCode, int resultCode, Intent data, ShareCallback callback) {
        if (resultCode == Activity.RESULT_OK) {
            callback.onSuccess();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new Exception("QQ share failed: " + resultCode));
        }
    }
}
