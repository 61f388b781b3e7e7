/*
 * Callbacks through which BackupRestore hands Drive upload, list fetching and restore to its
 * caller. Restore rows go through getList, and outcomes go through onSuccess.
 */
package com.ixneno.diabetes.logs.backuprestore;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;

public interface OnBackupRestore {
    void backupInDrive(File metadata, FileContent mediaContent);

    void fetchDriveList(BackupRestoreProgress dg, OnBackupRestore onBackupRestore);

    void restoreData(BackupRestoreProgress dg, String zipDestFile, boolean isMerge, OnBackupRestore onBackupRestore);

    void getList(ArrayList<RestoreRowModel> arrayList);

    void onSuccess(boolean isSuccess);
}
