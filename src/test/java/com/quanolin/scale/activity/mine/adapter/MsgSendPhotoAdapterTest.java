/*
 * Fills MsgSendPhotoAdapter's selected media with nine photos, shows them in a three-column grid
 * and then removes one. The test expects nine cells for nine photos and nine again after the
 * removal, the last cell then being the add tile, while photos after the removed one move up by
 * one. Clicks go through a listener that records the photo position, or -1 for the add tile.
 */
package com.quanolin.scale.activity.mine.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The feedback photo grid (J19): at most nine photos, then the add tile comes back after a removal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsgSendPhotoAdapterTest {

    @After
    public void tearDown() {
        // the grid's tiles load on Glide's threads: the loads end here, and what they post runs here, not in a later test
        Glide.tearDown();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void removingFromAFullGridBringsBackTheAddTileAndKeepsPositions() {
        Utils.init((Application) RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        MsgSendPhotoAdapter adapter = new MsgSendPhotoAdapter(activity);
        List<Integer> tapped = new ArrayList<>();
        adapter.setListener(new MsgSendPhotoAdapter.PhotoActionListener() {
            @Override
            public void onAddClick() {
                // -1 marks the add tile, since no photo has a negative position.
                tapped.add(-1);
            }

            @Override
            public void onPhotoClick(int position) {
                tapped.add(position);
            }
        });
        // Media are added straight to the list the adapter returns, before the adapter is set, so
        // the first layout already sees all nine.
        for (int i = 0; i < 9; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath("/photos/" + i + ".jpg");
            adapter.getSelectedMedia().add(media);
        }
        grid.setAdapter(adapter);
        // 900 by 2000 gives three columns room for all three rows, so every cell gets a holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 2000);
        assertEquals(9, adapter.getItemCount());

        // Removing index 2 leaves eight photos; the count stays at nine because the add tile takes
        // the freed cell.
        adapter.removeMedia(2);
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 2000);
        assertEquals(9, adapter.getItemCount());
        // The photo that was at index 3 now sits at index 2.
        assertEquals("/photos/3.jpg", adapter.getSelectedMedia().get(2).getPath());

        // Position 2 is a photo and reports 2; position 8 is the add tile and reports -1.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        grid.findViewHolderForAdapterPosition(8).itemView.performClick();
        assertEquals(2, (int) tapped.get(0));
        assertEquals(-1, (int) tapped.get(1));
    }
}
