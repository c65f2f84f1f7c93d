// Stand-in for CameraX internal take-picture request with its callback (its executor holder), its futures
// and whether it is complete.
package camerax;

import java.util.concurrent.CompletableFuture;

public class TakePictureRequest {
    public TakePictureCallback callback;
    public CaptureFutures futures = new CaptureFutures();
    public boolean isComplete;

    /** A request the camera has captured (its capture future done) and not finished yet. */
    public TakePictureRequest(TakePictureCallback callback) {
        this.callback = callback;
        futures.captureFuture = CompletableFuture.completedFuture(null);
    }

    public void markComplete() {
        isComplete = true;
    }
}
