// Stand-in for CameraX Recorder's recording record.
package camerax.video;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import app.camera.tasks.DispatchRunnable;

import util.Consumer;

public class RecordingRecord {
    public Consumer listener;
    final MediaStoreOutputOptions output;
    final long id;
    private final Executor executor;
    Uri uri;
    OutputStream out;
    long startMillis;
    Runnable limit;

    public RecordingRecord(MediaStoreOutputOptions outputOptions, Executor executor, Consumer listener, boolean audioEnabled, long recordingId) {
        this.output = outputOptions;
        this.executor = executor;
        this.listener = listener;
        this.id = recordingId;
    }

    /** A MediaStore output needs nothing before the recording starts. */
    public void initializeRecording(Context context) throws IOException {
    }

    /** Hands the event to the listener on its executor through the library's own step (DispatchRunnable kind 6). */
    void send(VideoRecordEvent event) {
        executor.execute(new DispatchRunnable(this, 6, event));
    }
}
