// Stand-in for CameraX ImageCapture.OutputFileResults (a = savedUri).
package camerax;

import android.net.Uri;

public final class SavedImageResult {
    public Uri a;

    public SavedImageResult(Uri savedUri) {
        this.a = savedUri;
    }
}
