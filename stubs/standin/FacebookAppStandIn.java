// Stand-in for the Facebook app (com.facebook.katana), which can't be had here: what the Facebook SDK asks of it, its login screen's answer and the protocol versions its provider tells.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.facebook.FacebookSdk;
import com.facebook.internal.NativeProtocol;
import com.facebook.internal.ProfileInformationCache;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

public class FacebookAppStandIn extends ContentProvider {
    public static final String PACKAGE = "com.facebook.katana";
    /** The login screen the SDK names (NativeProtocol's FACEBOOK_PROXY_AUTH_ACTIVITY). */
    static final String LOGIN_SCREEN = PACKAGE + ".ProxyAuth";

    /**
     * Installs the app: its login screen, which also takes the SDK's platform intents (shares), and its
     * provider of protocol versions. The SDK talks to it only when it carries Facebook's certificate, which
     * can't be had, or, as it allows, on an emulator (brand generic) running a debuggable build: the device
     * is made one. The SDK must have started (it keeps the application it started with, under Robolectric
     * also across tests).
     */
    public static void install(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        ProviderInfo provider = new ProviderInfo();
        provider.authority = PACKAGE + ".provider.PlatformProvider";
        provider.packageName = PACKAGE;
        provider.name = FacebookAppStandIn.class.getName();
        info.providers = new ProviderInfo[] {provider};
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName screen = new ComponentName(PACKAGE, LOGIN_SCREEN);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(screen);
        IntentFilter platform = new IntentFilter(NativeProtocol.INTENT_ACTION_PLATFORM_ACTIVITY);
        platform.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(screen, platform);
        Robolectric.buildContentProvider(FacebookAppStandIn.class).create(provider);
        ShadowBuild.setBrand("generic");
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        FacebookSdk.getApplicationContext().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    }

    /**
     * The login screen's answer to the SDK's intent (asked): a new token for the account named name with the
     * scopes asked for, its user id in the signed request. What Facebook's Graph API, which can't be had
     * either, answers for the token on "me" goes where the SDK looks first, its profile information cache.
     */
    public static Intent signedIn(Intent asked, String name) {
        String token = UUID.randomUUID().toString(), userId = "facebook-" + name;
        try {
            String payload = new JSONObject().put("user_id", userId).put("issued_at", System.currentTimeMillis() / 1000).toString();
            ProfileInformationCache.putProfileInformation(token, new JSONObject().put("id", userId).put("name", name).put("first_name", name));
            return new Intent().putExtra("access_token", token).putExtra("expires_in", String.valueOf(60 * 24 * 3600))
                    .putExtra("granted_scopes", asked.getStringExtra(NativeProtocol.FACEBOOK_PROXY_AUTH_PERMISSIONS_KEY))
                    .putExtra("signed_request", "unsigned." + Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8)))
                    .putExtra("graph_domain", "facebook").putExtra(NativeProtocol.FACEBOOK_PROXY_AUTH_E2E_KEY, asked.getStringExtra(NativeProtocol.FACEBOOK_PROXY_AUTH_E2E_KEY));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** versions: every protocol version the SDK knows (NativeProtocol's PROTOCOL_VERSION_ constants), column version. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (!"versions".equals(uri.getLastPathSegment())) return null;
        MatrixCursor versions = new MatrixCursor(new String[] {"version"});
        try {
            for (Field f : NativeProtocol.class.getFields()) {
                if (f.getName().startsWith("PROTOCOL_VERSION_")) versions.addRow(new Object[] {f.getInt(null)});
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return versions;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }
}
