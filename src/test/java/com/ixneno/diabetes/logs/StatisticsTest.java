/*
 * Robolectric tests for the statistics screen, with native graphics so the chart can draw and be
 * saved as a PNG. Every test seeds readings and then opens the screen the way a user does, through
 * the home screen's Statistics card. That first start also seeds the events and tabs. Spinners are
 * changed through select and the filter dialog through filter, and then the chart series, axis
 * labels, table cells, toasts and a shared file are read. The expected numbers are averages of the
 * seeded readings, worked out from their fixed or now-relative timestamps.
 */
package com.ixneno.diabetes.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.ixneno.diabetes.logs.activities.Chart_StatisticsActivity;
import com.ixneno.diabetes.logs.activities.CreateBloodSugarDetail;
import com.ixneno.diabetes.logs.activities.MainActivity;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelStatistics;
import com.ixneno.diabetes.logs.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.Consumer;

/** Statistics table, charts, period filter, chart sharing, quick add; the averages and filters beneath. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000.
     */
    static final long DAY = 86_400_000L;
    private final Application app = ApplicationProvider.getApplicationContext();
    private final DatabaseBloodSugar db = new DatabaseBloodSugar(app);
    /**
     * Read once per test instance, so every "now minus n days" reading is relative to the same
     * instant.
     */
    private final long now = System.currentTimeMillis();

    /**
     * Local time in the default zone, with a zero-based month: at(2024, 0, 15, 9, 0) is 15 January
     * 2024 at 09:00.
     */
    static long at(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month, day, hour, minute).getTimeInMillis();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A spinner choice as a user makes it (Robolectric's own shortcut hands the listener no view). */
    static void select(Spinner spinner, int position) {
        // The property is set only for this call and cleared right after, so later setSelection
        // calls go back to Robolectric's default path.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        spinner.setSelection(position);
        idle();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Taps field, which opens a date picker, and picks the date there. */
    static void pick(View field, int year, int month, int day) {
        field.performClick();
        // Assumes the click opened a DatePickerDialog; the month passed to updateDate is
        // zero-based.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The home screen's first start seeds events and tabs; its Statistics card opens the screen. */
    private ActivityController<Chart_StatisticsActivity> open(boolean mmol) {
        // Setting up the home screen seeds events and tabs on first start. The unit flag is set
        // afterwards so it overrides the default that start writes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppPref.setStandard_calculation(app, mmol);
        main.findViewById(R.id.statistics).performClick();
        ActivityController<Chart_StatisticsActivity> controller =
                Robolectric.buildActivity(Chart_StatisticsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        return controller;
    }

    /**
     * period is a position in the dialog's time period spinner. The optional dates callback fills
     * custom dates before Save applies the filter.
     */
    private static void filter(Activity st, int period, Consumer<Dialog> dates) {
        st.findViewById(R.id.filterButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        select(dialog.findViewById(R.id.timePeriodSpinner), period);
        if (dates != null) dates.accept(dialog);
        dialog.findViewById(R.id.save).performClick();
    }

    private static LineDataSet series(Activity st, int index) {
        // The dataset at index from the first chart's data. Blood sugar has one series, and blood
        // pressure's third series (index 2) is pulse.
        return (LineDataSet) ((LineChart) st.findViewById(R.id.ST_chart1)).getData().getDataSetByIndex(index);
    }

    private static List<Float> ys(Activity st, int index) {
        List<Float> ys = new ArrayList<>();
        for (Entry e : series(st, index).getValues()) ys.add(e.getY());
        return ys;
    }

    private static List<String> labels(Activity st) {
        XAxis axis = ((LineChart) st.findViewById(R.id.ST_chart1)).getXAxis();
        List<String> labels = new ArrayList<>();
        // Runs each x value of series 0 through the axis's own formatter, giving one label per
        // point in chart order.
        for (Entry e : series(st, 0).getValues()) labels.add(axis.getValueFormatter().getFormattedValue(e.getX(), axis));
        return labels;
    }

    private static String cell(RecyclerView table, int row, int id) {
        // The row must already be laid out, or the holder is null.
        return ((TextView) table.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsScreen() throws Exception {
        // Readings of 200, 140 and 100 mg/dL at 60, 20 and 2 days ago. The last two are under
        // event "1", the first seeded event.
        db.insertData_BloodSugar(200, 11.1f, "2", now - 60 * DAY, "", "");
        db.insertData_BloodSugar(140, 7.77f, "1", now - 20 * DAY, "", "");
        db.insertData_BloodSugar(100, 5.55f, "1", now - 2 * DAY, "", "");
        db.insertData_BloodPressure(120f, 80f, 70, "Left", now - DAY, "", "");
        // false selects mg/dL, so the table shows the first stored value.
        ActivityController<Chart_StatisticsActivity> controller = open(false);
        Chart_StatisticsActivity st = controller.get();

        // Table: averages over 7 days, 30 days and 3 months per shown event, then for all events.
        RecyclerView table = st.findViewById(R.id.ST_recyclerViewStatistics);
        // Six shown events plus the All Events row.
        assertEquals(7, table.getAdapter().getItemCount());
        assertEquals("Before breakfast", cell(table, 0, R.id.ST_eventname));
        // Before breakfast over 7 days has only the 2-day reading, 100. Over 3 months it has 140
        // and 100, giving 120.0.
        assertEquals("100.0", cell(table, 0, R.id.ST_unitWeek));
        assertEquals("mg/dL", cell(table, 0, R.id.ST_unitWeekstd));
        assertEquals("120.0", cell(table, 0, R.id.ST_unit3Month));
        assertEquals("All Events", cell(table, 6, R.id.ST_eventname));
        // All events over 3 months: (200 + 140 + 100) / 3 = 146.67, shown as 146.7.
        assertEquals("146.7", cell(table, 6, R.id.ST_unit3Month));

        // Blood sugar chart, oldest first; the filter narrows it to the last 30 days.
        assertEquals(List.of(200f, 140f, 100f), ys(st, 0));
        // Position 4 is the last 30 days, which drops the 60-day reading.
        filter(st, 4, null);
        assertEquals(List.of(140f, 100f), ys(st, 0));

        // Blood pressure: three series; unticking Pulse hides its line.
        select(st.findViewById(R.id.ST_spinnertab), 1);
        // Blood pressure holds one reading: systolic 120 in series 0 and pulse 70 in series 2.
        assertEquals(List.of(120f), ys(st, 0));
        assertEquals(List.of(70f), ys(st, 2));
        CheckBox pulse = st.findViewById(R.id.chkpulse);
        assertEquals(View.VISIBLE, pulse.getVisibility());
        pulse.setChecked(false);
        assertFalse(series(st, 2).isVisible());

        // Share: the chart as a PNG in the cache, offered through the FileProvider.
        st.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(st).getNextStartedActivity();
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ixneno.diabetes.logs.provider", stream.getAuthority());
        byte[] png = Files.readAllBytes(new File(app.getCacheDir(), "share_chart.png").toPath());
        // A PNG file's bytes 1 to 3 are the ASCII letters "PNG", so this confirms the cached file
        // is a PNG image.
        assertEquals("PNG", new String(png, 1, 3));

        // Quick add: + and Blood Sugar open the editor; the saved reading counts on return.
        st.findViewById(R.id.ST_floatings).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.blood_sugar_main).performClick();
        ShadowActivity.IntentForResult started = shadowOf(st).getNextStartedActivityForResult();
        assertEquals(CreateBloodSugarDetail.class.getName(), started.intent.getComponent().getClassName());
        // Pausing the statistics screen lets the resume below reload the table, as returning from
        // the editor would.
        controller.pause();
        CreateBloodSugarDetail editor = Robolectric.buildActivity(CreateBloodSugarDetail.class, started.intent).setup().get();
        ((TextView) editor.findViewById(R.id.BS_sugarconcentration)).setText("160");
        editor.findViewById(R.id.bg_save).performClick();
        idle();
        // The editor's result is handed back to the screen that asked for it, then it resumes.
        shadowOf(st).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        controller.resume();
        idle();
        // The new 160 reading joins the week's 100 for Before breakfast: (100 + 160) / 2 = 130.0.
        assertEquals("130.0", cell(table, 0, R.id.ST_unitWeek));
    }

    @Test
    public void averagesPerDayWeekAndMonth() {
        // mmol/L values 5.5 and 6.5 on 15 January, 8.25 on 17 January and 5 on 1 February 2024.
        db.insertData_BloodSugar(99, 5.5f, "1", at(2024, 0, 15, 9, 0), "", "");
        db.insertData_BloodSugar(117, 6.5f, "1", at(2024, 0, 15, 20, 0), "", "");
        db.insertData_BloodSugar(148.6f, 8.25f, "2", at(2024, 0, 17, 9, 0), "", "");
        db.insertData_BloodSugar(90, 5f, "2", at(2024, 1, 1, 9, 0), "", "");
        db.insertData_Weight(70f, 154.32f, at(2024, 0, 15, 9, 0), "", "");
        db.insertData_Weight(71f, 156.53f, at(2024, 0, 20, 9, 0), "", "");
        db.insertData_A1c(6.5f, 139.85f, 7.76f, "A1C", at(2024, 0, 20, 9, 0), "");
        Chart_StatisticsActivity st = open(true).get();
        Spinner records = st.findViewById(R.id.ST_spinnerrecords);
        select(records, 1);
        // Per day: 15 January averages (5.5 + 6.5) / 2 = 6, and the other days have one reading
        // each.
        assertEquals(List.of(6f, 8.25f, 5f), ys(st, 0));
        assertEquals(List.of("15 Jan", "17 Jan", "1 Feb"), labels(st));
        select(records, 2); // weeks from Monday, numbered from 1
        // The week of 15 and 17 January averages all three readings, (5.5 + 6.5 + 8.25) / 3 =
        // 6.75, not the two day averages.
        assertEquals(List.of(6.75f, 5f), ys(st, 0));
        assertEquals(List.of("4", "6"), labels(st));
        select(records, 3);
        // January again gives 6.75 over its three readings, and February gives 5.
        assertEquals(List.of(6.75f, 5f), ys(st, 0));
        assertEquals(List.of("Jan24", "Feb24"), labels(st));
        // The other tabs keep the chosen averaging; weight in kg (set on first start).
        Spinner tabs = st.findViewById(R.id.ST_spinnertab);
        select(tabs, 2);
        // Both weights fall in January: (70 + 71) / 2 = 70.5 kg.
        assertEquals(List.of(70.5f), ys(st, 0));
        select(tabs, 3);
        assertEquals(List.of(6.5f), ys(st, 0));
        assertEquals(List.of("Jan24"), labels(st));
    }

    @Test
    public void periodFilters() {
        // Readings either side of midnight at both ends of 10 to 12 March 2024, plus two relative
        // to now.
        db.insertData_BloodSugar(90, 5f, "1", at(2024, 2, 9, 23, 30), "", "");
        db.insertData_BloodSugar(99, 5.5f, "1", at(2024, 2, 10, 0, 30), "", "");
        db.insertData_BloodSugar(108, 6f, "1", at(2024, 2, 12, 23, 30), "", "");
        db.insertData_BloodSugar(117, 6.5f, "1", at(2024, 2, 13, 0, 30), "", "");
        db.insertData_BloodSugar(126, 7f, "1", now - 2 * DAY, "", "");
        db.insertData_BloodSugar(135, 7.5f, "1", now - 10 * DAY, "", "");
        Chart_StatisticsActivity st = open(true).get();
        // "Select Period": both picked days count whole.
        filter(st, 6, dialog -> {
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.periodTV).getVisibility());
            pick(dialog.findViewById(R.id.startTime), 2024, 2, 10);
            pick(dialog.findViewById(R.id.endTime), 2024, 2, 12);
            assertEquals("12/03/2024", ((TextView) dialog.findViewById(R.id.endTime)).getText().toString());
        });
        // Only the 00:30 reading on 10 March and the 23:30 reading on 12 March fall inside; 9
        // March and 13 March are left out.
        assertEquals(List.of(5.5f, 6f), ys(st, 0));
        filter(st, 2, null); // last 7 days
        // Position 2 keeps only the reading from 2 days ago. The 10-day reading and the March 2024
        // ones fall outside.
        assertEquals(List.of(7f), ys(st, 0));
        filter(st, 7, null); // all records
        // Position 7 applies no date limit, so all six readings are charted.
        assertEquals(6, ys(st, 0).size());
    }

    @Test
    public void currentWeekAndMonthLeaveOutEarlierYears() {
        GregorianCalendar lastYear = new GregorianCalendar();
        lastYear.add(Calendar.YEAR, -1);
        db.insertData_BloodSugar(90, 5f, "1", now, "", "");
        // Same month and day a year earlier, so a month check without the year would let it in.
        db.insertData_BloodSugar(99, 5.5f, "1", lastYear.getTimeInMillis(), "", ""); // same month
        db.insertData_BloodSugar(108, 6f, "1", now - 364 * DAY, "", ""); // one of these two has
        db.insertData_BloodSugar(117, 6.5f, "1", now - 371 * DAY, "", ""); // this week's number
        Chart_StatisticsActivity st = open(true).get();
        filter(st, 0, null); // current week
        // Positions 0 and 1 must keep only this year's reading, whatever week or month numbers the
        // older ones share.
        assertEquals(List.of(5f), ys(st, 0));
        filter(st, 1, null); // current month
        assertEquals(List.of(5f), ys(st, 0));
    }

    @Test
    public void statisticsRowKeepsItsValuesThroughAParcel() {
        db.insertData_Event("Before breakfast", 1);
        db.insertData_BloodSugar(117, 6.5f, "1", now - 60 * DAY, "", "");
        AppPref.setStandard_calculation(app, false);
        // One event with a single mg/dL reading 60 days old, so only the 3-month average is set.
        ModelStatistics row = db.getStatisticsDetails(app).get(0);
        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the first written value.
        parcel.setDataPosition(0);
        ModelStatistics copy = ModelStatistics.CREATOR.createFromParcel(parcel);
        // Weekly and monthly stay 0 and three months stays 117 after the round trip.
        assertEquals(Arrays.asList(0f, 0f, 117f), Arrays.asList(copy.getWeekly(), copy.getMonthly(), copy.getThreeMonths()));
    }

    @Test
    public void tableLeavesOutHiddenEventsButCountsThemInAll() {
        db.insertData_BloodSugar(99, 5.5f, "7", now - DAY, "", ""); // "Before sleep", hidden by default
        // The second reading is under event "2", 20 days old.
        db.insertData_BloodSugar(117, 6.5f, "2", now - 20 * DAY, "", "");
        RecyclerView table = open(true).get().findViewById(R.id.ST_recyclerViewStatistics);
        assertEquals(7, table.getAdapter().getItemCount());
        assertEquals("After breakfast", cell(table, 1, R.id.ST_eventname));
        // After breakfast has no reading in the last week, so the cell shows "-" with an empty
        // unit. Its month average is 6.5 mmol/L.
        assertEquals("-", cell(table, 1, R.id.ST_unitWeek));
        assertEquals("", cell(table, 1, R.id.ST_unitWeekstd));
        assertEquals("6.5", cell(table, 1, R.id.ST_unitMonth));
        assertEquals("mmol/L", cell(table, 1, R.id.ST_unitMonthstd));
        assertEquals("5.5", cell(table, 6, R.id.ST_unitWeek));
        // All Events counts the hidden event's reading too: 5.5 for the week, and (5.5 + 6.5) / 2
        // = 6.0 for the month.
        assertEquals("6.0", cell(table, 6, R.id.ST_unitMonth));
    }

    @Test
    public void spinnerChoicesAreToasted() {
        Chart_StatisticsActivity st = open(true).get();
        // Each spinner choice toasts the chosen item's label.
        select(st.findViewById(R.id.ST_spinnerrecords), 1);
        assertEquals("Average Per Day", ShadowToast.getTextOfLatestToast());
        select(st.findViewById(R.id.ST_spinnertab), 1);
        assertEquals("Blood Pressure", ShadowToast.getTextOfLatestToast());
    }
}
