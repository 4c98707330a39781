/*
 * Binds three unit labels through UnitChooseAdapter in a RecyclerView hosted by a FrameLayout,
 * taps the second row and checks that the selected position and each row's selected state follow
 * the tap.
 */
package com.quanolin.scale.activity.login.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Choosing a unit in the unit list: the tapped row becomes the only selected one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitChooseAdapterTest {

    @Test
    public void tappingARowSelectsItAlone() {
        Application app = RuntimeEnvironment.getApplication();
        UnitChooseAdapter adapter = new UnitChooseAdapter(app);
        adapter.setItems(new String[]{"kg", "lb", "st:lb"});
        // Row 0 starts selected, so the tap must also clear it.
        adapter.setSelectedPosition(0);
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(app);
        root.addView(list, 400, 800);
        // A plain int is a MeasureSpec of mode UNSPECIFIED with that size; layout then fixes the
        // bounds at 400 by 800.
        root.measure(400, 800);
        root.layout(0, 0, 400, 800);

        UnitChooseAdapter.UnitChooseHolder lb = (UnitChooseAdapter.UnitChooseHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("lb", lb.mItemText.getText().toString());
        lb.itemView.performClick();
        // Laid out again so the rows rebind with the new selection before their state is read.
        root.measure(400, 800);
        root.layout(0, 0, 400, 800);

        assertEquals(1, adapter.getSelectedPosition());
        assertTrue(((UnitChooseAdapter.UnitChooseHolder) list.findViewHolderForAdapterPosition(1)).mItemText.isSelected());
        assertFalse(((UnitChooseAdapter.UnitChooseHolder) list.findViewHolderForAdapterPosition(0)).mItemText.isSelected());
    }
}
