// Stand-in for CameraX VideoRecordEvent.Finalize.
package camerax.video;

public class FinalizeEvent extends VideoRecordEvent {
    public int error;
    public OutputResults outputResults;

    public FinalizeEvent(int error, OutputResults outputResults) {
        this.error = error;
        this.outputResults = outputResults;
    }
}
