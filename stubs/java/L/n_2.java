// Stand-in for CameraX MediaStoreOutputOptions (c = EMPTY_CONTENT_VALUES, checked by the code).
package L;

import android.content.ContentValues;

public class n_2 {
    public static Object c = new ContentValues();
    final e_2 data;

    public n_2(e_2 data) {
        this.data = data;
    }
}
