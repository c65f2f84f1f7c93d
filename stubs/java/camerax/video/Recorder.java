// Stand-in for CameraX Recorder: records the camera's frames (devices.CameraFrames) into a MediaStore row.
// The state, the pending recording and the active one are guarded by lock; its work runs on its
// sequentialExecutor (the main thread here). Finalize error codes are VideoRecordEvent.Finalize's.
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
    public static EncoderFactory DEFAULT_ENCODER_FACTORY = new EncoderFactory() {
    };
    public Object mediaSpec;
    public final Object lock = new Object();
    public long lastGeneratedRecordingId;
    public RecorderState state = RecorderState.CONFIGURING;
    public RecordingRecord activeRecordingRecord;
    public RecordingRecord pendingRecordingRecord;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public Executor sequentialExecutor = handler::post;
    public double audioAmplitude;

    public Recorder(MediaSpec mediaSpec, EncoderFactory videoEncoderFactory, EncoderFactory audioEncoderFactory) {
        this.mediaSpec = mediaSpec;
    }

    /** The value of an observable (here the media spec itself). */
    public static Object getObservableData(Object observable) {
        return observable;
    }

    public void setState(RecorderState state) {
        this.state = state;
    }

    /** Finalizes a recording that could not be initialised. */
    public void finalizePendingRecording(RecordingRecord recording, int error) {
        recording.send(new FinalizeEvent(error, new OutputResults(Uri.EMPTY)));
    }

    /** Bound to a camera: the stream is ready for recordings. */
    public void configured() {
        synchronized (lock) {
            if (state == RecorderState.CONFIGURING) {
                setState(RecorderState.IDLING);
            }
        }
    }

    /** Starts the pending recording (StartPendingTask): start event, then its MediaStore row is inserted and opened. */
    void startPending() {
        RecordingRecord record;
        synchronized (lock) {
            record = pendingRecordingRecord;
            if (record == null) {
                return;
            }
            pendingRecordingRecord = null;
            activeRecordingRecord = record;
            setState(RecorderState.RECORDING);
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
            stop(record.id, FinalizeEvent.ERROR_INVALID_OUTPUT_OPTIONS);
            return;
        }
        if (options.durationLimitMillis > 0) {
            handler.postDelayed(record.limit = () -> stop(record.id, FinalizeEvent.ERROR_DURATION_LIMIT_REACHED), options.durationLimitMillis);
        }
    }

    /** Ends the active recording with this id: its frames are written, then the finalize event is sent. */
    void stop(long id, int error) {
        RecordingRecord record;
        synchronized (lock) {
            record = activeRecordingRecord;
            if (record == null || record.id != id) {
                return;
            }
            activeRecordingRecord = null;
            setState(RecorderState.IDLING);
        }
        if (record.limit != null) {
            handler.removeCallbacks(record.limit);
        }
        if (record.out != null) {
            try (OutputStream out = record.out) {
                CameraFrames.record(SystemClock.elapsedRealtime() - record.startMillis, out);
            } catch (IOException e) {
                error = FinalizeEvent.ERROR_UNKNOWN;
            }
        }
        record.send(new FinalizeEvent(error, new OutputResults(record.uri != null ? record.uri : Uri.EMPTY)));
    }
}
