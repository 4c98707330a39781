/*
 * Starts the app's screens one after another as a user would, on a backend started for each test,
 * and follows each hand-off through the Intent the previous screen started. The paths are:
 * first-run consent leading to login, phone registration with a code the server issued, and e-mail
 * login through the terms dialog. Also covered are a Facebook sign-in routed by results through
 * the SDK's screen and an app package, and a signed-in launch landing on the three home tabs.
 * setUp resets the launcher and login preferences and creates the manifest's content providers
 * before any screen opens. next() is what turns the latest started Intent into the next running
 * activity.
 */
package com.quanolin.scale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.ScaleApi;
import app.util.UserPrefs;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginManager;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.fragments.HomeFragment;
import com.quanolin.scale.activity.fragments.MineFragment;
import com.quanolin.scale.activity.fragments.TrendFragment;
import com.quanolin.scale.activity.login.LoginActivity;
import com.quanolin.scale.activity.login.ProfileActivity;
import com.quanolin.scale.core.models.bodies.login.RegisterWithEmailBody;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import server.TestBackend;
import standin.FacebookAppStandIn;

/** The program from its launcher, as its users start it, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;
    private ScaleApi api;

    @Before
    public void setUp() throws Exception {
        // blankj's SPUtils keeps its preferences across Robolectric's applications: start as a new install
        SPUtils.getInstance("appAuthLauncherName").clear();
        // Clears the stored login preferences as well, for the same reason.
        SPUtils.getInstance("userLogin").clear();
        server = TestBackend.start();
        // as on a device, the manifest's content providers exist before the screens (the Facebook SDK starts in one)
        for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.quanolin.scale", PackageManager.GET_PROVIDERS).providers) {
            // Each provider class is loaded by its manifest name and created with its
            // ProviderInfo, as the system does when the process starts.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        api = TestBackend.api();
    }

    @After
    public void tearDown() throws Exception {
        TestBackend.stop(server);
    }

    /** The activity that {@code from} started, created and resumed. */
    private static Activity next(Activity from) throws Exception {
        // Takes the Intent of the latest activity start from from; Robolectric removes it from its
        // queue, so repeated calls see later starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        // The class comes from the Intent's component, so only explicit Intents can be followed
        // this way.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Opened with the very same Intent, so its extras reach the new screen.
        return TestBackend.open(type, intent);
    }

    private static void agreeToTheTerms() {
        // Sets the consent flag that setUp clears, so these tests skip the first-run consent
        // dialog that firstRun expects.
        SPUtils.getInstance("appAuthLauncherName").put("appAuthLauncherKey", true);
    }

    @Test
    public void firstRunAsksForConsentThenShowsTheLoginScreen() throws Exception {
        SplashActivity splash = TestBackend.open(SplashActivity.class, null);
        // The consent fragment is looked up only after the main looper has run what the splash
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("protocol");
        assertTrue(consent.isVisible());

        // Agreeing is what must start the login screen.
        consent.getDialog().findViewById(R.id.btn_agree).performClick();

        assertTrue(next(splash) instanceof LoginActivity);
    }

    @Test
    public void registeringWithAPhoneCodeLeadsToTheFirstProfile() throws Exception {
        agreeToTheTerms();
        // The extra type 1 opens the register pages; the e-mail page comes first and
        // register_other switches to the phone page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", 1);
        LoginActivity login = TestBackend.open(LoginActivity.class, intent);
        View emailPage = login.findViewById(R.id.register_email_page);
        emailPage.findViewById(R.id.register_other).performClick();
        TestBackend.idle();
        View phonePage = login.findViewById(R.id.register_phone_page);
        assertEquals(View.VISIBLE, phonePage.getVisibility());

        ((TextView) phonePage.findViewById(R.id.edt_account)).setText("13800000002");
        // Asks the server for a code; after the idle, the server holds the code it issued for this
        // number, read back with lastCode.
        phonePage.findViewById(R.id.btn_get_code).performClick();
        TestBackend.idle();
        ((TextView) phonePage.findViewById(R.id.edt_code)).setText(server.lastCode("13800000002"));
        ((TextView) phonePage.findViewById(R.id.edt_password)).setText("secret12");
        phonePage.findViewById(R.id.iv_register_protocol).performClick();
        phonePage.findViewById(R.id.next_btn).performClick();
        TestBackend.idle();

        // Registration ends on the profile screen for the new account's first profile.
        assertTrue(next(login) instanceof ProfileActivity);
    }

    @Test
    public void loggingInWithEmailAndPasswordLeadsToTheFirstProfileAndFromItHome() throws Exception {
        agreeToTheTerms();
        RegisterWithEmailBody account = new RegisterWithEmailBody();
        account.setUsername("ann@example.com");
        account.setPassword("secret12");
        // The account is created through the API, so only the login itself runs through the
        // screen.
        api.registerByMail(account).blockingFirst();
        LoginActivity login = TestBackend.open(LoginActivity.class, null);
        View page = login.findViewById(R.id.login_email_page);

        ((TextView) page.findViewById(R.id.edt_account)).setText("ann@example.com");
        ((TextView) page.findViewById(R.id.edt_password)).setText("secret12");
        page.findViewById(R.id.login_btn).performClick();
        // the terms, not yet accepted, come first; agreeing logs in
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        TestBackend.idle();

        Activity profile = next(login);
        // Login ends on the first-profile screen, which is then left with its back button.
        assertTrue(profile instanceof ProfileActivity);
        // an e-mail account is no third party's: leaving its first profile goes home, not to phone binding
        profile.findViewById(R.id.back).performClick();
        TestBackend.idle();
        assertTrue(next(profile) instanceof MainActivity);
    }

    @Test
    public void signingInWithFacebookAsksTheFacebookAppAndLeadsToTheFirstProfile() throws Exception {
        agreeToTheTerms();
        // Installs FacebookAppStandIn in the application, so the SDK finds an app of
        // FacebookAppStandIn.PACKAGE to ask.
        FacebookAppStandIn.install(RuntimeEnvironment.getApplication());
        LoginActivity login = TestBackend.open(LoginActivity.class, null);
        login.findViewById(R.id.login_email_page).findViewById(R.id.login_facebook).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        TestBackend.idle();

        // the SDK's login screen, declared by the manifest, asks the Facebook app for a result
        IntentForResult toSdk = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull("the SDK's login screen was not started", toSdk);
        assertEquals(FacebookActivity.class.getName(), toSdk.intent.getComponent().getClassName());
        // Robolectric does not start activities by itself, so the SDK screen is built by hand from
        // the Intent that login started.
        ActivityController<FacebookActivity> sdk = Robolectric.buildActivity(FacebookActivity.class, toSdk.intent);
        // Giving the SDK screen a calling activity lets its result go back to login.
        shadowOf(sdk.get()).setCallingActivity(login.getComponentName());
        // setup runs create, start and resume; during these the SDK starts its own request to the
        // app package.
        sdk.setup();
        IntentForResult toApp = shadowOf(sdk.get()).getNextStartedActivityForResult();
        assertEquals(FacebookAppStandIn.PACKAGE, toApp.intent.getComponent().getPackageName());
        // The app's answer, built by FacebookAppStandIn.signedIn for the name Bob, is fed back to
        // the SDK screen as RESULT_OK.
        shadowOf(sdk.get()).receiveResult(toApp.intent, Activity.RESULT_OK, FacebookAppStandIn.signedIn(toApp.intent, "Bob"));
        // Whatever result code and Intent the SDK screen set are passed on to login, as the
        // framework does when that screen finishes.
        shadowOf(login).receiveResult(toSdk.intent, shadowOf(sdk.get()).getResultCode(), shadowOf(sdk.get()).getResultIntent());
        TestBackend.idle();

        // The token's user id is the one FacebookAppStandIn derived from the name Bob.
        assertEquals("facebook-Bob", AccessToken.getCurrentAccessToken().getUserId());
        assertTrue(next(login) instanceof ProfileActivity);
        LoginManager.getInstance().logOut(); // the SDK keeps its token across Robolectric's applications
    }

    @Test
    public void aSignedInUserStartsOnHomeWithTheThreeTabs() throws Exception {
        agreeToTheTerms();
        // Signs up on the server and saves the profile locally, so the splash starts as a
        // returning user.
        UserPrefs.saveUserProfile(TestBackend.signUp(server, api, "13800000003", "secret12"));
        TestBackend.idle();

        // From the splash, the next screen must be MainActivity, with no login in between.
        FragmentActivity main = (FragmentActivity) next(TestBackend.open(SplashActivity.class, null));
        TestBackend.idle();

        assertTrue(main instanceof MainActivity);
        int tabs = 0;
        // Counts the tab fragments by type; fragments of any other type are not counted.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment || f instanceof TrendFragment || f instanceof MineFragment) tabs++;
        }
        assertEquals(3, tabs);
        // Home is the tab that shows first.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment && f.isVisible()));
    }
}
