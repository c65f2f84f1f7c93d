// Stand-in for CameraX internal take-picture request with its callback (a = callback executor holder, c = its futures, g = finished, a() = mark done).
package x;

import java.util.concurrent.CompletableFuture;

public class q_2 {
    public f a;
    public CaptureFutures c = new CaptureFutures();
    public boolean g;

    /** A request the camera has captured (its capture future done) and not finished yet. */
    public q_2(f a) {
        this.a = a;
        c.h = CompletableFuture.completedFuture(null);
    }

    public void a() {
        g = true;
    }
}
