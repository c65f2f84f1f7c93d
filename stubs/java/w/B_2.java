// Stand-in for CameraX ImageCapture.OutputFileResults (a = savedUri).
package w;

import android.net.Uri;

public final class B_2 {
    public Uri a;
}
