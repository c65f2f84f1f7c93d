// Stand-in for CameraX internal pending snapshot request (compile only).
package camerax;

import futures.Completer;

public class SnapshotRequest {
    public SnapshotRequest(int width, int height, Completer completer) {
    }
}
