// Stand-in for CameraX OutputResults (a = output uri).
package camerax.video;

import android.net.Uri;

public class OutputResults {
    public Uri a;

    public OutputResults(Uri outputUri) {
        this.a = outputUri;
    }
}
