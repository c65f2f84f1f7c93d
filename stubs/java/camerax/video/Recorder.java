// Stand-in for CameraX Recorder: records the camera's frames (devices.CameraFrames) into a MediaStore row.
// The state i, the pending recording m and the active one l are guarded by f_2; its work runs on its
// executor c (the main thread here). Finalize error codes are VideoRecordEvent.Finalize's.
package camerax.video;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import devices.CameraFrames;

public class Recorder {
    public static final int ERROR_UNKNOWN = 1;
    public static final int ERROR_INVALID_OUTPUT_OPTIONS = 5;
    public static final int ERROR_DURATION_LIMIT_REACHED = 9;

    public static camerax.video.EncoderFactory h0 = new camerax.video.EncoderFactory() {
    };
    public Object B_3;
    public final Object f_2 = new Object();
    public long n;
    public RecorderState i = RecorderState.CONFIGURING;
    public RecordingRecord l;
    public RecordingRecord m;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public Executor c = handler::post;
    public double Z;

    public Recorder(MediaSpec mediaSpec, camerax.video.EncoderFactory videoEncoderFactory, camerax.video.EncoderFactory audioEncoderFactory) {
        this.B_3 = mediaSpec;
    }

    /** The value of an observable (here the media spec itself). */
    public static Object k(Object observable) {
        return observable;
    }

    public void B(RecorderState state) {
        i = state;
    }

    /** Finalizes a recording that could not be initialised. */
    public void i(RecordingRecord recording, int error) {
        recording.send(new FinalizeEvent(error, new OutputResults(Uri.EMPTY)));
    }

    /** Bound to a camera: the stream is ready for recordings. */
    public void configured() {
        synchronized (f_2) {
            if (i == RecorderState.CONFIGURING) {
                B(RecorderState.IDLING);
            }
        }
    }

    /** Starts the pending recording (StartPendingTask): start event, then its MediaStore row is inserted and opened. */
    void startPending() {
        RecordingRecord record;
        synchronized (f_2) {
            record = m;
            if (record == null) {
                return;
            }
            m = null;
            l = record;
            B(RecorderState.RECORDING);
        }
        record.startMillis = SystemClock.elapsedRealtime();
        record.send(new StartEvent());
        MediaStoreOutputData options = record.output.data;
        try {
            record.uri = options.resolver.insert(options.collection, options.values);
            if (record.uri == null) {
                throw new IOException("Unable to create a MediaStore row");
            }
            record.out = options.resolver.openOutputStream(record.uri);
        } catch (IOException e) {
            stop(record.id, ERROR_INVALID_OUTPUT_OPTIONS);
            return;
        }
        if (options.durationLimitMillis > 0) {
            handler.postDelayed(record.limit = () -> stop(record.id, ERROR_DURATION_LIMIT_REACHED), options.durationLimitMillis);
        }
    }

    /** Ends the active recording with this id: its frames are written, then the finalize event is sent. */
    void stop(long id, int error) {
        RecordingRecord record;
        synchronized (f_2) {
            record = l;
            if (record == null || record.id != id) {
                return;
            }
            l = null;
            B(RecorderState.IDLING);
        }
        if (record.limit != null) {
            handler.removeCallbacks(record.limit);
        }
        if (record.out != null) {
            try (OutputStream out = record.out) {
                CameraFrames.record(SystemClock.elapsedRealtime() - record.startMillis, out);
            } catch (IOException e) {
                error = ERROR_UNKNOWN;
            }
        }
        record.send(new FinalizeEvent(error, new OutputResults(record.uri != null ? record.uri : Uri.EMPTY)));
    }
}
