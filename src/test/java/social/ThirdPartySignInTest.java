/*
 * Tests the path from LoginHandler.login through VTSocialActivity to a ThirdPartyLoginListener,
 * running under a plain Application. startSignIn calls login, takes the intent it started from the
 * shadow application, and builds VTSocialActivity from that intent. The listener stores either the
 * ThirdPartyAuthResult or a text such as "error 3", so each test can assert which callback fired
 * and that the activity is finishing. Platform 1 runs with QQ installed and platform 3 with
 * nothing installed.
 */
package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import com.quanolin.share.VTSocialActivity;

import oauth.ThirdPartyAuthResult;
import oauth.ThirdPartyLoginListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** WeChat/QQ sign-in from the login screen: one VTSocialActivity round trip per sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThirdPartySignInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ThirdPartyAuthResult result;
    private String failure;

    private final ThirdPartyLoginListener listener = new ThirdPartyLoginListener() {
        @Override
        public void onComplete(ThirdPartyAuthResult r) {
            result = r;
        }

        @Override
        public void onError(int platform, Exception e) {
            failure = "error " + platform;
        }

        @Override
        public void onCancel(int platform) {
            failure = "cancel " + platform;
        }
    };

    private VTSocialActivity startSignIn(int platform) {
        LoginHandler.login(app, platform, listener);
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup() runs create, start and resume, so anything the activity starts or reports while
        // opening has happened before this returns.
        return Robolectric.buildActivity(VTSocialActivity.class, started).setup().get();
    }

    @Test
    public void qqAnswerReachesTheLoginScreen() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installing the package lets VTSocialActivity address QQ; the next check confirms that
        // the forwarded intent names this package.
        shadowOf(app.getPackageManager()).installPackage(qq);

        VTSocialActivity activity = startSignIn(1);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.tencent.mobileqq", asked.intent.getPackage());
        // This is QQ's answer: RESULT_OK with the extras the activity reads into the QQ user info.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("openid", "OPENID1").putExtra("nickname", "Li").putExtra("gender", 2)
                .putExtra("figureurl", "http://127.0.0.1/a.png"));

        assertNull(failure);
        assertEquals(1, result.getPlatform());
        assertEquals("OPENID1", result.getQqUserInfo().getOpenid());
        assertEquals("Li", result.getQqUserInfo().getNickname());
        assertEquals(2, result.getQqUserInfo().getGender());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutWeChatTheSignInFailsAtOnce() {
        VTSocialActivity activity = startSignIn(3);

        // WeChat is not installed, so onError arrives during setup with no result round trip.
        assertEquals("error 3", failure);
        assertNull(result);
        assertTrue(activity.isFinishing());
    }
}
