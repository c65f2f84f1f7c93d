// Stand-in for the futures of a CameraX internal take-picture request (its capture future).
package camerax;

import java.util.concurrent.Future;

public class CaptureFutures {
    public Future captureFuture;
}
