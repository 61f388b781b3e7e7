package com.ixneno.diabetes.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixneno.diabetes.logs.activities.report.ReportActivity;
import com.ixneno.diabetes.logs.activities.report.ReportsListActivity;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Jobs 16-17: a report exported to PDF, the list of saved reports. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReportsTest.PrintingWebView.class)
public class ReportsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final DatabaseBloodSugar db = new DatabaseBloodSugar(app);
    private final long now = System.currentTimeMillis();

    /** Robolectric's WebView renders nothing: this one keeps the page it is given and "prints" it behind a PDF header. */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        static WebView last;
        @RealObject WebView real;

        @Implementation
        protected void loadDataWithBaseURL(String base, String data, String mime, String encoding, String history) {
            last = real;
            super.loadDataWithBaseURL(base, data, mime, encoding, history);
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
            byte[] pdf = ("%PDF-1.4\n" + getLastLoadDataWithBaseURL().data).getBytes();
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes attrs, CancellationSignal s, LayoutResultCallback callback, Bundle extras) {
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor out, CancellationSignal s, WriteResultCallback callback) {
                    try {
                        new FileOutputStream(out.getFileDescriptor()).write(pdf);
                        callback.onWriteFinished(pages);
                    } catch (IOException e) {
                        callback.onWriteFailed(e.toString());
                    }
                }
            };
        }
    }

    /** Stands in for the system's MediaStore, which Robolectric lacks: one table of entries, each with its file in the cache. */
    public static class Media extends ContentProvider {
        private SQLiteDatabase files;

        @Override
        public boolean onCreate() {
            files = SQLiteDatabase.create(null);
            files.execSQL("create table f(_id integer primary key, _display_name, mime_type, relative_path, date_added, _size)");
            return true;
        }

        static File file(Uri uri) {
            return new File(ApplicationProvider.getApplicationContext().getCacheDir(), "media" + uri.getLastPathSegment());
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (!values.containsKey("date_added")) values.put("date_added", System.currentTimeMillis() / 1000);
            return MediaStore.Files.getContentUri("external", files.insert("f", null, values));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return files.query("f", projection, selection, args, null, null, order);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            file(uri).delete();
            return files.delete("f", "_id = ?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public String getType(Uri uri) { return null; }
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        PrintingWebView.last = null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Chooses the report type, taps Export and returns the page handed to the WebView (null when none). */
    private static String export(ReportActivity report, int type) throws InterruptedException {
        PrintingWebView.last = null;
        ShadowToast.reset();
        StatisticsTest.select(report.findViewById(R.id.spinnerType), type);
        report.findViewById(R.id.cardExport).performClick();
        waitFor(() -> PrintingWebView.last != null || ShadowToast.getLatestToast() != null);
        return PrintingWebView.last == null ? null : shadowOf(PrintingWebView.last).getLastLoadDataWithBaseURL().data;
    }

    private static String day(long time) {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(time));
    }

    private Uri savedPdf(String name, String folder, long addedSeconds) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.DATE_ADDED, addedSeconds);
        values.put(MediaStore.MediaColumns.SIZE, 1536);
        return app.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
    }

    private static List<String> names(ReportsListActivity list) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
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
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void exportReportToPdf() throws Exception { // job 16
        db.insertData_Event("Before breakfast", 1);
        db.insertData_BloodSugar(100, 5.55f, "1", now - 3_600_000L, "after run", "fasted");
        db.insertData_BloodSugar(180, 9.99f, "1", now - 3 * StatisticsTest.DAY, "", "");
        AppPref.setStandard_calculation(app, false);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        String html = export(report, 0);
        assertTrue(html, html.contains("<h2>BLOOD SUGAR REPORT</h2><p>(From " + day(now - StatisticsTest.DAY) + " to " + day(now) + ")</p>"));
        assertTrue(html, html.contains("<th>Datetime</th><th>Sugar Concentration</th><th>Event Name</th><th>Notes</th><th>Tags</th>"));
        assertTrue(html, html.contains("<td>100 mg/dL</td><td>Before breakfast</td><td>after run</td><td>fasted</td>"));
        assertFalse(html, html.contains("180"));

        // The loaded page is printed into a new PDF under Download/DiabetesLogs.
        shadowOf(PrintingWebView.last).getWebViewClient().onPageFinished(PrintingWebView.last, null);
        Cursor pdf = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "_display_name", "relative_path"}, null, null, null);
        assertTrue(pdf.moveToFirst());
        assertTrue(pdf.getString(1), pdf.getString(1).matches("Report_.*\\.pdf"));
        assertEquals("Download/DiabetesLogs", pdf.getString(2));
        byte[] written = Files.readAllBytes(Media.file(MediaStore.Files.getContentUri("external", pdf.getLong(0))).toPath());
        assertEquals("%PDF-1.4\n" + html, new String(written));

        // "Reports" opens the saved reports, which list it.
        report.findViewById(R.id.cardReports).performClick();
        ReportsListActivity list = Robolectric.buildActivity(ReportsListActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        assertEquals(List.of(pdf.getString(1)), names(list));
    }

    @Test
    public void savedReports() { // job 17
        savedPdf("Report_old.pdf", "Download/DiabetesLogs", 1_000);
        Uri newer = savedPdf("Report_new.pdf", "Download/DiabetesLogs", 2_000);
        savedPdf("other.pdf", "Download", 3_000);
        ReportsListActivity list = Robolectric.buildActivity(ReportsListActivity.class).setup().get();
        assertEquals(2, names(list).size());
        Menu menu = ((Toolbar) list.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.sortUp, 0);
        assertEquals(List.of("Report_old.pdf", "Report_new.pdf"), names(list));
        menu.performIdentifierAction(R.id.sortDown, 0);
        assertEquals(List.of("Report_new.pdf", "Report_old.pdf"), names(list));

        RecyclerView recycler = list.findViewById(R.id.recycler);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.5 KB", ((TextView) row.findViewById(R.id.txtSize)).getText().toString());
        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(newer.getLastPathSegment(), open.getData().getLastPathSegment());
        assertEquals("application/pdf", open.getType());

        option(row, R.id.menuShare);
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(newer.getLastPathSegment(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        option(row, R.id.menuDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(List.of("Report_old.pdf"), names(list));
        assertEquals(List.of("Report_old.pdf"), names(Robolectric.buildActivity(ReportsListActivity.class).setup().get()));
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
        AppPref.setKglb_calculation(app, false);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        String[][] expected = { // per entry of the type list: title, then cells
                {"BLOOD SUGAR", "<td>5.5 mmol/L</td>"},
                {"BLOOD PRESSURE", "<th>Pulse Rate</th><th>Measured (Arm)</th>", "<td>120</td><td>80</td><td>70</td><td>Left</td>"},
                {"A1C", "<th>A1c</th><th>Avg Sugar Concentration</th>", "<td>7</td><td>8.56 mmol/L</td>"},
                {"MEDICATION", "<td>Insulin</td><td>4 unit</td>"},
                {"WEIGHT", "<td>154.32 lb</td>"}};
        for (int type = 0; type < expected.length; type++) {
            String html = export(report, type);
            assertTrue(html, html.contains("<h2>" + expected[type][0] + " REPORT</h2>"));
            for (int i = 1; i < expected[type].length; i++) assertTrue(html, html.contains(expected[type][i]));
        }
    }

    @Test
    public void pickedDatesBoundTheReport() throws Exception {
        db.insertData_Weight(70f, 154.32f, StatisticsTest.at(2024, 2, 9, 23, 30), "", "");
        db.insertData_Weight(71f, 156.53f, StatisticsTest.at(2024, 2, 10, 0, 30), "", "");
        db.insertData_Weight(72f, 158.73f, StatisticsTest.at(2024, 2, 12, 23, 30), "", "");
        db.insertData_Weight(73f, 160.94f, StatisticsTest.at(2024, 2, 13, 0, 30), "", "");
        AppPref.setKglb_calculation(app, true);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        StatisticsTest.pick(report.findViewById(R.id.cardDateTo), 2024, 2, 12);
        StatisticsTest.pick(report.findViewById(R.id.cardDateFrom), 2024, 2, 10);
        assertEquals("10/03/2024", ((TextView) report.findViewById(R.id.txtDateFrom)).getText().toString());
        String html = export(report, 4);
        assertTrue(html, html.contains("(From 10/03/2024 to 12/03/2024)"));
        assertTrue(html, html.contains("<td>71 kg</td>") && html.contains("<td>72 kg</td>"));
        assertFalse(html, html.contains("<td>70 kg</td>") || html.contains("<td>73 kg</td>"));

        // No reading of the chosen type in the range: a toast and no page.
        assertNull(export(report, 0));
        assertEquals(" No data found", ShadowToast.getTextOfLatestToast());
    }
}
