// Stand-in for CameraX VideoRecordEvent.Finalize.
package camerax.video;

public class FinalizeEvent extends VideoRecordEvent {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_UNKNOWN = 1;
    public static final int ERROR_INVALID_OUTPUT_OPTIONS = 5;
    public static final int ERROR_DURATION_LIMIT_REACHED = 9;

    public int error;
    public OutputResults outputResults;

    public FinalizeEvent(int error, OutputResults outputResults) {
        this.error = error;
        this.outputResults = outputResults;
    }
}
