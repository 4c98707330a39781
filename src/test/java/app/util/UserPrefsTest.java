/*
 * Checks how UserPrefs and SessionStore persist a session in the default Realm that the app
 * configured. Saving a new user replaces the old user row and removes that user's profiles and
 * reports, while alarms stay. Clearing the session resets the sign-in flag, the token and the user
 * id, and empties every user table but keeps the paired scale. Rows are built from JSON with Gson.
 * await polls because the Realm side of these calls is finished later than the calls return.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.AlarmEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.model.LocalDevice;

import io.realm.Realm;
import session.SessionStore;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in user's session: preferences plus the user's rows in the default Realm. */
@RunWith(RobolectricTestRunner.class)
public class UserPrefsTest {
    private Realm realm;

    @Before
    public void setUp() {
        // App.onCreate has configured the default Realm
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Up to 500 rounds of 10 ms, about five seconds. Each round also runs the main looper so
     * posted work can finish. The final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * One linked row in each table: report r-old points at profile p-old, and the alarm is keyed
     * by alarm_id a1.
     */
    private void storeOldUser() {
        realm.executeTransaction(r -> {
            r.copyToRealmOrUpdate(json("{\"id\":\"old\",\"username\":\"13800000000\"}", UserIdEntity.class));
            r.copyToRealmOrUpdate(json("{\"id\":\"p-old\",\"nickname\":\"Ann\",\"is_active\":true}", ProfileEntity.class));
            r.copyToRealmOrUpdate(json("{\"id\":\"r-old\",\"weight\":61.5,\"profile\":{\"id\":\"p-old\"},"
                    + "\"data\":[{\"type\":\"weight\",\"value\":61.5,\"range\":[40,50,60,70]}]}", ReportEntity.class));
            r.copyToRealmOrUpdate(json("{\"alarm_id\":\"a1\",\"morning\":true}", AlarmEntity.class));
        });
    }

    @Test
    public void signedInUserIsSavedAndReadBack() throws Exception {
        storeOldUser();
        UserIdEntity user = json("{\"id\":\"u1\",\"username\":\"ann@example.com\",\"mail\":\"ann@example.com\","
                + "\"full_info\":true,\"vendor\":3,\"init_vendor\":2,\"voice\":1,\"weight_unit\":1}", UserIdEntity.class);

        // The preference getters below are checked at once, while only the Realm side is awaited.
        UserPrefs.saveUserProfile(user);

        assertTrue(UserPrefs.isLoggedIn());
        assertEquals("u1", UserPrefs.getUserId());
        assertTrue(UserPrefs.isFullInfo());
        // The JSON gives init_vendor 2 and vendor 3, so a mix-up between the two getters would
        // show.
        assertEquals(2, UserPrefs.getInitVendor());
        assertEquals(3, UserPrefs.getCurrentVendor());
        // A single row with id u1 shows that the old user's row was removed, not merely joined by
        // the new one.
        await(() -> realm.where(UserIdEntity.class).findAll().size() == 1
                && realm.where(UserIdEntity.class).findFirst().getId().equals("u1"));
        // copyFromRealm returns a detached copy, so its fields can be read without relying on the
        // live Realm.
        UserIdEntity stored = realm.copyFromRealm(realm.where(UserIdEntity.class).equalTo("id", UserPrefs.getUserId()).findFirst());
        assertEquals("ann@example.com", stored.getMail());
        assertEquals(1, stored.getWeightUnit());
        // the previous user's profiles and reports are gone, the alarms stay
        assertEquals(0, realm.where(ProfileEntity.class).findAll().size());
        assertEquals(0, realm.where(ReportEntity.class).findAll().size());
        assertEquals(1, realm.where(AlarmEntity.class).findAll().size());
    }

    @Test
    public void clearingTheSessionEmptiesTheUserTables() throws Exception {
        storeOldUser();
        // A device row is added only to show that clearUserSession leaves it in place.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(json("{\"name\":\"AA:BB\",\"active\":true}", LocalDevice.class)));
        UserPrefs.setLoggedIn();
        // The session is valid for a minute, so the token is still returned before the clear.
        SessionStore.saveSession("token-1", System.currentTimeMillis() + 60_000);
        assertEquals("token-1", SessionStore.getToken());

        UserPrefs.clearUserSession();

        assertFalse(UserPrefs.isLoggedIn());
        assertEquals("", SessionStore.getToken());
        assertEquals("", UserPrefs.getUserId());
        // Only the user table is awaited. The other tables are checked once afterwards.
        await(() -> realm.where(UserIdEntity.class).findAll().isEmpty());
        assertEquals(0, realm.where(ProfileEntity.class).findAll().size());
        assertEquals(0, realm.where(ReportEntity.class).findAll().size());
        assertEquals(0, realm.where(AlarmEntity.class).findAll().size());
        // the paired scale is not part of the session
        assertEquals(1, realm.where(LocalDevice.class).findAll().size());
    }
}
