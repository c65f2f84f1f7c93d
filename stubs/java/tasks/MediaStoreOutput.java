// Stand-in for CameraX ImageCapture.OutputFileOptions for a MediaStore insert (H.b_2(resolver, uri, values)).
package tasks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreOutput {
    public MediaStoreOutput(ContentResolver resolver, Uri collection, ContentValues values) {
    }
}
