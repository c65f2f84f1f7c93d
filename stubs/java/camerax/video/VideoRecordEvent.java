// Stand-in for CameraX VideoRecordEvent.
package camerax.video;

public abstract class VideoRecordEvent {
}
