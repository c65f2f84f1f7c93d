// Stand-in for CameraX ImageCapture.OutputFileOptions for a MediaStore insert.
package tasks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreOutput {
    public final ContentResolver resolver;
    public final Uri collection;
    public final ContentValues values;

    public MediaStoreOutput(ContentResolver resolver, Uri collection, ContentValues values) {
        this.resolver = resolver;
        this.collection = collection;
        this.values = values;
    }
}
