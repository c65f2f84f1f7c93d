// Stand-in for CameraX MediaStoreOutputOptions (EMPTY_CONTENT_VALUES is checked by the code).
package camerax.video;

import android.content.ContentValues;

public class MediaStoreOutputOptions {
    public static Object EMPTY_CONTENT_VALUES = new ContentValues();
    final MediaStoreOutputData data;

    public MediaStoreOutputOptions(MediaStoreOutputData data) {
        this.data = data;
    }
}
