/*
 * Drives three screens against a backend started for each test. A note entered for today in the
 * history calendar must show again after the calendar moves away and back. Saving a report must
 * put a non-empty JPEG row into the MediaStore. Clearing the cache in settings must empty the
 * cache folder and show 0MB. setUp signs up one phone account, stores its uid in the userProfile
 * preferences and the user in Realm, and uploads one weighing stamped with the current time, so
 * the history and report screens have data for today.
 */
package com.quanolin.scale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.TextView;

import app.api.ScaleApi;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonParser;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.history.HistoryActivity;
import com.quanolin.scale.activity.mine.SettingActivity;
import com.quanolin.scale.activity.report.ReportV3Activity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Calendar;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import server.TestBackend;

/** A day's note (history J5), a report saved to the gallery (J8) and clearing the cache (settings J14). */
@RunWith(RobolectricTestRunner.class)
public class HistoryReportSettingTest {
    /**
     * The Robolectric application, used for Intents, the content resolver and the cache folder.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private ScaleApi api;
    private ProfileEntity profile;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        api = TestBackend.api();
        SPUtils.getInstance("userProfile").put("uid", TestBackend.signUp(server, api, "13800000009", "secret1").getId());
        UserIdEntity user = api.getUserInfo().blockingFirst().getDetails().getUser();
        // Stores the fetched user in the default Realm, as after login, so screens opened later
        // find it there.
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(user));
        profile = user.getProfile();
        // One weighing with created_ts set to now in epoch seconds, so today's history day and a
        // latest report both exist.
        api.parseDataWithBurnFat(profile.getId(), JsonParser.parseString("{\"code\":0,\"sn\":\"0\",\"sub_device_type\":\"0\",\"vendor\":0,\"scale_type\":0,\"created_ts\":"
                + System.currentTimeMillis() / 1000 + ",\"data\":{\"user\":{\"age\":33,\"gender\":1,\"height\":170,\"category\":0},\"weight\":65,\"bmi\":22.5,\"ratioOfFat\":25,\"deviceInfo\":{\"dataScale\":1}}}").getAsJsonObject()).blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server setUp started, so each test begins on a fresh one.
        TestBackend.stop(server);
    }

    @Test
    public void savedNoteShowsAgainAfterAnotherDay() throws Exception {
        Calendar today = Calendar.getInstance();
        Intent intent = new Intent(app, HistoryActivity.class).putExtra(HistoryActivity.EXTRA_CALENDAR, today)
                .putExtra(HistoryActivity.EXTRA_PROFILE, profile).putExtra(HistoryActivity.EXTRA_DATA_TYPE, 1);
        HistoryActivity activity = TestBackend.open(HistoryActivity.class, intent);
        TestBackend.idle();
        // Clicking the note text opens the note dialog, whose field and OK button are then driven
        // by view id.
        activity.mNoteTV.performClick();
        Dialog notes = ShadowDialog.getLatestDialog();
        ((TextView) notes.findViewById(R.id.note_edit)).setText("Morning run");
        notes.findViewById(R.id.ok).performClick();
        TestBackend.idle();

        // Calendar.MONTH counts from zero, so one is added for the month given to
        // scrollToCalendar.
        int y = today.get(Calendar.YEAR), m = today.get(Calendar.MONTH) + 1, d = today.get(Calendar.DAY_OF_MONTH);
        // Moves to another day of the same month, the 2nd when today is the 1st and the 1st
        // otherwise, so the target always differs from today.
        activity.mCalendarView.scrollToCalendar(y, m, d == 1 ? 2 : 1);
        TestBackend.idle();
        activity.mCalendarView.scrollToCalendar(y, m, d);
        TestBackend.idle();

        // Back on today, the text shown must be the note that was saved and loaded again.
        assertEquals("Morning run", activity.mNoteTV.getText().toString());
    }

    @Test
    public void reportSaveWritesAJpegIntoTheMediaStore() throws Exception {
        // The latest report for the profile; its profile is attached before the report is passed
        // to the screen.
        ReportEntity report = api.getProfileReport(profile.getId()).blockingFirst().getDetails();
        report.setProfile(profile);
        Intent intent = new Intent(app, ReportV3Activity.class).putExtra(ReportV3Activity.REPORT_EXTRA, report).putExtra(ReportV3Activity.TYPE_EXTRA, 1);
        ReportV3Activity activity = TestBackend.open(ReportV3Activity.class, intent);
        TestBackend.idle();

        activity.findViewById(R.id.btn_save).performClick();
        TestBackend.idle();

        // The first image row in external storage must be the saved JPEG, and its content must be
        // readable and non-empty.
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media._ID}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("image/jpeg", c.getString(0));
            try (InputStream in = app.getContentResolver().openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(1)))) {
                assertTrue(in.readAllBytes().length > 0);
            }
        }
    }

    @Test
    public void clearingTheCacheEmptiesItsFolder() throws Exception {
        // A 2048-byte file makes the cache non-empty before the settings screen measures it.
        Files.write(new File(app.getCacheDir(), "cached").toPath(), new byte[2048]);
        SettingActivity activity = TestBackend.open(SettingActivity.class, null);

        activity.findViewById(R.id.cache_box).performClick();

        // Both the size text and the folder listing must show the cache cleared.
        assertEquals("0MB", ((TextView) activity.findViewById(R.id.cache_text)).getText().toString());
        assertEquals(0, app.getCacheDir().list().length);
    }
}
