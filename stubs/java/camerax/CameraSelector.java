// Stand-in for CameraX CameraSelector (w.p_2; FRONT = b, BACK = c).
package camerax;

public final class CameraSelector {
    public static final CameraSelector FRONT = new CameraSelector();
    public static final CameraSelector BACK = new CameraSelector();

    private CameraSelector() {
    }
}
