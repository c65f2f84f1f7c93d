// Stand-in for CameraX Logger.
package camerax;

/**
 * It drops every message, while the library's Logger writes them to Android's Log.
 */
public final class Logger {
    private Logger() {
    }

    public static void w(String tag, String message) {
    }

    public static void e(String tag, String message, Throwable t) {
    }

    public static void d(String tag, String message) {
    }
}
