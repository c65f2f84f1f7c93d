// Stand-in for camera2-internal Camera2CameraImpl (compile only).
package p;

public class y_2 {
    public q0_2 x;
    public UseCaseAttachState g;

    public static String u(q0_2 session) {
        return null;
    }

    public void r(String message, Throwable t) {
    }

    public void K() {
    }
}
