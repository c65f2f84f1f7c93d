// Stand-in for CameraX Threads (d = checkMainThread; compile only).
package X1;

public final class c_2 {
    private c_2() {
    }

    public static void d() {
    }
}
