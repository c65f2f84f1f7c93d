// Stand-in for CameraX DeferrableSurface (compile only).
package camerax;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final AtomicInteger m = new AtomicInteger();
    public static final AtomicInteger n = new AtomicInteger();
    public final Object a = new Object();
    public int b;
    public boolean c;
    public Future e;

    public void e(int useCount, int total, String message) {
    }
}
