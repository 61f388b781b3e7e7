/*
 * Robolectric tests of local backup and restore with the SDK level forced to 28. Each test starts
 * from two blood sugar rows whose notes are "A" and "B". backup() runs the take-backup dialog's
 * local choice. tapRow() opens the restore list from the same screen and acts on its single row.
 * Results are checked by joining the notes in ID order, and by toasts that are polled while the
 * main looper is idled.
 */
package com.ixneno.diabetes.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixneno.diabetes.logs.activities.BackupRestoreActivity;
import com.ixneno.diabetes.logs.backuprestore.RestoreListActivity;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

/** Local backup, and local restore by replace or merge (Android 9 and below). */
@RunWith(RobolectricTestRunner.class)
public class LocalBackupTest {
    private Application app;
    private DatabaseBloodSugar db;

    @Before
    public void setUp() {
        // Set before any activity is built, so the screens read level 28 when they run.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        app = ApplicationProvider.getApplicationContext();
        // Granting both storage permissions up front lets the screens act without stopping at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        db = new DatabaseBloodSugar(app);
        // The notes "A" and "B" are what notes() reads back, so an untouched table gives "AB".
        db.insertData_BloodSugar(100, 5.5f, "1", 1000, "A", "");
        db.insertData_BloodSugar(120, 6.6f, "1", 2000, "B", "");
    }

    private String notes() {
        StringBuilder s = new StringBuilder();
        // Ordering by ID fixes the join order. After a merge with row 2 deleted and row 3 "C"
        // added, A(1), B(2), C(3) gives "ABC".
        try (Cursor c = db.getWritableDatabase().rawQuery("select Note from BloodSugar order by ID", null)) {
            while (c.moveToNext()) s.append(c.getString(0));
        }
        return s.toString();
    }

    private void waitForToast(int res) throws InterruptedException {
        // Polls up to 400 times with 10 ms sleeps, about four seconds, idling the main looper so
        // posted toasts are shown. The assert after the loop reports the last toast if the
        // expected one never came.
        for (int i = 0; i < 400 && !app.getString(res).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(res), ShadowToast.getTextOfLatestToast());
    }

    private File[] backups() {
        // listFiles gives null when the folder does not exist, so callers take a backup first.
        return new File(Environment.getExternalStorageDirectory(), "BloodSugar").listFiles();
    }

    /** The backup dialog's local choice zips the databases folder under external storage. */
    private void backup() throws Exception {
        BackupRestoreActivity a = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        a.findViewById(R.id.linTakeBackUp).performClick();
        // The take-backup row opens this dialog. Picking the local radio and then OK starts the
        // export.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.radioLocal).performClick();
        d.findViewById(R.id.btnOk).performClick();
        waitForToast(R.string.export_successfully);
        // A successful export must also close the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the only row's view with the given id (0: the row) and then the dialog's button. */
    private RecyclerView tapRow(int rowView, int button) {
        BackupRestoreActivity a = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        a.findViewById(R.id.linLocalBackUp).performClick();
        // Building the restore list from the captured intent gives it the extras the backup screen
        // sent.
        Intent started = shadowOf(a).getNextStartedActivity();
        RestoreListActivity r = Robolectric.buildActivity(RestoreListActivity.class, started).setup().get();
        // Idling lets the list load its rows before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = r.findViewById(R.id.recycler);
        // Exactly one backup is expected, so each test keeps at most one file in the folder before
        // a restore.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        (rowView == 0 ? row : row.findViewById(rowView)).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return list;
    }

    private void restore(boolean merge) {
        // The row's dialog offers merge on btnMerge and replace on btnOk.
        tapRow(0, merge ? R.id.btnMerge : R.id.btnOk);
    }

    @Test
    public void localBackupZipsDatabase() throws Exception {
        backup();
        assertEquals(1, backups().length);
        try (ZipFile zip = new ZipFile(backups()[0])) {
            // The zip must hold the database file under that name at its root.
            assertTrue(zip.getEntry("CreateBloodSugarDetail.db") != null);
        }
    }

    @Test
    public void restoreReplaceBringsBackupBack() throws Exception {
        backup();
        // Row A is removed and row C added after the backup, so a replace must bring A back and
        // drop C, giving "AB".
        db.deleteData_BloodSugar(1);
        db.insertData_BloodSugar(140, 7.7f, "1", 3000, "C", "");
        restore(false);
        waitForToast(R.string.import_successfully);
        assertEquals("AB", notes());
    }

    @Test
    public void restoreMergeAddsMissingRows() throws Exception {
        backup();
        // Here B is removed and C added, so a merge must bring B back while keeping C.
        db.deleteData_BloodSugar(2);
        db.insertData_BloodSugar(140, 7.7f, "1", 3000, "C", "");
        restore(true);
        waitForToast(R.string.import_successfully);
        assertEquals("ABC", notes());
    }

    /** A restore that fails (a file that is no zip, a backup table that no longer fits) says so and keeps the data. */
    @Test
    public void failedRestoreKeepsData() throws Exception {
        // A text file written at the local backup path is listed as the single backup but cannot
        // be read as a zip.
        File bad = new File(AppConstants.getLocalZipFilePath());
        Files.write(bad.toPath(), "no zip".getBytes());
        restore(false);
        waitForToast(R.string.failed_to_import);
        assertEquals("AB", notes());
        // Removing the bad file leaves the folder empty, so the next backup is again the only row.
        assertTrue(bad.delete());

        backup();
        // A column added to BloodPressure after the backup means the backed-up table no longer
        // fits. The restore then fails, and the deletion of row A must survive, leaving "B".
        db.getWritableDatabase().execSQL("ALTER TABLE BloodPressure ADD COLUMN Extra INTEGER");
        db.deleteData_BloodSugar(1);
        restore(false);
        waitForToast(R.string.failed_to_import);
        assertEquals("B", notes());
    }

    @Test
    public void deleteRemovesZip() throws Exception {
        backup();
        // Passing the delete icon as the row view must remove both the file and the adapter row.
        RecyclerView list = tapRow(R.id.imgDelete, R.id.btnOk);
        assertEquals(0, backups().length);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
