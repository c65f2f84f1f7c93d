// Stand-in for CameraX MediaStoreOutputOptions data.
package camerax.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public class MediaStoreOutputData {
    final long durationLimitMillis;
    final ContentResolver resolver;
    final Uri collection;
    final ContentValues values;

    public MediaStoreOutputData(long fileSizeLimit, long durationLimitMillis, ContentResolver resolver, Uri collection, ContentValues values) {
        this.durationLimitMillis = durationLimitMillis;
        this.resolver = resolver;
        this.collection = collection;
        this.values = values;
    }
}
