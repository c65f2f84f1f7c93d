// Stand-in for CameraX OutputResults.
package camerax.video;

import android.net.Uri;

public class OutputResults {
    public Uri outputUri;

    public OutputResults(Uri outputUri) {
        this.outputUri = outputUri;
    }
}
