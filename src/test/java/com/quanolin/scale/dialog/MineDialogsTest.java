/*
 * Exercises NotesDialog and HoldBabyDialog under Robolectric through their views. The note dialog
 * must report a note only once its text differs from the starting one, and the hold-baby dialog
 * must store its checkbox state in the default preferences and close on OK.
 */
package com.quanolin.scale.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dialogs other screens open: the history note (J25) and the hold-a-baby tip (J27). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineDialogsTest {

    @Test
    public void noteIsReportedOnlyWhenChanged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> saved = new ArrayList<>();
        NotesDialog dialog = new NotesDialog(activity).setData("before").setCB(saved::add);
        dialog.show();
        // OK with the text unchanged reports nothing.
        dialog.mOK.performClick();
        assertTrue(saved.isEmpty());

        dialog.show();
        dialog.mEd.setText("after the walk");
        // The counter shows the 14 characters of the new text against a limit of 500.
        assertEquals("14/500", dialog.mCount.getText().toString());
        dialog.mOK.performClick();
        assertEquals("after the walk", saved.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dontShowAgainIsStoredForTheHomePage() {
        Utils.init((Application) RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> clicks = new ArrayList<>();
        HoldBabyDialog dialog = HoldBabyDialog.newInstance().setClickListener(clicks::add);
        dialog.show(activity.getSupportFragmentManager(), "HoldBabyDialog");
        // Idling runs the fragment transaction, so the dialog's views exist before they are
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.checkboxLayout.performClick();
        assertTrue(dialog.mCheckBox.isSelected());
        // The choice is written on the tap itself, before OK is pressed.
        assertTrue(SPUtils.getInstance().getBoolean("status_hold_baby_dialog", false));
        dialog.mOk.performClick();
        // OK calls the listener once; idling lets the dismissal run, after which the fragment is
        // no longer added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks.size());
        assertFalse(dialog.isAdded());
    }
}
