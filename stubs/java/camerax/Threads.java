// Stand-in for CameraX Threads (compile only).
package camerax;

public final class Threads {
    private Threads() {
    }

    public static void checkMainThread() {
    }
}
