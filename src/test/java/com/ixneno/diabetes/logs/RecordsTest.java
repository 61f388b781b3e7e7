/*
 * Robolectric tests of the five record kinds: blood sugar, blood pressure, medication, weight and
 * A1c, each with a list screen and an editor. Rows are seeded straight through DatabaseBloodSugar.
 * deleteFirst() drives a list's action mode. viaList() plays the editor round trip: tap, build the
 * editor from the captured intent, fill, save, and hand its result back to the list. Unit
 * preferences in AppPref are set before a screen is built, and the asserts read the stored model
 * back to check both unit columns. Further tests cover the Food table after an upgrade, time
 * pickers reopening on the picked time, tag quoting and the static images being released on
 * destroy.
 */
package com.ixneno.diabetes.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixneno.diabetes.logs.activities.A1cActivity;
import com.ixneno.diabetes.logs.activities.BloodSugarActivity;
import com.ixneno.diabetes.logs.activities.Blood_Pressure_Activity;
import com.ixneno.diabetes.logs.activities.CreateBloodPressure;
import com.ixneno.diabetes.logs.activities.CreateBloodSugarDetail;
import com.ixneno.diabetes.logs.activities.CreateMedicationDetail;
import com.ixneno.diabetes.logs.activities.CreateWeightDetail;
import com.ixneno.diabetes.logs.activities.Create_A1cDetail;
import com.ixneno.diabetes.logs.activities.MedicationActivity;
import com.ixneno.diabetes.logs.activities.WeightActivity;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelA1c;
import com.ixneno.diabetes.logs.models.ModelBloodPressure;
import com.ixneno.diabetes.logs.models.ModelBloodSugar;
import com.ixneno.diabetes.logs.models.ModelMedication;
import com.ixneno.diabetes.logs.models.ModelWeight;
import com.ixneno.diabetes.logs.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.function.Consumer;

