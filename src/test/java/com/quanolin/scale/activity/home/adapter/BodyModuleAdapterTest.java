/*
 * Drives BodyModuleAdapter and BodyModuleOnlyWeightAndBmiAdapter under Robolectric with reports
 * parsed by Gson. Each report's entries are indexed by type through byType, then handed to the
 * adapter as a ModuleData together with a second map and the report's measure_user_info. The grid
 * has two columns and is laid out 4000 pixels tall so every cell is bound before view holders are
 * looked up.
 */
package com.quanolin.scale.activity.home.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's indicator grids: the parameter tab (J7) shows each indicator of the latest
 * report, and the weight-only, pregnant and under-age pages (J11-J13) clear their grid when the
 * profile has no report.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyModuleAdapterTest {

    @Test
    public void parameterTabShowsTheReportsIndicators() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only three entries are supplied, but the test expects twelve cells, so the cell count
        // does not follow the number of entries.
        ReportEntity report = new Gson().fromJson("{\"id\":\"r1\",\"measure_user_info\":{\"age\":30,\"gender\":0,\"height\":175,\"category\":0},"
                + "\"data\":[{\"type\":\"weight\",\"value\":70,\"range\":[0,50,55,65,75,100]},"
                + "{\"type\":\"bmi\",\"value\":22.9,\"range\":[0,18.5,24,28,40]},"
                + "{\"type\":\"body_age\",\"value\":28,\"range\":[]}]}", ReportEntity.class);
        Map<String, ReportDataEntity> byType = byType(report);
        // The second map passed to ModuleData holds just the weight entry.
        Map<String, ReportDataEntity> weight = new HashMap<>();
        weight.put("weight", byType.get("weight"));
        UserIdEntity user = new UserIdEntity();
        // Weight unit 0 is set before the data is given, so the bound values use it.
        user.setWeightUnit(0);

        BodyModuleAdapter adapter = new BodyModuleAdapter(activity, BodyModuleAdapter.MODE_BMI);
        adapter.setUserEntity(user);
        adapter.setData(new BodyModuleAdapter.ModuleData(byType, weight, report.getMeasureUserInfo()));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        list.setAdapter(adapter);
        layOut(list);

        // bmi, visceral fat, subcutaneous fat, skeletal muscle, calorie, body age, height + explain
        assertEquals(12, adapter.getItemCount());
        BodyModuleAdapter.NormalModuleHolder bmi = (BodyModuleAdapter.NormalModuleHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("BMI", bmi.mModuleName.getText().toString());
        // The BMI value 22.9 is expected exactly as given, with one decimal.
        assertEquals("22.9", bmi.mModuleValue.getText().toString());
    }

    @Test
    public void bodySizeCellWithoutAValueOpensItsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both body sizes carry -10000, which this test uses for a cell without a value.
        ReportEntity sizes = new Gson().fromJson("{\"id\":\"r1\",\"measure_user_info\":{\"age\":30,\"gender\":1,\"height\":170,\"category\":0},"
                + "\"data\":[{\"type\":\"height\",\"value\":-10000,\"range\":[]},{\"type\":\"shoulder\",\"value\":-10000,\"range\":[]}]}", ReportEntity.class);
        Map<String, ReportDataEntity> byType = byType(sizes);
        UserIdEntity user = new UserIdEntity();
        BodyModuleAdapter adapter = new BodyModuleAdapter(activity, BodyModuleAdapter.MODE_HEIGHT);
        adapter.setUserEntity(user);
        // As the body-size tab does: the sizes are also the extra entities, with no weight among them.
        adapter.setData(new BodyModuleAdapter.ModuleData(byType, byType, sizes.getMeasureUserInfo()));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        list.setAdapter(adapter);
        layOut(list);

        // A tap on the first cell opens a row; the second layout binds that row so its holder can
        // be found.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        layOut(list);

        // With two columns, positions 0 and 1 share the first row; the test expects the opened row
        // at position 2, just below them, with wrap-content height.
        assertEquals(2, adapter.openPosition);
        assertEquals(RecyclerView.LayoutParams.WRAP_CONTENT, list.findViewHolderForAdapterPosition(2).itemView.getLayoutParams().height);
    }

    @Test
    public void weightOnlyGridIsClearedWithoutAReport() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BodyModuleOnlyWeightAndBmiAdapter adapter = new BodyModuleOnlyWeightAndBmiAdapter(activity);

        // Null on both arguments must leave the grid empty rather than throw.
        adapter.setData(null, null);

        assertEquals(0, adapter.getItemCount());
    }

    /**
     * Indexes entries by type; a later entry of the same type replaces an earlier one.
     */
    private static Map<String, ReportDataEntity> byType(ReportEntity report) {
        Map<String, ReportDataEntity> byType = new HashMap<>();
        for (ReportDataEntity entity : report.getData()) {
            byType.put(entity.getType(), entity);
        }
        return byType;
    }

    /**
     * 4000 pixels of height leave room for all twelve cells at once in two columns.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
