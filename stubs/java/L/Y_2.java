// Stand-in for CameraX VideoRecordEvent.Finalize (c = error code, b = output results).
package L;

public class Y_2 extends b0_2 {
    public int c;
    public f b;
}
