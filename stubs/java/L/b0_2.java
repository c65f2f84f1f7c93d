// Stand-in for CameraX VideoRecordEvent.
package L;

public abstract class b0_2 {
}
