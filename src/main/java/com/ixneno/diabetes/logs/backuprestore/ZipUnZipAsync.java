/*
 * Runs one zip or unzip job off the main thread and reports the result back on it. The constructor
 * builds an RxJava chain that does the work on the io scheduler and turns any IOException into
 * false. On the main thread, the chain then dismisses the progress dialog and passes true or false
 * to onBackupRestore. zip and unzip both stream bytes through copy with an 8 KB buffer.
 */
package com.ixneno.diabetes.logs.backuprestore;

import android.app.Activity;

import com.ixneno.diabetes.logs.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Zips files into destZip, or unzips srcZip into the temp dir, on the io thread. Starts at once;
 * on the main thread it dismisses dg and reports the outcome through onSuccess.
 */
public class ZipUnZipAsync {

    public ZipUnZipAsync(BackupRestoreProgress dg, Activity activity, boolean isZip, ArrayList<File> files, String srcZip, String destZip, OnBackupRestore onBackupRestore) {
        // The job starts as soon as the object is constructed. The subscription is not kept, so
        // nothing here can cancel it.
        Observable.fromCallable(() -> {
            try {
                if (isZip) {
                    zip(files, destZip);
                } else {
                    unzip(srcZip, AppConstants.getTempFileDir(activity));
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            dg.dismissDialog();
            onBackupRestore.onSuccess(result);
        });
    }

    private void zip(ArrayList<File> files, String destZip) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destZip))) {
            for (File file : files) {
                // Entries are named by file name only, without folders. ZipOutputStream rejects a
                // repeated name with a ZipException, which is an IOException, so the job then
                // reports false.
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
                out.closeEntry();
            }
        }
    }

    private void unzip(String srcZip, String destDir) throws IOException {
        try (ZipFile zipFile = new ZipFile(srcZip)) {
            for (ZipEntry entry : Collections.list(zipFile.entries())) {
                // Each entry is written flat into destDir under its stored name, replacing any
                // file of that name. Both streams close after every entry.
                try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(new File(destDir, entry.getName()))) {
                    copy(in, out);
                }
            }
        }
    }

    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int len;
        // read returns -1 at end of stream. Only len bytes are written, so a short last read, say
        // 100 of 8192 bytes, copies no leftover buffer bytes.
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }
}
