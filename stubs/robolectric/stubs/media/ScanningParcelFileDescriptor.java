// Stand-in for the media scan that Android runs when a file in shared storage is closed after a
// write: Robolectric's MediaStore (FakeMediaProvider) keeps no sizes, so closing a written file
// that has a MediaStore row records the file's size in that row, as MediaProvider does.
// Used by every run under the host through src/test/resources/robolectric.properties.
package stubs.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@Implements(ParcelFileDescriptor.class)
public class ScanningParcelFileDescriptor extends ShadowParcelFileDescriptor {
    private File written;

    @Implementation
    protected static ParcelFileDescriptor open(File file, int mode) throws FileNotFoundException {
        ParcelFileDescriptor descriptor = ShadowParcelFileDescriptor.open(file, mode);
        if ((mode & ParcelFileDescriptor.MODE_WRITE_ONLY) != 0)
            ((ScanningParcelFileDescriptor) Shadow.extract(descriptor)).written = file;
        return descriptor;
    }

    @Implementation
    protected void close() throws IOException {
        super.close();
        if (written == null) return;
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri files = MediaStore.Files.getContentUri("external");
        try (Cursor row = resolver.query(files, new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + " = ?", new String[]{written.getAbsolutePath()}, null)) {
            if (row == null || !row.moveToFirst()) return;
            ContentValues size = new ContentValues();
            size.put(MediaStore.MediaColumns.SIZE, written.length());
            resolver.update(MediaStore.Files.getContentUri("external", row.getLong(0)), size, null, null);
        }
    }
}