/** Each record list (rows, delete through the action mode) and each editor (add, edit). */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * Rows inserted through this helper and rows the screens save are both read back through it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private final DatabaseBloodSugar db = new DatabaseBloodSugar(app);

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String count(Activity list) {
        // The label's text ends in the row count, so tests match only the " 2" or " 1" suffix.
        return ((TextView) list.findViewById(R.id.count)).getText().toString();
    }

    private static View row(Activity list, int position) {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        // Idling first lets the adapter bind its rows, so a view holder exists for the position.
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps trigger on the list, fills and saves the editor it opens, and returns the result to the list. */
    private static <E extends Activity> void viaList(Activity list, View trigger, Class<E> editor, Consumer<E> fill, int saveId) {
        trigger.performClick();
        // Editors are started for result. The captured intent both builds the editor and keys the
        // result sent back to the list.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(editor.getName(), started.intent.getComponent().getClassName());
        E e = Robolectric.buildActivity(editor, started.intent).setup().get();
        fill.accept(e);
        e.findViewById(saveId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finishing with RESULT_OK shows that the save passed validation. receiveResult then hands
        // the editor's result intent to the list.
        assertTrue(e.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(e).getResultIntent());
    }

    /** Shows two rows, deletes the first through long press, DELETE and Yes; one row is left. */
    private static void deleteFirst(Class<? extends Activity> listClass) throws Exception {
        Activity list = Robolectric.buildActivity(listClass).setup().get();
        // The count text doubles as the assert message, so a failure shows the actual label.
        assertTrue(count(list), count(list).endsWith(" 2"));
        row(list, 0).performLongClick();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        // The long press leaves an action mode in the adapter's public Amode field. It is read by
        // reflection because each list's adapter has a different type.
        ActionMode mode = (ActionMode) adapter.getClass().getField("Amode").get(adapter);
        // Item id 0 is the DELETE action, and the confirmation dialog's OK completes it.
        mode.getMenu().performIdentifierAction(0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(count(list), count(list).endsWith(" 1"));
    }

    private void events() {
        // These events fill the blood sugar spinner. Position 1 is "After breakfast", which is
        // stored as measured "2".
        db.insertData_Event("Before breakfast", 1);
        db.insertData_Event("After breakfast", 1);
    }

    @Test
    public void bloodSugarListDelete() throws Exception {
        events();
        db.insertData_BloodSugar(100, 5.55f, "1", 1000L, "", "");
        db.insertData_BloodSugar(120, 6.66f, "2", 2000L, "", "");
        // Rows are timed 1000 and 2000. The one left after deleting position 0 is the 1000 row, so
        // the list shows the later reading first.
        deleteFirst(BloodSugarActivity.class);
        assertEquals(1000L, db.getBloodSugarDetails().get(0).getDateTime());
    }

    @Test
    public void bloodSugarAddEdit() {
        events();
        // With standard calculation on, the typed value is mmol/L, so 5.5 is stored as 5.5 mmol/L
        // and 99.1 mg/dL.
        AppPref.setStandard_calculation(app, true);
        BloodSugarActivity list = Robolectric.buildActivity(BloodSugarActivity.class).setup().get();
        viaList(list, list.findViewById(R.id.BS_floating), CreateBloodSugarDetail.class, e -> {
            type(e, R.id.BS_sugarconcentration, "5.5");
            ((Spinner) e.findViewById(R.id.BS_spinner)).setSelection(1);
            EditText tag = e.findViewById(R.id.inputTag);
            tag.setText("fasted");
            // The Done action commits the typed text as a tag, which the stored row later reads as
            // "fasted".
            tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }, R.id.bg_save);
        ModelBloodSugar bs = db.getBloodSugarDetails().get(0);
        // Spinner position 1 is saved as measured "2" and event "After breakfast", the second
        // event inserted.
        assertEquals("2", bs.getMeasured());
        assertEquals("After breakfast", bs.getEventName());
        assertEquals(5.5f, bs.getSugarConcentrationMmol(), 0.001);
        assertEquals(99.1f, bs.getSugarConcentrationMgdl(), 0.01);
        assertEquals("fasted", bs.getTags());
        assertTrue(count(list).endsWith(" 1"));

        // Edited in mg/dL: the event and tag stay, the mmol value follows.
        AppPref.setStandard_calculation(app, false);
        // Tapping the row reopens that record. With mg/dL now selected, the field shows the stored
        // 99.1.
        viaList(list, row(list, 0), CreateBloodSugarDetail.class, e -> {
            assertEquals("99.1", ((TextView) e.findViewById(R.id.BS_sugarconcentration)).getText().toString());
            type(e, R.id.BS_sugarconcentration, "180");
        }, R.id.bg_save);
        bs = db.getBloodSugarDetails().get(0);
        // A single row shows that the edit updated the record in place instead of inserting a new
        // one.
        assertEquals(1, db.getBloodSugarDetails().size());
        assertEquals("2", bs.getMeasured());
        assertEquals(180f, bs.getSugarConcentrationMgdl(), 0.001);
        // 180 mg/dL converts back to about 9.99 mmol/L.
        assertEquals(9.99f, bs.getSugarConcentrationMmol(), 0.01);
        assertEquals("fasted", bs.getTags());
    }

    @Test
    public void bloodSugarRejectsEmptyAndZero() {
        events();
        CreateBloodSugarDetail e = Robolectric.buildActivity(CreateBloodSugarDetail.class).setup().get();
        // Both an empty value and "0" must set an error on the field. The editor stays open and
        // nothing is inserted.
        for (String value : new String[]{"", "0"}) {
            type(e, R.id.BS_sugarconcentration, value);
            e.findViewById(R.id.bg_save).performClick();
            assertNotNull(((EditText) e.findViewById(R.id.BS_sugarconcentration)).getError());
        }
        assertFalse(e.isFinishing());
        assertEquals(0, db.getBloodSugarDetails().size());
    }

    @Test
    public void bloodPressureListDelete() throws Exception {
        // The first row has pulse 0 and the second has pulse 70, timed 1000 and 2000.
        db.insertData_BloodPressure(120f, 80f, 0, "Left", 1000L, "", "");
        db.insertData_BloodPressure(130f, 85f, 70, "Right", 2000L, "", "");
        deleteFirst(Blood_Pressure_Activity.class);
        // Systolic 120 belongs to the 1000 row, so again the later row was at position 0.
        assertEquals(120f, db.getBloodPressureDetails().get(0).getSystolicPressure(), 0);
    }

    @Test
    public void bloodPressureAddEdit() {
        Blood_Pressure_Activity list = Robolectric.buildActivity(Blood_Pressure_Activity.class).setup().get();
        viaList(list, list.findViewById(R.id.BP_floating), CreateBloodPressure.class, e -> {
            type(e, R.id.BP_SystolicPressure, "121");
            type(e, R.id.BP_DiastolicPressure, "79");
            ((CheckBox) e.findViewById(R.id.BP_pulse)).setChecked(true);
            type(e, R.id.BP_pulerate, "66");
        }, R.id.bp_save);
        assertEquals(66, db.getBloodPressureDetails().get(0).getPulserate());
        viaList(list, row(list, 0), CreateBloodPressure.class, e -> {
            type(e, R.id.BP_SystolicPressure, "140");
            ((CheckBox) e.findViewById(R.id.BP_pulse)).setChecked(false);
        }, R.id.bp_save);
        // Unchecking the pulse box on edit stores pulse rate 0, while the untouched diastolic
        // keeps 79.
        ModelBloodPressure bp = db.getBloodPressureDetails().get(0);
        assertEquals(1, db.getBloodPressureDetails().size());
        assertEquals(140f, bp.getSystolicPressure(), 0);
        assertEquals(79f, bp.getDiastolicPressure(), 0);
        assertEquals(0, bp.getPulserate());
    }

    @Test
    public void medicationListDelete() throws Exception {
        db.insertData_Medication("Insulin", "unit", 4f, 1000L, "", "");
        db.insertData_Medication("Metformin", "mg", 500f, 2000L, "", "");
        deleteFirst(MedicationActivity.class);
        // Insulin is the 1000 row, left after Metformin at position 0 was deleted.
        assertEquals("Insulin", db.getMedicationDetails().get(0).getMedication());
    }

    @Test
    public void medicationAddEdit() {
        MedicationActivity list = Robolectric.buildActivity(MedicationActivity.class).setup().get();
        viaList(list, list.findViewById(R.id.MD_floating), CreateMedicationDetail.class, e -> {
            type(e, R.id.Med_medication, "Insulin");
            type(e, R.id.Med_dosage, "4");
            ((Spinner) e.findViewById(R.id.Med_spinner)).setSelection(1);
        }, R.id.md_save);
        // Only the dosage is changed. The name and the unit chosen before must carry over.
        viaList(list, row(list, 0), CreateMedicationDetail.class, e -> type(e, R.id.Med_dosage, "6"), R.id.md_save);
        ModelMedication md = db.getMedicationDetails().get(0);
        assertEquals(1, db.getMedicationDetails().size());
        assertEquals("Insulin", md.getMedication());
        // Medication spinner position 1 is saved as the unit "unit".
        assertEquals("unit", md.getUnitMeasured());
        assertEquals(6f, md.getDosage(), 0);
    }

    @Test
    public void weightListDelete() throws Exception {
        db.insertData_Weight(70f, 154.3f, 1000L, "", "");
        db.insertData_Weight(71f, 156.5f, 2000L, "", "");
        deleteFirst(WeightActivity.class);
        assertEquals(70f, db.getWeightDetails().get(0).getWeightKg(), 0);
    }

    @Test
    public void weightAddEdit() {
        // With the kg/lb flag on, the typed weight is kilograms: 70 kg is stored as 154.32 lb.
        AppPref.setKglb_calculation(app, true);
        WeightActivity list = Robolectric.buildActivity(WeightActivity.class).setup().get();
        viaList(list, list.findViewById(R.id.WT_floating), CreateWeightDetail.class, e -> type(e, R.id.WT_Weight, "70"), R.id.wt_save);
        assertEquals(154.32f, db.getWeightDetails().get(0).getWeightLb(), 0.01);
        // With the flag off, the typed weight is pounds: 200 lb becomes about 90.72 kg.
        AppPref.setKglb_calculation(app, false);
        viaList(list, row(list, 0), CreateWeightDetail.class, e -> type(e, R.id.WT_Weight, "200"), R.id.wt_save);
        ModelWeight wt = db.getWeightDetails().get(0);
        assertEquals(1, db.getWeightDetails().size());
        assertEquals(200f, wt.getWeightLb(), 0);
        assertEquals(90.72f, wt.getWeightKg(), 0.01);
    }

    @Test
    public void a1cListDelete() throws Exception {
        db.insertData_A1c(7f, 154.2f, 8.56f, "A1C", 1000L, "");
        db.insertData_A1c(6f, 125.5f, 6.97f, "A1C", 2000L, "");
        deleteFirst(A1cActivity.class);
        assertEquals(7f, db.getA1cDetails().get(0).getA1c(), 0);
    }

    @Test
    public void a1cAddEdit() {
        // The default spinner entry takes an A1c percentage: 7 gives an average of 154.2 mg/dL and
        // 8.56 mmol/L.
        AppPref.setStandard_calculation(app, false);
        A1cActivity list = Robolectric.buildActivity(A1cActivity.class).setup().get();
        viaList(list, list.findViewById(R.id.AC_floating), Create_A1cDetail.class, e -> type(e, R.id.AC_avgsugarconcentration, "7"), R.id.ac_save);
        ModelA1c ac = db.getA1cDetails().get(0);
        assertEquals(154.2f, ac.getAvgsugconMgdl(), 0.01);
        assertEquals(8.56f, ac.getAvgsugconMmol(), 0.01);
        // Spinner position 1 switches the input to eAG in mg/dL. Typing 154.2 yields A1c 7 and
        // measurement type "eAG".
        viaList(list, row(list, 0), Create_A1cDetail.class, e -> {
            ((Spinner) e.findViewById(R.id.AC_spinner)).setSelection(1);
            type(e, R.id.AC_avgsugarconcentration, "154.2");
        }, R.id.ac_save);
        ac = db.getA1cDetails().get(0);
        assertEquals(1, db.getA1cDetails().size());
        assertEquals(7f, ac.getA1c(), 0.01);
        assertEquals("eAG", ac.getMeasurementType());
    }

    @Test
    public void foodTableOnFreshAndUpgradedDatabase() {
        // The insert reports success as true, which both halves of this test assert.
        assertTrue(db.insertData_Food("Rice", 150, "Grain", 40, 2, 1, 1, 0, 1000L, "", ""));
        assertEquals("Rice", db.getFoodDetails().get(0).getFoodName());
        // A version 3 database, which had no Food table, gets one on upgrade.
        SQLiteDatabase old = db.getWritableDatabase();
        // With Food dropped and the version set to 3, closing makes the next helper reopen the
        // file at version 3. The SQLiteOpenHelper upgrade path then runs before its insert.
        old.execSQL("DROP TABLE Food");
        old.setVersion(3);
        db.close();
        assertTrue(new DatabaseBloodSugar(app).insertData_Food("Bread", 50, "Grain", 25, 3, 1, 2, 3, 2000L, "", ""));
    }

    @Test
    public void editorsReopenTimePickerOnPickedTime() {
        events();
        // Thirty minutes past the current minute, wrapped at 60, so the picked time differs from a
        // picker opened on now. For example, at 14:45 the minute is 15.
        int minute = (Calendar.getInstance().get(Calendar.MINUTE) + 30) % 60;
        Class<?>[] editors = {CreateBloodSugarDetail.class, CreateBloodPressure.class, CreateMedicationDetail.class, CreateWeightDetail.class, Create_A1cDetail.class};
        int[] times = {R.id.BS_time, R.id.BP_time, R.id.Med_time, R.id.WT_time, R.id.AC_time};
        for (int i = 0; i < editors.length; i++) {
            Activity e = Robolectric.buildActivity(editors[i].asSubclass(Activity.class)).setup().get();
            // Each editor is built fresh. The picker reopened after OK must show 5:minute, not the
            // current time.
            e.findViewById(times[i]).performClick();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(5, minute);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            e.findViewById(times[i]).performClick();
            picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // The editor's simple name labels which editor failed.
            assertEquals(editors[i].getSimpleName(), 5, shadowOf(picker).getHourOfDay());
            assertEquals(editors[i].getSimpleName(), minute, shadowOf(picker).getMinute());
        }
    }

    @Test
    public void wrapQuotesEachTag() {
        // The activity is created without setup, so wrap runs on a bare instance. Separators
        // become a quote, comma, quote sequence, and the A1c editor splits on a space.
        assertEquals("a\",\"b", Robolectric.buildActivity(CreateBloodPressure.class).get().wrap("a,b"));
        assertEquals("a\",\"b", Robolectric.buildActivity(CreateMedicationDetail.class).get().wrap("a,b"));
        assertEquals("a\",\"b", Robolectric.buildActivity(CreateWeightDetail.class).get().wrap("a,b"));
        assertEquals("a\",\"b", Robolectric.buildActivity(Create_A1cDetail.class).get().wrap("a b"));
        // An empty tag string stays empty.
        assertEquals("", Robolectric.buildActivity(CreateWeightDetail.class).get().wrap(""));
    }

    @Test
    public void listScreensReleaseTheirEmptyImageOnDestroy() {
        // Each list is set up and then destroyed. The static image fields checked below must be
        // null afterwards.
        Robolectric.buildActivity(BloodSugarActivity.class).setup().destroy();
        Robolectric.buildActivity(Blood_Pressure_Activity.class).setup().destroy();
        Robolectric.buildActivity(MedicationActivity.class).setup().destroy();
        Robolectric.buildActivity(WeightActivity.class).setup().destroy();
        Robolectric.buildActivity(A1cActivity.class).setup().destroy();
        assertNull(BloodSugarActivity.BSimage);
        assertNull(Blood_Pressure_Activity.BPimage);
        assertNull(MedicationActivity.MDimage);
        assertNull(WeightActivity.WTimage);
        assertNull(A1cActivity.ACimage);
    }
}
