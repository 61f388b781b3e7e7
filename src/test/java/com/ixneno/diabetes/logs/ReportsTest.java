/*
 * Robolectric tests of PDF export from ReportActivity and of ReportsListActivity, which lists
 * saved reports from MediaStore. export() picks a report type and taps Export. It then waits for
 * either a new "Report_" row in MediaStore or a toast, and extracts the newest PDF's text with
 * iText so asserts can match "a | b | c" table lines. savedPdf() inserts MediaStore rows directly,
 * so the list tests need no export. The select, pick, at and DAY helpers come from StatisticsTest.
 */
package com.ixneno.diabetes.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixneno.diabetes.logs.activities.report.ReportActivity;
import com.ixneno.diabetes.logs.activities.report.ReportsListActivity;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.AppPref;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A report exported to PDF, the list of saved reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final DatabaseBloodSugar db = new DatabaseBloodSugar(app);
    /**
     * Read once per test, so inserted times and the expected date range agree.
     */
    private final long now = System.currentTimeMillis();

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times with 20 ms sleeps, about five seconds, and asserts nothing.
        // Callers check the outcome afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Chooses the report type, taps Export and returns the text of the PDF it saves (null when none). */
    private String export(ReportActivity report, int type) throws Exception {
        // Clearing toasts stops an earlier toast from ending the wait at once.
        ShadowToast.reset();
        // The count taken before export tells a new saved report apart from existing ones.
        int before = reportCount();
        StatisticsTest.select(report.findViewById(R.id.spinnerType), type);
        report.findViewById(R.id.cardExport).performClick();
        waitFor(() -> reportCount() > before || ShadowToast.getLatestToast() != null);
        // No new row means the export showed a toast instead of saving, so null is returned.
        if (reportCount() == before) return null;
        PdfReader reader;
        try (Cursor pdf = reports()) {
            // The rows are ordered by _id, so the last one is the report just saved.
            pdf.moveToLast();
            reader = new PdfReader(app.getContentResolver().openInputStream(MediaStore.Files.getContentUri("external", pdf.getLong(0))));
        }
        StringBuilder text = new StringBuilder();
        // iText numbers pages from 1. A newline after each page keeps page ends from merging
        // lines.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        return text.toString();
    }

    /** The saved reports, oldest first: _id, name, folder, size. */
    private Cursor reports() {
        // Matches display names against the LIKE pattern in every folder. The folder is returned
        // so tests can assert it.
        return app.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "_display_name", "relative_path", "_size"},
                "_display_name like 'Report_%'", null, "_id");
    }

    private int reportCount() {
        try (Cursor pdf = reports()) {
            return pdf.getCount();
        }
    }

    private static String day(long time) {
        // Same dd/MM/yyyy pattern as the report header, so expected ranges can be built from
        // times.
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(time));
    }

    private Uri savedPdf(String name, String folder, long addedSeconds) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        // The insert sets only the name and folder.
        Uri uri = app.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        values.clear(); // as the media scan would find them
        // DATE_ADDED is in seconds and drives sorting. A SIZE of 1536 bytes is shown as "1.5 KB".
        values.put(MediaStore.MediaColumns.DATE_ADDED, addedSeconds);
        values.put(MediaStore.MediaColumns.SIZE, 1536);
        app.getContentResolver().update(uri, values, null, null);
        return uri;
    }

    private static List<String> names(ReportsListActivity list) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Idling binds the view holders so every position has one to read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++)
            names.add(((TextView) recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtName)).getText().toString());
        return names;
    }

    /** Taps a row's options icon and picks item from its menu. */
    private static void option(View row, int item) {
        row.findViewById(R.id.imgOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the chosen item, as a tap on it would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void exportReportToPdf() throws Exception {
        db.insertData_Event("Before breakfast", 1);
        // The first reading is an hour ago and inside the default range. The second is three days
        // back and outside it, so "180" must not appear.
        db.insertData_BloodSugar(100, 5.55f, "1", now - 3_600_000L, "after run", "fasted");
        db.insertData_BloodSugar(180, 9.99f, "1", now - 3 * StatisticsTest.DAY, "", "");
        // mg/dL units, so the reading prints as "100 mg/dL" and the event as "Before breakfast".
        AppPref.setStandard_calculation(app, false);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        String text = export(report, 0);
        // The default range runs from a day before now to now.
        assertTrue(text, text.contains("BLOOD SUGAR REPORT\n(From " + day(now - StatisticsTest.DAY) + " to " + day(now) + ")\n"));
        assertTrue(text, text.contains("Datetime | Sugar Concentration | Event Name | Notes | Tags\n"));
        assertTrue(text, text.contains(" | 100 mg/dL | Before breakfast | after run | fasted\n"));
        assertFalse(text, text.contains("180"));

        // The page is printed into a new PDF under Download/DiabetesLogs.
        Cursor pdf = reports();
        assertTrue(pdf.moveToFirst());
        assertTrue(pdf.getString(1), pdf.getString(1).matches("Report_.*\\.pdf"));
        // The saved file's folder must be Download/DiabetesLogs.
        assertEquals("Download/DiabetesLogs", pdf.getString(2));
        byte[] written = app.getContentResolver().openInputStream(MediaStore.Files.getContentUri("external", pdf.getLong(0))).readAllBytes();
        String bytes = new String(written, StandardCharsets.ISO_8859_1);
        // ISO-8859-1 maps each byte to one char, so the "%PDF" header and "%%EOF" trailer can be
        // checked as text.
        assertTrue(bytes.startsWith("%PDF") && bytes.trim().endsWith("%%EOF"));

        // "Reports" opens the saved reports, which list it with its size.
        report.findViewById(R.id.cardReports).performClick();
        // The list is built from the intent the Reports card started.
        ReportsListActivity list = Robolectric.buildActivity(ReportsListActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        assertEquals(List.of(pdf.getString(1)), names(list));
        View row = ((RecyclerView) list.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView;
        // The size label is AppConstants.getFileSize applied to the file's byte length.
        assertEquals(AppConstants.getFileSize(written.length), ((TextView) row.findViewById(R.id.txtSize)).getText().toString());
    }

    @Test
    public void exportShowsNotesAsTyped() throws Exception {
        db.insertData_BloodSugar(100, 5.55f, "1", now - 3_600_000L, "felt <dizzy> & tired", "");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        String text = export(report, 0);
        // The characters < > & must appear in the PDF text exactly as typed.
        assertTrue(text, text.contains(" | felt <dizzy> & tired |\n"));
    }

    @Test
    public void leavingDuringExportSavesNothing() throws Exception {
        db.insertData_BloodSugar(100, 5.55f, "1", now - 3_600_000L, "", "");
        ActivityController<ReportActivity> controller = Robolectric.buildActivity(ReportActivity.class).setup();
        StatisticsTest.select(controller.get().findViewById(R.id.spinnerType), 0);
        controller.get().findViewById(R.id.cardExport).performClick();
        // The screen is torn down right after Export. The wait below then gives any late save up
        // to five seconds to show up.
        controller.pause().stop().destroy();
        waitFor(() -> reportCount() > 0);
        assertEquals(0, reportCount());
    }

    @Test
    public void savedReports() {
        savedPdf("Report_old.pdf", "Download/DiabetesLogs", 1_000);
        Uri newer = savedPdf("Report_new.pdf", "Download/DiabetesLogs", 2_000);
        // Neither name nor folder matches, so only the two Report_ rows are listed.
        savedPdf("other.pdf", "Download", 3_000);
        ReportsListActivity list = Robolectric.buildActivity(ReportsListActivity.class).setup().get();
        assertEquals(2, names(list).size());
        Menu menu = ((Toolbar) list.findViewById(R.id.toolbar)).getMenu();
        // sortUp orders by date added ascending, 1000 before 2000. sortDown reverses it.
        menu.performIdentifierAction(R.id.sortUp, 0);
        assertEquals(List.of("Report_old.pdf", "Report_new.pdf"), names(list));
        menu.performIdentifierAction(R.id.sortDown, 0);
        assertEquals(List.of("Report_new.pdf", "Report_old.pdf"), names(list));

        RecyclerView recycler = list.findViewById(R.id.recycler);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        // Position 0 is now Report_new after the descending sort, at 1536 bytes.
        assertEquals("1.5 KB", ((TextView) row.findViewById(R.id.txtSize)).getText().toString());
        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Only the last path segment, the MediaStore id, is compared.
        assertEquals(newer.getLastPathSegment(), open.getData().getLastPathSegment());
        assertEquals("application/pdf", open.getType());

        option(row, R.id.menuShare);
        // Share starts a chooser. Its EXTRA_INTENT holds the send intent carrying the file in
        // EXTRA_STREAM.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(newer.getLastPathSegment(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        option(row, R.id.menuDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(List.of("Report_old.pdf"), names(list));
        // A newly built list shows the delete reached MediaStore, not just the adapter.
        assertEquals(List.of("Report_old.pdf"), names(Robolectric.buildActivity(ReportsListActivity.class).setup().get()));
    }

    @Test
    public void tapOnARowBeingRemovedIsIgnored() {
        savedPdf("Report_old.pdf", "Download/DiabetesLogs", 1_000);
        savedPdf("Report_new.pdf", "Download/DiabetesLogs", 2_000);
        ReportsListActivity list = Robolectric.buildActivity(ReportsListActivity.class).setup().get();
        names(list);
        View row = ((RecyclerView) list.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView;
        option(row, R.id.menuDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // This view belonged to the deleted row. Tapping it or its options icon must start nothing
        // and leave one row.
        row.performClick();
        row.findViewById(R.id.imgOptions).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(1, names(list).size());
    }

    @Test
    public void savedReportsAfterStorageGrant() throws Exception { // Android 10 and below
        // At SDK 29 the list reads files from DiabetesLogs under external storage once permission
        // is granted.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        File folder = new File(Environment.getExternalStorageDirectory(), "DiabetesLogs");
        assertTrue(folder.mkdirs() && new File(folder, "Report_a.pdf").createNewFile());
        ReportsListActivity list = Robolectric.buildActivity(ReportsListActivity.class).setup().get();
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(app).grantPermissions(perms);
        // Reports both permissions granted (0) with the request code the screen uses, so it
        // reloads.
        list.onRequestPermissionsResult(1051, perms, new int[]{0, 0});
        assertEquals(List.of("Report_a.pdf"), names(list));
    }

    @Test
    public void reportTypesAndUnits() throws Exception {
        long time = now - 3_600_000L;
        db.insertData_BloodSugar(99, 5.5f, "1", time, "", "");
        db.insertData_BloodPressure(120f, 80f, 70, "Left", time, "", "");
        db.insertData_A1c(7f, 154.2f, 8.56f, "A1C", time, "");
        db.insertData_Medication("Insulin", "unit", 4f, time, "", "");
        db.insertData_Weight(70f, 154.32f, time, "", "");
        AppPref.setStandard_calculation(app, true);
        // mmol/L for sugar and pounds for weight, as the expected cells show.
        AppPref.setKglb_calculation(app, false);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        String[][] expected = { // per entry of the type list: title, then cells
                {"BLOOD SUGAR", "| 5.5 mmol/L |"},
                {"BLOOD PRESSURE", "| Pulse Rate | Measured (Arm) |", "| 120 | 80 | 70 | Left |"},
                {"A1C", "| A1c | Avg Sugar Concentration |", "| 7 | 8.56 mmol/L |"},
                {"MEDICATION", "| Insulin | 4 unit |"},
                {"WEIGHT", "| 154.32 lb |"}};
        // The type index is the spinner position, and each export must produce a new PDF.
        for (int type = 0; type < expected.length; type++) {
            String text = export(report, type);
            assertTrue(text, text.startsWith(expected[type][0] + " REPORT\n"));
            for (int i = 1; i < expected[type].length; i++) assertTrue(text, text.contains(expected[type][i]));
        }
    }

    @Test
    public void pickedDatesBoundTheReport() throws Exception {
        // Month 2 in at() is shown as 03, March. Each pair straddles midnight, so whole picked
        // days bound the report.
        db.insertData_Weight(70f, 154.32f, StatisticsTest.at(2024, 2, 9, 23, 30), "", "");
        db.insertData_Weight(71f, 156.53f, StatisticsTest.at(2024, 2, 10, 0, 30), "", "");
        db.insertData_Weight(72f, 158.73f, StatisticsTest.at(2024, 2, 12, 23, 30), "", "");
        db.insertData_Weight(73f, 160.94f, StatisticsTest.at(2024, 2, 13, 0, 30), "", "");
        AppPref.setKglb_calculation(app, true);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        StatisticsTest.pick(report.findViewById(R.id.cardDateTo), 2024, 2, 12);
        StatisticsTest.pick(report.findViewById(R.id.cardDateFrom), 2024, 2, 10);
        // The From label shows the picked day in dd/MM/yyyy.
        assertEquals("10/03/2024", ((TextView) report.findViewById(R.id.txtDateFrom)).getText().toString());
        // Type 4 is weight. With kilograms on, rows print as "71 kg".
        String text = export(report, 4);
        assertTrue(text, text.contains("(From 10/03/2024 to 12/03/2024)"));
        assertTrue(text, text.contains("| 71 kg |") && text.contains("| 72 kg |"));
        assertFalse(text, text.contains("70 kg") || text.contains("73 kg"));

        // No reading of the chosen type in the range: a toast and no page.
        assertNull(export(report, 0));
        // The toast text starts with a space.
        assertEquals(" No data found", ShadowToast.getTextOfLatestToast());
    }
}
