// Stand-in for CameraX ImageCapture.OutputFileResults.
package camerax;

import android.net.Uri;

public final class SavedImageResult {
    public Uri savedUri;

    public SavedImageResult(Uri savedUri) {
        this.savedUri = savedUri;
    }
}
