/*
 * Runs backup and restore of the app's databases, locally or through Google Drive, and passes
 * outcomes back through an OnBackupRestore callback. backupRestore chooses the path. A local
 * backup zips the databases folder. A local restore unzips the chosen zip, then copies its tables
 * into the live database inside one transaction, either replacing or merging rows. On the Drive
 * side the caller first fetches the backup list, then either gets upload metadata for the zip or
 * is handed the restore. deleteFromDrive removes a Drive file on a background thread. Zipping and
 * unzipping run in ZipUnZipAsync, whose onSuccess triggers the next step.
 */
package com.ixneno.diabetes.logs.backuprestore;

import android.app.Activity;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Backs up and restores the app's databases folder as a zip, either locally or through Drive.
 * dg is static so that the static DownloadProgressListener can reach it and its activity.
 */
public class BackupRestore {
    private Drive driveService;
    /**
     * Upload metadata and content built by createFileInAppFolder, then handed to the callback.
     */
    File fileMetadata;
    java.io.File filePath;
    FileContent mediaContent;
    File file;
    /**
     * Holds the subscription created by deleteFromDrive.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    String METADATA_FILE_TYPE = "application/zip";
    private Activity activity;
    static BackupRestoreProgress dg;
    /**
     * appDataFolder is Drive's hidden per-app space, so uploaded backups do not appear among the
     * user's own files.
     */
    String METADATA_FILE_PARENT = "appDataFolder";
    boolean isSuccessCreate = true;
    OutputStream outputStream = null;
    /**
     * Outcome of the latest Drive delete. It is written on the io thread and read when the result
     * arrives on the main thread.
     */
    boolean isSuccessDelete = true;


    public BackupRestore(Activity activity) {
        this.activity = activity;
    }


    /**
     * Builds metadata for the zip, named after the local file and placed in appDataFolder, but
     * does not upload anything itself. The callback's backupInDrive does that while the progress
     * dialog is still showing.
     */
    private void createFileInAppFolder(BackupRestoreProgress dg, String zipDestFile, Drive driveService, OnBackupRestore onBackupRestore) {

        dg.setMessage("Uploading to drive...");
        dg.showDialog();
        fileMetadata = new File();
        fileMetadata.setParents(Collections.singletonList(METADATA_FILE_PARENT));
        filePath = new java.io.File(zipDestFile);
        mediaContent = new FileContent(METADATA_FILE_TYPE, filePath);
        fileMetadata.setName(filePath.getName());
        onBackupRestore.backupInDrive(fileMetadata, mediaContent);
    }



    /**
     * Empties the eight tables that replaceAllTableData fills, and the two lists must name the
     * same tables. It runs inside localRestore's transaction, so a later failure brings the rows
     * back.
     */
    private void deleteAllTableData(SQLiteDatabase db) {
        db.execSQL("DELETE FROM " + "Reminder");
        db.execSQL("DELETE FROM " + "Tab");
        db.execSQL("DELETE FROM " + "Event");
        db.execSQL("DELETE FROM " + "BloodSugar");
        db.execSQL("DELETE FROM " + "Medication");
        db.execSQL("DELETE FROM " + "BloodPressure");
        db.execSQL("DELETE FROM " + "Weight");
        db.execSQL("DELETE FROM " + "A1c");
    }

    /**
     * Stores dg in the static field so DownloadProgressListener can update it, then leaves the
     * download and the restore to the callback's restoreData.
     */
    private void downloadRestore(BackupRestoreProgress dg, String dest, String zipDestPath, boolean isMerge, OnBackupRestore onBackupRestore) {
        this.dg = dg;
        this.dg.showDialog();
        onBackupRestore.restoreData(dg, dest, isMerge, onBackupRestore);

    }

