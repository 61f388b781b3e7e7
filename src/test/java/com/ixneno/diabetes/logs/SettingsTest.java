/*
 * Robolectric tests that drive the settings screens and check what each tap leaves in the
 * database, the preferences, toasts and the log lists. Each test seeds rows through
 * DatabaseBloodSugar and builds the screen it needs. It then clicks views or spinner items and
 * reads the results back through the same database object, AppPref, ShadowDialog or ShadowToast.
 * The row helper lets the main looper run before it reads a RecyclerView, so bound rows exist when
 * a test looks at them.
 */
package com.ixneno.diabetes.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixneno.diabetes.logs.activities.BackupRestoreActivity;
import com.ixneno.diabetes.logs.activities.BloodSugarActivity;
import com.ixneno.diabetes.logs.activities.DailyReminder;
import com.ixneno.diabetes.logs.activities.DataToTrack;
import com.ixneno.diabetes.logs.activities.General;
import com.ixneno.diabetes.logs.activities.ImportantEvents;
import com.ixneno.diabetes.logs.activities.ProVersionActivity;
import com.ixneno.diabetes.logs.activities.Settings;
import com.ixneno.diabetes.logs.activities.WeightActivity;
import com.ixneno.diabetes.logs.adapters.CustomDateSpinnerAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelEvent;
import com.ixneno.diabetes.logs.models.ModelTab;
import com.ixneno.diabetes.logs.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** Settings, data to track, important events, units, the ad-free upgrade screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The application context from ApplicationProvider; the database below and the AppPref calls
     * all use it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Tests seed rows through this object and read them back after UI actions, with no other setup
     * between the two.
     */
    private final DatabaseBloodSugar db = new DatabaseBloodSugar(app);

    /**
     * Idles the main looper first so pending layout and binding run, then returns that position's
     * bound item view. A position that is not laid out has no holder, and the call fails with a
     * NullPointerException.
     */
    private static View row(Activity a, int listId, int position) {
        RecyclerView recyclerView = a.findViewById(listId);
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts without checking, so id must name a TextView inside v.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsOpensSubScreens() {
        // Each entry in items is paired by index with the activity class it must start.
        // getNextStartedActivity removes the intent it returns, so each pass sees only the start
        // from its own click.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        int[] items = {R.id.ST_datatotrack, R.id.ST_impevent, R.id.ST_dailyreminder, R.id.ST_general, R.id.ST_backup};
        Class<?>[] screens = {DataToTrack.class, ImportantEvents.class, DailyReminder.class, General.class, BackupRestoreActivity.class};
        for (int i = 0; i < items.length; i++) {
            settings.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dateFormatKeptAndShownByList() {
        // A fixed instant, so the list row has a known date to format.
        long time = 1540146600000L;
        // The event is added first so the blood sugar row below, which refers to event "1", has an
        // event to show under.
        db.insertData_Event("Before breakfast", 1);
        db.insertData_BloodSugar(100, 5.55f, "1", time, "", "");
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        Spinner spinner = settings.findViewById(R.id.spinnerDateFormat);
        shadowOf(Looper.getMainLooper()).idle();
        // The saved (default) pattern is preselected and opening the screen leaves it unchanged.
        assertEquals("dd/MM/yyyy", ((CustomDateSpinnerAdapter) spinner.getAdapter()).getItemKey(spinner.getSelectedItemPosition()));
        assertEquals("dd/MM/yyyy", AppPref.getDateFormat(app));

        // Position 12 of the date format adapter is expected to be "yyyy-MM-dd". The selection
        // listener only runs, and saves the pattern, once the looper idles on the next line.
        spinner.setSelection(12);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("yyyy-MM-dd", AppPref.getDateFormat(app));
        Activity list = Robolectric.buildActivity(BloodSugarActivity.class).setup().get();
        // The expected text uses the same pattern and the default time zone as the list, so the
        // check holds in any zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)), text(row(list, R.id.recyclerView, 0), R.id.BSdate));
    }

    @Test
    public void clearAllLogsEmptiesOnlyTheFiveLogTables() {
        // One row goes into each of eight tables: events, tabs and reminders, then the five log
        // tables.
        db.insertData_Event("Before breakfast", 1);
        db.insertData_Tab("Statistics", 1, R.drawable.ic_action_st);
        db.insertData_Reminder("1", 1000L, 1, "Blood Sugar", "");
        db.insertData_BloodSugar(100, 5.55f, "1", 1000L, "", "");
        db.insertData_BloodPressure(120f, 80f, 0, "Left", 1000L, "", "");
        db.insertData_Medication("Insulin", "unit", 4f, 1000L, "", "");
        db.insertData_Weight(70f, 154.3f, 1000L, "", "");
        db.insertData_A1c(7f, 154.2f, 8.56f, "A1C", 1000L, "");
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();

        settings.findViewById(R.id.ln_ClearAll).performClick();
        // The latest dialog is the confirmation just opened. Cancel must leave the blood sugar row
        // in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertEquals(1, db.getBloodSugarDetails().size());

        settings.findViewById(R.id.ln_ClearAll).performClick();
        // Confirming empties blood sugar, blood pressure, medication, weight and A1c, while
        // events, tabs and reminders each keep their single row.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(0, db.getBloodSugarDetails().size());
        assertEquals(0, db.getBloodPressureDetails().size());
        assertEquals(0, db.getMedicationDetails().size());
        assertEquals(0, db.getWeightDetails().size());
        assertEquals(0, db.getA1cDetails().size());
        assertEquals(1, db.getEventDetails().size());
        assertEquals(1, db.getTabDetails().size());
        assertEquals(1, db.getReminderDetails().size());
    }

    @Test
    public void dataToTrackSwitchUpdatesTabStatus() {
        // Three tabs, all turned on (status 1) and with icon 0. Position 0 is Statistics, whose
        // switch area must be hidden.
        for (String tab : new String[]{"Statistics", "Blood Sugar", "Medication"})
            db.insertData_Tab(tab, 1, 0);
        DataToTrack screen = Robolectric.buildActivity(DataToTrack.class).setup().get();
        assertEquals(View.GONE, row(screen, R.id.datatoR, 0).findViewById(R.id.list_itemselectionData).getVisibility());
        View medication = row(screen, R.id.datatoR, 2).findViewById(R.id.bg_switch);
        // Turning off Medication (position 2) must store status 0 for it and leave Blood Sugar at
        // 1. A second click stores 1 again.
        medication.performClick();
        ArrayList<ModelTab> tabs = db.getTabDetails();
        assertEquals(1, tabs.get(1).getTabStatus());
        assertEquals(0, tabs.get(2).getTabStatus());
        medication.performClick();
        assertEquals(1, db.getTabDetails().get(2).getTabStatus());
    }

    @Test
    public void dataToTrackRowsRebindAfterScrolling() {
        db.insertData_Tab("Statistics", 1, 0);
        // With 31 tabs the list is longer than the screen, so scrolling recycles holders.
        for (int i = 1; i <= 30; i++) db.insertData_Tab("Tab " + i, 1, 0);
        DataToTrack screen = Robolectric.buildActivity(DataToTrack.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.datatoR);
        // Turns off the first ordinary tab, which the check after scrolling relies on.
        row(screen, R.id.datatoR, 1).findViewById(R.id.bg_switch).performClick();
        for (int step = 0; step < 20; step++) { // the Statistics row's holder comes back for a later tab
            // Scrolls 60 pixels at a time, 1200 in all. A holder that showed Statistics, with its
            // switch area gone, must show that area again when rebound to another tab.
            list.scrollBy(0, 60);
            for (int i = 0; i < list.getChildCount(); i++)
                assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.list_itemselectionData).getVisibility());
        }
        list.scrollToPosition(0);
        // After scrolling back, the rebound row must show the stored off state, not a leftover
        // checked state from recycling.
        assertFalse(((Switch) row(screen, R.id.datatoR, 1).findViewById(R.id.bg_switch)).isChecked());
    }

    @Test
    public void importantEventSwitchKeepsItsStateAfterScrolling() {
        // Thirty events, all switched on, so scrolling to position 29 pushes the first row off
        // screen.
        for (int i = 1; i <= 30; i++) db.insertData_Event("Event " + i, 1);
        ImportantEvents screen = Robolectric.buildActivity(ImportantEvents.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.impevent);
        row(screen, R.id.impevent, 0).findViewById(R.id.ev_switch).performClick();
        list.scrollToPosition(29);
        // Lets the scroll lay out before returning to the top, so row 0 is bound again.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(0);
        assertFalse(((Switch) row(screen, R.id.impevent, 0).findViewById(R.id.ev_switch)).isChecked());
    }

    @Test
    public void importantEventSwitchUpdatesEventStatus() {
        // One event on and one off, so each click has to flip the stored status the other way.
        db.insertData_Event("Before breakfast", 1);
        db.insertData_Event("Fasting", 0);
        ImportantEvents screen = Robolectric.buildActivity(ImportantEvents.class).setup().get();
        row(screen, R.id.impevent, 0).findViewById(R.id.ev_switch).performClick();
        row(screen, R.id.impevent, 1).findViewById(R.id.ev_switch).performClick();
        ArrayList<ModelEvent> events = db.getEventDetails();
        // Event 0 went from 1 to 0 and event 1 from 0 to 1.
        assertEquals(0, events.get(0).getEventStatus());
        assertEquals(1, events.get(1).getEventStatus());
    }

    @Test
    public void unitsSwitchedInGeneralChangeWhatListsShow() {
        // Both unit flags start true, and the General screen shows that as "International
        // Standard".
        AppPref.setStandard_calculation(app, true);
        AppPref.setKglb_calculation(app, true);
        db.insertData_Event("Before breakfast", 1);
        // Each reading is stored in both units; the list must pick the value that matches the unit
        // chosen below.
        db.insertData_BloodSugar(180, 9.99f, "1", 1000L, "", "");
        db.insertData_Weight(90.72f, 200f, 1000L, "", "");
        General general = Robolectric.buildActivity(General.class).setup().get();
        assertEquals("International Standard", text(general.getWindow().getDecorView(), R.id.GN_standardCon));

        general.findViewById(R.id.GN_concentration).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog opens with the current choice, insStd, checked.
        assertTrue(((RadioButton) dialog.findViewById(R.id.insStd)).isChecked());
        // Picking the other option must close the dialog, clear the flag and toast that option's
        // own label.
        dialog.findViewById(R.id.usStd).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(AppPref.isStandard_calculation(app));
        assertEquals(text(dialog.getWindow().getDecorView(), R.id.usStd), ShadowToast.getTextOfLatestToast());

        general.findViewById(R.id.GN_weightunitmeasurue).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.pound).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(AppPref.isKglb_calculation(app));
        assertEquals(text(dialog.getWindow().getDecorView(), R.id.pound), ShadowToast.getTextOfLatestToast());
        // The General screen's weight label must match the chosen option's text.
        assertEquals(text(dialog.getWindow().getDecorView(), R.id.pound), text(general.getWindow().getDecorView(), R.id.GN_standardWeight));

        View sugar = row(Robolectric.buildActivity(BloodSugarActivity.class).setup().get(), R.id.recyclerView, 0);
        // After the switch the blood sugar list shows the first stored value, 180, in mg/dL, and
        // the weight list shows the stored pound value, 200.
        assertEquals("mg/dL", text(sugar, R.id.BSsugarConStandard));
        assertEquals("180", text(sugar, R.id.BSsugarCon));
        View weight = row(Robolectric.buildActivity(WeightActivity.class).setup().get(), R.id.recyclerView, 0);
        assertEquals("lb", text(weight, R.id.WTunit));
        assertEquals("200", text(weight, R.id.WTweight));
    }

    @Test
    public void proVersionStaysUnpaidAndButtonsWork() {
        ProVersionActivity pro = Robolectric.buildActivity(ProVersionActivity.class).setup().get();
        // Idling lets any posted startup work on the screen finish before the clicks.
        shadowOf(Looper.getMainLooper()).idle();
        pro.findViewById(R.id.cardBuyPlan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In the test environment the buy tap ends in this error toast, and the ad-free flag
        // checked below stays false.
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        pro.findViewById(R.id.txtRestorePurchase).performClick();
        AlertDialog restore = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(restore.isShowing());
        // Restore purchase opens an alert dialog whose message begins with this text.
        assertTrue(shadowOf(restore).getMessage().toString().startsWith("Pro version charge you one-time only."));
        assertFalse(AppPref.getIsAdfree());
        pro.findViewById(R.id.close).performClick();
        // The close button finishes the screen.
        assertTrue(pro.isFinishing());
    }
}
