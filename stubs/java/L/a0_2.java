// Stand-in for CameraX VideoRecordEvent.Start.
package L;

public class a0_2 extends b0_2 {
}
