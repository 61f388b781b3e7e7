package com.ixneno.diabetes.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.ixneno.diabetes.logs.activities.Chart_StatisticsActivity;
import com.ixneno.diabetes.logs.activities.CreateBloodSugarDetail;
import com.ixneno.diabetes.logs.activities.MainActivity;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelStatistics;
import com.ixneno.diabetes.logs.models.data_model;
import com.ixneno.diabetes.logs.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Job 15: statistics table, charts, period filter, chart sharing, quick add; the queries they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest {
    private static final long DAY = 86_400_000L;
    private final Application app = ApplicationProvider.getApplicationContext();
    private final DatabaseBloodSugar db = new DatabaseBloodSugar(app);
    private final long now = System.currentTimeMillis();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<Float> points(Activity a, int set) {
        LineDataSet data = (LineDataSet) ((LineChart) a.findViewById(R.id.ST_chart1)).getData().getDataSetByIndex(set);
        List<Float> ys = new ArrayList<>();
        for (Entry e : data.getValues()) ys.add(e.getY());
        return ys;
    }

    @Test
    public void statisticsScreen() throws Exception { // job 15
        db.insertData_BloodSugar(200, 11.1f, "2", now - 60 * DAY, "", "");
        db.insertData_BloodSugar(140, 7.77f, "1", now - 20 * DAY, "", "");
        db.insertData_BloodSugar(100, 5.55f, "1", now - 2 * DAY, "", "");
        db.insertData_BloodPressure(120f, 80f, 70, "Left", now - DAY, "", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // seeds events and tabs
        AppPref.setStandard_calculation(app, false);
        main.findViewById(R.id.statistics).performClick();
        ActivityController<Chart_StatisticsActivity> controller =
                Robolectric.buildActivity(Chart_StatisticsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Chart_StatisticsActivity st = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // Table: one row per active event, then All Events; "-" where a window has no reading.
        RecyclerView table = st.findViewById(R.id.ST_recyclerViewStatistics);
        assertEquals(7, table.getAdapter().getItemCount());
        View first = table.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Before breakfast", text(first, R.id.ST_eventname));
        assertEquals("100.0", text(first, R.id.ST_unitWeek));
        assertEquals("120.0", text(first, R.id.ST_unit3Month));
        View all = table.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("All Events", text(all, R.id.ST_eventname));
        assertEquals("146.7", text(all, R.id.ST_unit3Month));

        // Blood sugar chart, all records oldest first; then the filter dialog narrows it to the last 30 days.
        assertEquals(List.of(200f, 140f, 100f), points(st, 0));
        st.findViewById(R.id.filterButton).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.timePeriodSpinner)).setSelection(4);
        filter.findViewById(R.id.save).performClick();
        assertEquals(List.of(140f, 100f), points(st, 0));

        // Blood pressure tab: three series, the pulse one hidden by its checkbox.
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // the listener reads the selected view
        ((Spinner) st.findViewById(R.id.ST_spinnertab)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("robolectric.useRealSpinnerSelection");
        assertEquals(List.of(70f), points(st, 2));
        CheckBox pulse = st.findViewById(R.id.chkpulse);
        assertEquals(View.VISIBLE, pulse.getVisibility());
        pulse.setChecked(false);
        assertTrue(!((LineDataSet) ((LineChart) st.findViewById(R.id.ST_chart1)).getData().getDataSetByIndex(2)).isVisible());

        // Share the chart: a PNG in the cache, offered through the FileProvider.
        st.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(st).getNextStartedActivity();
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ixneno.diabetes.logs.provider", stream.getAuthority());
        byte[] png = Files.readAllBytes(new File(app.getCacheDir(), "share_chart.png").toPath());
        assertEquals("PNG", new String(png, 1, 3));

        // Quick add: the + opens the blood sugar editor; the saved reading shows on return.
        st.findViewById(R.id.ST_floatings).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.blood_sugar_main).performClick();
        ShadowActivity.IntentForResult started = shadowOf(st).getNextStartedActivityForResult();
        controller.pause();
        CreateBloodSugarDetail editor = Robolectric.buildActivity(CreateBloodSugarDetail.class, started.intent).setup().get();
        ((TextView) editor.findViewById(R.id.BS_sugarconcentration)).setText("160");
        editor.findViewById(R.id.bg_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(st).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("130.0", text(table.findViewHolderForAdapterPosition(0).itemView, R.id.ST_unitWeek));
    }
}
