// Stand-in for CameraX Threads (d = checkMainThread; compile only).
package camerax;

public final class Threads {
    private Threads() {
    }

    public static void d() {
    }
}
