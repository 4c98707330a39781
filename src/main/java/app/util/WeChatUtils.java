/*
 * Asks the WeChat SDK, through an API object created without an app id, whether WeChat is
 * installed.
 */
package app.util;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatUtils {

    public static boolean isWeChatInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }
}
