// Stand-in for CameraX VideoRecordEvent.Start.
package camerax.video;

public class StartEvent extends VideoRecordEvent {
}
