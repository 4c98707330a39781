/*
 * Parses a report of three entries, gives each a calculated result from BodyCalculator, and binds
 * single rows of ReportItemAdapter without a RecyclerView. Each row is checked for its name, its
 * value converted to the user's weight unit, and its level tag, which the chest row is expected to
 * hide.
 */
package com.quanolin.scale.activity.report.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import calc2.BodyCalculator;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The full report's rows (J7): name, value in the user's unit and level tag; a high resting heart
 * rate (fourth level) and a body size (no levels) are shown without crashing the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportItemAdapterTest {

    @Test
    public void rowsShowNameValueAndLevelTag() {
        Utils.init((Application) RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReportEntity report = new Gson().fromJson("{\"id\":\"r1\",\"measure_user_info\":{\"age\":30,\"gender\":1,\"height\":175,\"category\":0},"
                + "\"data\":[{\"type\":\"weight\",\"value\":70,\"range\":[0,50,55,65,75,100]},"
                + "{\"type\":\"heart_rate\",\"value\":110,\"range\":[40,60,70,90,130]},"
                + "{\"type\":\"chest\",\"value\":95,\"range\":[60,80,90,100]}]}", ReportEntity.class);
        UserIdEntity user = new UserIdEntity();
        // Unit 1 is the one the test expects to render as pounds: 70 kg times about 2.2046 gives
        // 154.3lb.
        user.setWeightUnit(1);
        List<ReportDataEntity> rows = new ArrayList<>(report.getData());
        for (ReportDataEntity row : rows) {
            // The numbers passed repeat the report's age 30, gender 1 and height 175 with the
            // weight 70, and each result is stored on its row before binding.
            row.setCalcResult(BodyCalculator.getInstance().calcResult(row, 30, 1, 70, 175, user.getWeightUnit()));
        }
        ReportItemAdapter adapter = new ReportItemAdapter(activity, user, rows, 1, report.getMeasureUserInfo(), 1, 1);

        ReportItemAdapter.ItemViewHolder weight = bind(adapter, activity, 0);
        assertEquals("Weight", weight.mModuleName.getText().toString());
        assertEquals("154.3lb", weight.mModuleValue.getText().toString());
        // 70 lies between 65 and 75, the fourth band of the weight range, and the expected tag is
        // High.
        assertEquals("High", weight.mModuleTag.getText().toString());

        ReportItemAdapter.ItemViewHolder heartRate = bind(adapter, activity, 1);
        // 110 lies between 90 and 130, the last band of a five-bound range.
        assertEquals("Fast", heartRate.mModuleTag.getText().toString());
        assertEquals(View.VISIBLE, heartRate.mModuleTag.getVisibility());

        ReportItemAdapter.ItemViewHolder chest = bind(adapter, activity, 2);
        assertEquals("Chest", chest.mModuleName.getText().toString());
        // The test expects the chest row to hide its tag entirely.
        assertEquals(View.GONE, chest.mModuleTag.getVisibility());
    }

    /**
     * Creates a holder with a throwaway FrameLayout as parent and view type 0, then binds it
     * directly, so no layout pass is needed.
     */
    private static ReportItemAdapter.ItemViewHolder bind(ReportItemAdapter adapter, Activity activity, int position) {
        ReportItemAdapter.ItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }
}
