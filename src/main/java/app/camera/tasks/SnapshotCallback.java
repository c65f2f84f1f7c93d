package app.camera.tasks;

import camerax.SnapshotRequest;
import camerax.DefaultSurfaceProcessor;

/**
 * Resolves a snapshot future by handing a snapshot request to the surface processor.
 */
public final class SnapshotCallback implements futures.Resolver {

    public final DefaultSurfaceProcessor processor;
    public final int width;
    public final int height;

    public SnapshotCallback(DefaultSurfaceProcessor processor, int width, int height) {
        this.processor = processor;
        this.width = width;
        this.height = height;
    }

    /**
     * The SnapshotRequest request carries the requested size and the completer. It is queued as kind 1, with
     * an camerax.InternalTask of kind 2 on the same completer. The returned string is only a label.
     */
    @Override
    public final Object attachCompleter(futures.Completer completer) {
        DefaultSurfaceProcessor proc = this.processor;
        int w = this.width;
        int h = this.height;
        final SnapshotRequest request = new SnapshotRequest(w, h, completer);
        final int step = 1; // adds the request to the processor's pending snapshots
        final DispatchRunnable addReq = new DispatchRunnable(proc, step, request);
        final int cancelStep = 2;
        final camerax.InternalTask cancelListener = new camerax.InternalTask(cancelStep, completer);
        proc.executeSafely(addReq, cancelListener);
        return "DefaultSurfaceProcessor#snapshot";
    }
}