    /**
     * Collects the direct entries of the databases folder under rootPath, without going into
     * subfolders. listFiles returns null when the folder is missing or unreadable, and the method
     * then returns an empty list rather than null.
     */
    private ArrayList<java.io.File> getAllFilesForBackup(String rootPath) {
        ArrayList<java.io.File> restoreChildList = new ArrayList<>();
        java.io.File[] files = new java.io.File(rootPath + "/databases").listFiles();

        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                restoreChildList.add(files[i]);
            }
        }
        return restoreChildList;

    }

    /**
     * On restore, zipDestPath names the zip to read. A backup writes to
     * AppConstants.getLocalZipFilePath instead.
     */
    private void localBackUpAndRestore(BackupRestoreProgress dg, boolean isBackup, String zipDestPath, boolean isMerge, OnBackupRestore onBackupRestore) {
        dg.showDialog();
        if (isBackup) {
            startLocalBackUp(dg, onBackupRestore);
        } else {
            startLocalRestore(dg, zipDestPath, isMerge, onBackupRestore);
        }
    }

    /**
     * The order is: attach the extracted copy under the name "encrypted", then in one transaction
     * clear the tables unless merging and copy the rows, then detach. A failed copy rolls the
     * transaction back and throws, so the local rows stay. The alias must match the "encrypted."
     * prefix used in replaceAll.
     */
    private void localRestore(boolean isMerge) {
        DatabaseBloodSugar helper = new DatabaseBloodSugar(activity);
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            // SQLite refuses ATTACH inside an open transaction, so the extracted copy is attached
            // before beginTransaction. The copy is read from the temp dir under this exact file
            // name.
            db.execSQL(String.format(
                    "ATTACH DATABASE '%s' AS encrypted;",
                    AppConstants.getTempFileDir(activity) + java.io.File.separator + "CreateBloodSugarDetail.db"));
            db.beginTransaction();
            try {
                if (!isMerge) {
                    deleteAllTableData(db);
                }
                replaceAllTableData(isMerge, db);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // DETACH likewise runs after the transaction has ended. If anything throws before
            // this, closing the helper ends the connection, and the attachment goes with it.
            db.execSQL("DETACH DATABASE encrypted");
        } finally {
            helper.close();
        }
    }

    /**
     * Merge uses an anti-join on id, so only backup rows whose id is absent locally are inserted.
     * For example, local ids 1,2 and backup ids 2,3 insert only row 3. Replace copies every row
     * and relies on the table having been emptied first. Both rely on matching column order
     * through select *. In a merge an SQL error is logged and skipped, so the remaining tables
     * still run; in a replace it is logged and thrown, since the table was emptied first.
     */
    private void replaceAll(SQLiteDatabase db, boolean isMerge, String table) {

        if (isMerge) {
            try {
                // Table names are concatenated, not bound, and come only from the fixed list in
                // replaceAllTableData.
                db.execSQL("insert into " + table + " select b.* from " +
                        "encrypted." + table + " b " +
                        " left join " + table + " c on " +
                        "c.id=b.id " +
                        " where c.id is null ");
            } catch (SQLException e) {
                e.printStackTrace();
                Log.e("replaceAll", "replaceAll: " + e.toString());
            }
        } else {
            try {
                db.execSQL("insert into " + table + " select * from " +
                        "encrypted." + table);
            } catch (SQLException e) {
                e.printStackTrace();
                Log.e("replaceAll", "replaceAll: " + e.toString());
                throw e;
            }
        }
    }

    /**
     * Calls replaceAll for each table in the same order as deleteAllTableData, all within
     * localRestore's transaction. In replace mode the first failing table stops the rest.
     */
    private void replaceAllTableData(boolean isMerge, SQLiteDatabase db) {
        replaceAll(db, isMerge, "Reminder");
        replaceAll(db, isMerge, "Tab");
        replaceAll(db, isMerge, "Event");
        replaceAll(db, isMerge, "BloodSugar");
        replaceAll(db, isMerge, "Medication");
        replaceAll(db, isMerge, "BloodPressure");
        replaceAll(db, isMerge, "Weight");
        replaceAll(db, isMerge, "A1c");
    }

    /**
     * A null zipFilePath means no zip exists yet. The databases folder is first zipped to the
     * remote zip path, and only a successful zip goes on to createFileInAppFolder. A given path is
     * uploaded as it is.
     */
    private void startDriveBackup(String zipFilePath, BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {
        dg.showDialog();
        if (zipFilePath == null) {

            final String zipDestFile = AppConstants.getRemoteZipFilePath(activity);

            // This wrapper acts only in onSuccess, and its other methods are empty.
            new ZipUnZipAsync(dg, activity, true, getAllFilesForBackup(AppConstants.getRootPath(activity)), "", zipDestFile, new OnBackupRestore() {
                @Override
                public void backupInDrive(com.google.api.services.drive.model.File file, FileContent mediaContent) {

                }

                @Override
                public void fetchDriveList(BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {

                }

                @Override
                public void getList(ArrayList<RestoreRowModel> arrayList) {

                }

                @Override
                public void onSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        createFileInAppFolder(dg, zipDestFile, driveService, onBackupRestore);
                    } else {
                        onBackupRestore.onSuccess(false);
                    }
                }

                @Override
                public void restoreData(BackupRestoreProgress dg, String zipDestFile, boolean isMerge, OnBackupRestore onBackupRestore) {

                }
            });

        } else {
            createFileInAppFolder(dg, zipFilePath, driveService, onBackupRestore);
        }

    }

    /**
     * Both branches call AppConstants.deleteTempFile first. On restore, zipFilePath reaches the
     * callback's restoreData as its zipDestFile argument.
     */
    private void startDriveOperation(boolean isBackup, String zipFilePath, boolean isMerge, BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {
        AppConstants.deleteTempFile(activity);
        if (isBackup) {
            startDriveBackup(zipFilePath, dg, onBackupRestore);
        } else {
            downloadRestore(dg, zipFilePath, AppConstants.getRemoteZipFilePath(activity), isMerge, onBackupRestore);
        }
    }

    /**
     * Zips every entry of the databases folder to the local zip path. The caller's callback is
     * passed straight through, so the caller receives onSuccess directly.
     */
    private void startLocalBackUp(BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {
        String zipFilePath = AppConstants.getLocalZipFilePath();
        new ZipUnZipAsync(dg, activity, true, getAllFilesForBackup(AppConstants.getRootPath(activity)), "", zipFilePath, onBackupRestore);

    }

    /**
     * Entry point for every operation. isLocalBackup chooses local or Drive, and isBackup chooses
     * the direction. For Drive, isOpt false only fetches the backup list; the backup or restore
     * itself runs only with isOpt true.
     */
    public void backupRestore(BackupRestoreProgress dg, boolean isLocalBackup, boolean isBackup, String zipFilePath, boolean isMerge, OnBackupRestore onBackupRestore, boolean isOpt) {
        if (isLocalBackup) {
            localBackUpAndRestore(dg, isBackup, zipFilePath, isMerge, onBackupRestore);
        } else {
            driveBackupRestore(dg, isBackup, zipFilePath, isMerge, onBackupRestore, isOpt);
        }
    }

    /**
     * The delete runs on an io thread, and the result is delivered on the main thread, where the
     * dialog is dismissed before onSuccess is called. The callable's return value is ignored. The
     * outcome travels through isSuccessDelete instead, which is reset to true on each call and set
     * to false on an IOException.
     */
    public void deleteFromDrive(BackupRestoreProgress dg, String fileId, OnBackupRestore onBackupRestore, Drive driveService) {
        dg.setMessage("Deleting from Drive...");
        dg.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            isSuccessDelete = true;
            try {
                // Delete the file from Google Drive using the file ID

                driveService.files().delete(fileId).execute();
            } catch (IOException e) {
                e.printStackTrace();
                isSuccessDelete = false;
            }
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
            dg.dismissDialog();
            onBackupRestore.onSuccess(isSuccessDelete);
        }));
    }

    /**
     * The same callback is passed into fetchDriveList so the caller can continue the flow from the
     * fetched list.
     */
    public void driveBackupRestore(BackupRestoreProgress dg, boolean isBackup, String zipFilePath, boolean isMerge, OnBackupRestore onBackupRestore, boolean isOpt) {
        if (isOpt) {
            startDriveOperation(isBackup, zipFilePath, isMerge, dg, onBackupRestore);
        } else {
            dg.setMessage("Fetching backups...");
            dg.showDialog();
            onBackupRestore.fetchDriveList(dg, onBackupRestore);
        }
    }

    /**
     * Unzips the chosen file, runs localRestore only when that worked, then forwards onSuccess to
     * the caller, false when either step failed.
     */
    void startLocalRestore(BackupRestoreProgress dg, String zipFilePath, boolean isMerge, OnBackupRestore onBackupRestore) {
        // false selects unzip, with no file list, zipFilePath as the source and an empty
        // destination.
        new ZipUnZipAsync(dg, activity, false, null, zipFilePath, "", new OnBackupRestore() {
            @Override
            public void backupInDrive(com.google.api.services.drive.model.File file, FileContent mediaContent) {

            }

            @Override
            public void fetchDriveList(BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
                onBackupRestore.getList(arrayList);
            }

            @Override
            public void onSuccess(boolean isSuccess) {
                try {
                    if (isSuccess) {
                        // Only SQLException is caught, which covers a failed copy rethrown by
                        // replaceAll. In that case onSuccess reports false.
                        localRestore(isMerge);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                    isSuccess = false;
                }
                onBackupRestore.onSuccess(isSuccess);
            }

            @Override
            public void restoreData(BackupRestoreProgress dg, String zipDestFile, boolean isMerge, OnBackupRestore onBackupRestore) {

            }
        });
    }

    /**
     * Turns downloader progress from 0.0–1.0 into a whole percent on the UI thread, e.g. 0.437
     * becomes "43%". It needs the static dg to be set beforehand.
     */
    public static class DownloadProgressListener implements MediaHttpDownloaderProgressListener {

        @Override
        public void progressChanged(MediaHttpDownloader downloader) throws IOException {
            // Only the in-progress and complete states update the text, and other states are
            // ignored.
            switch (downloader.getDownloadState()) {
                case MEDIA_IN_PROGRESS:
                    double percent = (downloader.getProgress() * 100);

                    // progressChanged runs on the downloading thread, so the text update is posted
                    // to the UI thread through the activity held by dg.
                    dg.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stuff that updates the UI
                            dg.setPercent((int) percent + "%");
                        }
                    });

                    break;
                case MEDIA_COMPLETE:
                    // On completion the progress is normally 1.0, which is shown as "100%".
                    double percent1 = (downloader.getProgress() * 100);
                    dg.activity.runOnUiThread(() -> {
                        // Stuff that updates the UI
                        dg.setPercent((int) percent1 + "%");
                    });

                    break;
            }
        }
    }
}
