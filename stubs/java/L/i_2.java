// Stand-in for CameraX Recorder's recording record (o = event listener, x = initialise).
package L;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import app.camera.tasks.DispatchRunnable;

import x0.a_2;

public class i_2 {
    public a_2 o;
    final n_2 output;
    final long id;
    private final Executor executor;
    Uri uri;
    OutputStream out;
    long startMillis;
    Runnable limit;

    public i_2(n_2 outputOptions, Executor executor, a_2 listener, boolean audioEnabled, long recordingId) {
        this.output = outputOptions;
        this.executor = executor;
        this.o = listener;
        this.id = recordingId;
    }

    /** A MediaStore output needs nothing before the recording starts. */
    public void x(Context context) throws IOException {
    }

    /** Hands the event to the listener on its executor through the library's own step (DispatchRunnable kind 6). */
    void send(b0_2 event) {
        executor.execute(new DispatchRunnable(this, 6, event));
    }
}
