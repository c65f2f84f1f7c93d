// Stand-in for CameraX Recording: close() stops it.
package L;

public class I_2 {
    private final G_2 recorder;
    private final long id;
    private boolean closed;

    public I_2(G_2 recorder, long recordingId, n_2 outputOptions, boolean finalizedOnCreation) {
        this.recorder = recorder;
        this.id = recordingId;
        this.closed = finalizedOnCreation;
    }

    public void close() {
        if (!closed) {
            closed = true;
            recorder.stop(id, 0);
        }
    }
}
