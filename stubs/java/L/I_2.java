// Stand-in for CameraX Recording.
package L;

public class I_2 {
    public I_2(G_2 recorder, long recordingId, n_2 outputOptions, boolean finalizedOnCreation) {
    }

    public void close() {
    }
}
