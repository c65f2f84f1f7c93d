// Stand-in for CameraX DeferrableSurface (compile only).
package camerax;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public final Object lock = new Object();
    public int useCount;
    public boolean closed;
    public Future terminationFuture;

    /**
     * This prints nothing here, unlike the library, which logs the counts.
     */
    public void printGlobalDebugCounts(int useCount, int total, String message) {
    }
}
