/*
 * Builds one day's history from JSON with Gson, binds it through HistoryAdapter in a real
 * RecyclerView under Robolectric, and checks the bound rows, the click listener and select mode.
 * The default time zone is forced to UTC inside the test and put back afterwards, so the formatted
 * measure time does not depend on the machine. Each change to the adapter is followed by a fresh
 * measure and layout, because view holders only exist, and only show new state, after the list
 * lays out again.
 */
package com.quanolin.scale.activity.history.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.quanolin.scale.core.models.entities.history.HistoryDataEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * One day's history (J3, J4): each record shows its time and the report's items, and in select
 * mode a tap on a record marks it for deletion instead of opening it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryAdapterTest {
    /**
     * Saved when the test object is built, so tearDown can restore the zone the run started with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void recordsShowTimeAndItemsAndAreSelectedForDeletion() {
        // In UTC, 1709799300 seconds falls at 08:15 on the record's day and 1709820000 at 14:00,
        // so the expected text holds only in this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Utils.init((Application) RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both records share these values; chest is among them, yet the test expects only weight
        // and bmi in the item list.
        String values = "\"values\":[{\"type\":\"weight\",\"value\":70},{\"type\":\"chest\",\"value\":95},{\"type\":\"bmi\",\"value\":22.9}],"
                + "\"measure_user_info\":{\"age\":30,\"gender\":1,\"height\":175,\"category\":0},\"data_scale\":1}";
        HistoryDataEntity day = new Gson().fromJson("{\"date\":\"2024-03-07\",\"data\":["
                + "{\"id\":\"a\",\"created_ts\":1709799300," + values + ","
                + "{\"id\":\"b\",\"created_ts\":1709820000," + values + "]}", HistoryDataEntity.class);
        HistoryAdapter adapter = new HistoryAdapter(activity, new UserIdEntity());
        List<HistoryDataEntity.DataBean> opened = new ArrayList<>();
        // Collects every record the adapter reports as opened, so the test can check later that
        // select mode opens nothing.
        adapter.setOnItemClickListener(opened::add);
        adapter.setItems(day.getData());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout(list);

        HistoryAdapter.HistoryViewHolder first = (HistoryAdapter.HistoryViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Measured at 2024-03-07 08:15", first.mTvMeasureTime.getText().toString());
        HistoryDataAdapter items = (HistoryDataAdapter) first.mRecyclerView.getAdapter();
        assertEquals(2, items.getItemCount());
        assertEquals(Arrays.asList("weight", "bmi"), Arrays.asList(items.getReports().get(0).getType(), items.getReports().get(1).getType()));

        first.itemView.performClick();
        assertEquals("a", opened.get(0).getId());

        // Turning on select mode needs another layout pass so the next tap reaches rebound rows.
        adapter.setSelectMode(true);
        layout(list);
        HistoryAdapter.HistoryViewHolder second = (HistoryAdapter.HistoryViewHolder) list.findViewHolderForAdapterPosition(1);
        second.itemView.performClick();
        // The tap in select mode changes state, so the list is laid out again and the holder is
        // fetched anew rather than reused.
        layout(list);
        assertEquals(Arrays.asList("b"), adapter.getSelectedIds());
        // Still one: the tap on b selected it without opening it.
        assertEquals(1, opened.size());
        second = (HistoryAdapter.HistoryViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, second.mImgSelected.getVisibility());
        assertEquals(true, second.mImgSelected.isSelected());
    }

    /**
     * Exact 1080 by 1920 specs give the list room for both rows, so
     * findViewHolderForAdapterPosition finds each of them.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
