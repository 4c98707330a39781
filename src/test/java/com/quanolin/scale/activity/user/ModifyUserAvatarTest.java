/*
 * Runs the avatar change end to end against a local test backend: it signs up an account, stores
 * it locally, places a JPEG in the device's media store, and then drives ModifyUserActivity and
 * the PictureSelector screen through their views. The picker's result is handed back to the
 * activity by hand, after which the profile is read again from the server to check the avatar. The
 * main looper is idled between steps so posted work and network callbacks finish before the next
 * step; tearDown stops the server and Glide.
 */
package com.quanolin.scale.activity.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import app.api.ScaleApi;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import server.TestBackend;

/** A new avatar chosen from the gallery (mine J3): picked in PictureSelector, uploaded with the S3 token, set on the profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifyUserAvatarTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @After
    public void tearDown() throws InterruptedException {
        TestBackend.stop(server);
        // the avatar loads on Glide's threads: the loads end here, and what they post runs here, not in a later test
        Glide.tearDown();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPhotoPickedFromTheGalleryBecomesTheProfileAvatar() throws Exception {
        server = TestBackend.start();
        ScaleApi api = TestBackend.api();
        // The signed-up account's id is stored as uid in the userProfile preferences.
        SPUtils.getInstance("userProfile").put("uid", TestBackend.signUp(server, api, "13800000011", "secret1").getId());
        // The user is read back from the server so the copy saved locally matches what the backend
        // holds.
        UserIdEntity user = api.getUserInfo().blockingFirst().getDetails().getUser();
        // Both the user and its profile are written to the default Realm, since the activity
        // receives only the profile id.
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.copyToRealmOrUpdate(user);
            r.copyToRealmOrUpdate(user.getProfile());
        });
        // Grants every permission the manifest requests, so the gallery path does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // a photo in the device's gallery
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.MediaColumns.DISPLAY_NAME, "beach.jpg");
        photo.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 640 by 480 bitmap is compressed to JPEG at quality 90 so the gallery entry holds a
        // real image.
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            jpeg.writeTo(out);
        }
        // Sets the media type and size on the new row, columns a media scan would fill in, so the
        // image is listed as a picture with content.
        ContentValues scanned = new ContentValues();
        scanned.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        scanned.put(MediaStore.MediaColumns.SIZE, jpeg.size());
        app.getContentResolver().update(uri, scanned, null, null);

        ModifyUserActivity activity = TestBackend.open(ModifyUserActivity.class,
                new Intent(app, ModifyUserActivity.class).putExtra(ModifyUserActivity.EXTRA_PROFILE_ID, user.getProfile().getId()));
        TestBackend.idle(); // PictureSelector drops a start within 600 ms of the clock's start, as a double tap
        // Tapping the avatar opens a choice dialog; its entry at position 1 is the one expected to
        // start the gallery.
        activity.findViewById(R.id.avatar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        TestBackend.idle();
        // The gallery intent is captured instead of launched, then opened as the picker activity
        // below.
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertNotNull("the manifest declares the gallery", app.getPackageManager().resolveActivity(gallery, 0));
        PictureSelectorSupporterActivity picker = TestBackend.open(PictureSelectorSupporterActivity.class, gallery);
        TestBackend.idle();
        // btnCheck selects the only photo and ps_complete_select confirms the choice.
        picker.findViewById(R.id.btnCheck).performClick();
        picker.findViewById(R.id.ps_complete_select).performClick();
        TestBackend.idle();
        // The picker's result code and intent are delivered back to the activity as a real result
        // would be; the following idle lets the upload and profile update finish.
        shadowOf(activity).receiveResult(gallery, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestBackend.idle();

        String avatar = api.getUserInfo().blockingFirst().getDetails().getUser().getProfile().getAvatar();
        // The file name is expected to survive into the stored avatar; String.valueOf puts the
        // actual value, even null, into the failure message.
        assertTrue(String.valueOf(avatar), avatar != null && avatar.contains("beach") && avatar.endsWith(".jpg"));
    }
}
