// Stand-in for CameraX VideoRecordEvent.Finalize (c = error code, b = output results).
package camerax.video;

public class FinalizeEvent extends VideoRecordEvent {
    public int c;
    public OutputResults b;

    public FinalizeEvent(int error, OutputResults outputResults) {
        this.c = error;
        this.b = outputResults;
    }
}
