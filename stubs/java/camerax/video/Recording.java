// Stand-in for CameraX Recording: close() stops it.
package camerax.video;

public class Recording {
    private final Recorder recorder;
    private final long id;
    private boolean closed;

    public Recording(Recorder recorder, long recordingId, MediaStoreOutputOptions outputOptions, boolean finalizedOnCreation) {
        this.recorder = recorder;
        this.id = recordingId;
        this.closed = finalizedOnCreation;
    }

    public void close() {
        if (!closed) {
            closed = true;
            recorder.stop(id, FinalizeEvent.ERROR_NONE);
        }
    }
}
