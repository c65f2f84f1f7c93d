// Stand-in for CameraX Recorder's recording record (o = event listener, x = initialise).
package L;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Executor;

import x0.a_2;

public class i_2 {
    public a_2 o;

    public i_2(n_2 outputOptions, Executor executor, a_2 listener, boolean audioEnabled, long recordingId) {
    }

    public void x(Context context) throws IOException {
    }
}
