/*
 * Drives ShareUtils.share from a plain activity. The image is a 4x4 PNG saved under that
 * activity's external pictures dir. share starts an intent, which is replayed into
 * VTSocialActivity, and the main looper is run so the chosen target can act. Each test reads the
 * intent the bridge started next, checking its package, action, stream URI or, for code 8, the
 * photo passed through the SDK's native protocol. The events list records the callbacks in order.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.facebook.FacebookSdk;
import com.facebook.internal.NativeProtocol;
import com.quanolin.share.VTSocialActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import callback.ShareCallback;
import standin.FacebookAppStandIn;

/** Sharing a report image: ShareUtils, the bridge activity and the chosen target's instance. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {
    /**
     * Callback names in arrival order, compared through the list's toString, for example [start,
     * success].
     */
    private final List<String> events = new ArrayList<>();

    private final ShareCallback callback = new ShareCallback() {
        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }

        @Override
        public void onError(Exception e) {
            // The error message is kept with its event, so an unexpected failure shows its cause
            // in the assertion.
            events.add("error " + e.getMessage());
        }
    };

    /** FileProvider keeps each authority's roots in a static cache; each test has its own files dir. */
    @After
    public void forgetProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Media codes are the same ones AppInstallChecker maps to packages, such as 1, 8, 14 and 17 in
     * the tests below.
     */
    private VTSocialActivity share(int media) throws Exception {
        Activity report = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = new File(report.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screenShoot");
        dir.mkdirs();
        File image = new File(dir, "report.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A blank 4x4 bitmap is enough, because only the file's location and the URI it
            // becomes are checked.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShareUtils.share(report, media, image, callback);
        // share starts the bridge activity, not the target. That intent is used to build
        // VTSocialActivity below.
        Intent bridge = shadowOf(report).getNextStartedActivity();
        VTSocialActivity social = Robolectric.buildActivity(VTSocialActivity.class, bridge).setup().get();
        // Runs the work the bridge posted, so the target intent has been started by the time the
        // test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return social;
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with the shadow package manager, so the install check for it
        // succeeds.
        shadowOf(Robolectric.setupActivity(Activity.class).getPackageManager()).installPackage(info);
    }

    @Test
    public void reportImageGoesToTheChosenAppThroughTheAppsProvider() throws Exception {
        // Code 14 is shared without calling install first, while the tests for codes 17 and 1
        // install their package.
        VTSocialActivity social = share(14);

        Intent sent = shadowOf(social).getNextStartedActivity();
        assertEquals("com.instagram.android", sent.getPackage());
        Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image leaves as a content URI of the app's report provider, not as a file path.
        assertEquals("com.quanolin.scale.reportImage.provider", image.getAuthority());
        assertEquals("[start, success]", events.toString());
    }

    @Test
    public void reportImageGoesToPinterestAsASendIntent() throws Exception {
        install("com.pinterest");
        VTSocialActivity social = share(17);

        Intent sent = shadowOf(social).getNextStartedActivity();
        assertEquals("com.pinterest", sent.getPackage());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("[start, success]", events.toString());
    }

    @Test
    public void reportImageGoesToTheFacebookAppThroughTheSdksShareDialog() throws Exception {
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        FacebookAppStandIn.install(RuntimeEnvironment.getApplication());
        VTSocialActivity social = share(8);

        Intent sent = shadowOf(social).getNextStartedActivity();
        assertEquals(FacebookAppStandIn.PACKAGE, sent.getPackage());
        String photo = NativeProtocol.getMethodArgumentsFromIntent(sent).getStringArrayList("PHOTOS").get(0);
        // The photo's URI authority is the SDK's provider name with the app ID appended.
        assertEquals("com.facebook.app.FacebookContentProvider" + FacebookSdk.getApplicationId(), Uri.parse(photo).getAuthority());
    }

    @Test
    public void theTargetAppsAnswerReachesTheCallerThroughTheBridge() throws Exception {
        install("com.tencent.mobileqq");
        VTSocialActivity social = share(1);
        Intent toQq = shadowOf(social).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", toQq.getPackage());
        // Right after the target starts, only start has fired. The outcome waits for the target's
        // result.
        assertEquals("[start]", events.toString());

        // Delivers a cancel result to the bridge as the target's answer. The bridge turns it into
        // onCancel.
        shadowOf(social).receiveResult(toQq, Activity.RESULT_CANCELED, null);

        assertEquals("[start, cancel]", events.toString());
    }
}
