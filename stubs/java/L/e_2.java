// Stand-in for CameraX MediaStoreOutputOptions data.
package L;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public class e_2 {
    public e_2(long fileSizeLimit, long durationLimitMillis, ContentResolver resolver, Uri collection, ContentValues values) {
    }
}
