// Stand-in for Android's MediaStore provider (authority "media"), which Robolectric lacks. Each insert
// into a collection (MediaStore.Images/Video.Media.EXTERNAL_CONTENT_URI, ...) gets a row Uri and an
// empty file media/<relative_path>/<_display_name>.<type> under the app's files folder; openFile serves
// that file for reading and writing.
// Registered by the tests and the start runner: Robolectric.setupContentProvider(MediaProvider.class, "media").
package devices;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaProvider extends ContentProvider {
    private final Map<Uri, File> rows = new LinkedHashMap<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri collection, ContentValues values) {
        long id = ++lastId;
        String folder = values.containsKey("relative_path") ? values.getAsString("relative_path") : collection.getPath();
        String name = values.containsKey("_display_name") ? values.getAsString("_display_name") : "media" + id;
        String mime = values.getAsString("mime_type");
        File dir = new File(getContext().getFilesDir(), "media/" + folder);
        File file = new File(dir, name + (mime == null ? "" : "." + mime.substring(mime.indexOf('/') + 1)));
        if (file.exists()) {
            file = new File(dir, id + "-" + file.getName());
        }
        try {
            if (!dir.isDirectory() && !dir.mkdirs() || !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        Uri row = ContentUris.withAppendedId(collection, id);
        rows.put(row, file);
        return row;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = rows.get(uri);
        if (file == null || !file.exists()) {
            throw new FileNotFoundException("No media row " + uri);
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
