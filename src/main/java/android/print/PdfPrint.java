package android.print;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.ixneno.diabetes.logs.utils.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Prints a PrintDocumentAdapter (a WebView's) straight into a PDF file with no print dialog. It
 * lives in android.print because the LayoutResultCallback and WriteResultCallback constructors are
 * package-private.
 */
public class PdfPrint {
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Android 10+: creates a Downloads entry in Download/DiabetesLogs, the folder the saved reports
     * screen lists, and returns its Uri.
     */
    public static Uri getFileUri(String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "DiabetesLogs");
        return MyApplication.getAppContext().getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
    }

    public void print(Context context, PrintDocumentAdapter printAdapter, Uri uri, WebView webView) throws FileNotFoundException {
        print(printAdapter, context.getContentResolver().openFileDescriptor(uri, "rw"));
    }

    public void print(Context context, PrintDocumentAdapter printAdapter, File path, String fileName) throws FileNotFoundException {
        print(printAdapter, ParcelFileDescriptor.open(new File(path, fileName),
                ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE));
    }

    /**
     * Lays the document out with the given attributes, then writes all pages into the descriptor
     * and closes it.
     */
    private void print(PrintDocumentAdapter printAdapter, ParcelFileDescriptor descriptor) {
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                close(descriptor);
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(descriptor);
                            }
                        });
            }
        }, null);
    }

    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
