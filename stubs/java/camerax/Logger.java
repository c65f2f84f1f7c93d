// Stand-in for CameraX Logger (o = w, p = e, O = d).
package camerax;

public final class Logger {
    private Logger() {
    }

    public static void o(String tag, String message) {
    }

    public static void p(String tag, String message, Throwable t) {
    }

    public static void O(String tag, String message) {
    }
}
