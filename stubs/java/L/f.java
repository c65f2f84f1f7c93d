// Stand-in for CameraX OutputResults (a = output uri).
package L;

import android.net.Uri;

public class f {
    public Uri a;
}
