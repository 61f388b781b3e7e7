/*
 * Robolectric tests that drive the real backup and restore screens against a local DriveServer
 * serving the Drive v3 files endpoint. Each test seeds BloodSugar rows through DatabaseBloodSugar
 * and clicks through the UI. It then uses waitFor to pump the main looper while the app's worker
 * threads finish. Results are checked through the server's JSON file listing, the downloaded zip
 * and the Note column read by notes.
 */
package com.ixneno.diabetes.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixneno.diabetes.logs.activities.BackupRestoreActivity;
import com.ixneno.diabetes.logs.backuprestore.RestoreDriveListActivity;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import stubs.drive.DriveServer;

/** Drive backup, and the Drive list's restore (replace, merge) and delete, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupTest {
    /**
     * The base URL for every direct HTTP call the tests make to inspect or change the server's
     * files.
     */
    private static final String FILES = "https://www.googleapis.com/drive/v3/files";
    private DatabaseBloodSugar db;

    private String notes() {
        StringBuilder s = new StringBuilder();
        // Joining the notes in ID order gives a compact fingerprint of the table: rows A and B
        // give "AB".
        try (Cursor c = db.getWritableDatabase().rawQuery("select Note from BloodSugar order by ID", null)) {
            while (c.moveToNext()) s.append(c.getString(0));
        }
        return s.toString();
    }

    /** Runs the main looper until the condition holds (the app's Drive calls run on real threads). */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Runs up to 500 rounds. Each sleeps 10 ms of real time for worker threads and advances
        // the looper clock by 20 ms to run posted UI work, so the wait gives up after about 5 s of
        // real time.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checks once more, so a timeout fails with an assertion instead of passing silently.
        assertEquals(true, done.call());
    }

    private static JSONArray backups() throws Exception {
        // Lists only files in appDataFolder, with just their id and name.
        try (InputStream in = new URL(FILES + "?spaces=appDataFolder&fields=files(id,name)").openStream()) {
            return new JSONObject(new String(in.readAllBytes())).getJSONArray("files");
        }
    }

    @Test
    public void driveBackupListRestoreDelete() throws Exception {
        DriveServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        db = new DatabaseBloodSugar(app);
        db.insertData_BloodSugar(100, 5.5f, "1", 1000, "A", "");
        db.insertData_BloodSugar(120, 6.6f, "1", 2000, "B", "");

        // On Android 10+ the backup button goes straight to sign-in and the Drive upload.
        BackupRestoreActivity a = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        a.findViewById(R.id.linTakeBackUp).performClick();
        waitFor(() -> backups().length() == 1);
        String id = backups().getJSONObject(0).getString("id");
        try (ZipInputStream zip = new ZipInputStream(new URL(FILES + "/" + id + "?alt=media").openStream())) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null && !e.getName().equals("CreateBloodSugarDetail.db")) ;
            assertNotNull(e);
        }

        // The list shows the backup; restore replaces, then merges; delete removes it.
        RestoreDriveListActivity r = Robolectric.buildActivity(RestoreDriveListActivity.class).setup().get();
        RecyclerView list = r.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 1);

        // Deleting row 1 (A) and inserting C leaves B and C. A replace that ends in "AB" proves
        // that A came back and C was dropped.
        db.deleteData_BloodSugar(1);
        db.insertData_BloodSugar(140, 7.7f, "1", 3000, "C", "");
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitFor(() -> notes().equals("AB"));

        // Deleting row 2 (B) and inserting C leaves A and C. A merge that ends in "ABC" restores B
        // without dropping C.
        db.deleteData_BloodSugar(2);
        db.insertData_BloodSugar(140, 7.7f, "1", 3000, "C", "");
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnMerge).performClick();
        waitFor(() -> notes().equals("ABC"));

        // The delete icon opens a confirmation. Its btnOk must remove the file on the server and
        // the item from the list, and the wait below checks both.
        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitFor(() -> backups().length() == 0 && list.getAdapter().getItemCount() == 0);
    }

    /** Screens left mid-call start no upload and fill no list; a backup gone from Drive fails its restore with a message. */
    @Test
    public void leftScreensAndFailedDownload() throws Exception {
        DriveServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        db = new DatabaseBloodSugar(app);
        db.insertData_BloodSugar(100, 5.5f, "1", 1000, "A", "");
        ActivityController<BackupRestoreActivity> left = Robolectric.buildActivity(BackupRestoreActivity.class).setup();
        left.get().findViewById(R.id.linTakeBackUp).performClick();
        // This activity is destroyed right after its click, while its upload may still be pending.
        // The wait below expects exactly one backup in total, which comes from the second
        // activity.
        left.destroy();
        Robolectric.buildActivity(BackupRestoreActivity.class).setup().get().findViewById(R.id.linTakeBackUp).performClick();
        waitFor(() -> backups().length() == 1);

        // This list activity is destroyed before its Drive query can answer, so its adapter must
        // stay empty.
        ActivityController<RestoreDriveListActivity> leftList = Robolectric.buildActivity(RestoreDriveListActivity.class).setup().destroy();
        RecyclerView list = Robolectric.buildActivity(RestoreDriveListActivity.class).setup().get().findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(0, ((RecyclerView) leftList.get().findViewById(R.id.recycler)).getAdapter().getItemCount());

        // Deletes the file directly on the server, so the list still shows an item whose download
        // will fail.
        HttpURLConnection delete = (HttpURLConnection) new URL(FILES + "/" + backups().getJSONObject(0).getString("id")).openConnection();
        delete.setRequestMethod("DELETE");
        // 204 No Content is the server's reply to a successful delete.
        assertEquals(204, delete.getResponseCode());
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // A failed download must show failed_to_import, close the restore dialog and leave the
        // local row A untouched.
        waitFor(() -> app.getString(R.string.failed_to_import).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("A", notes());
        assertEquals(0, backups().length());
    }
}
