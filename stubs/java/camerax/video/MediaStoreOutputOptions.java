// Stand-in for CameraX MediaStoreOutputOptions (c = EMPTY_CONTENT_VALUES, checked by the code).
package camerax.video;

import android.content.ContentValues;

public class MediaStoreOutputOptions {
    public static Object c = new ContentValues();
    final MediaStoreOutputData data;

    public MediaStoreOutputOptions(MediaStoreOutputData data) {
        this.data = data;
    }
}
