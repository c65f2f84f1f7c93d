// Stand-in for CameraX internal take-picture request with its callback (a = callback executor holder, c = its futures, g = finished, a() = mark done).
package camerax;

import java.util.concurrent.CompletableFuture;

public class TakePictureRequest {
    public TakePictureCallback a;
    public CaptureFutures c = new CaptureFutures();
    public boolean g;

    /** A request the camera has captured (its capture future done) and not finished yet. */
    public TakePictureRequest(TakePictureCallback a) {
        this.a = a;
        c.h = CompletableFuture.completedFuture(null);
    }

    public void a() {
        g = true;
    }
}
