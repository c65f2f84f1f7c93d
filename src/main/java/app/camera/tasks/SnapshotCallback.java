package app.camera.tasks;

import camerax.DefaultSurfaceProcessor;
import camerax.InternalTask;
import camerax.SnapshotRequest;

import futures.Completer;
import futures.Resolver;

/**
 * Resolves a snapshot future by handing a snapshot request to the surface processor.
 */
public final class SnapshotCallback implements Resolver {

    public final DefaultSurfaceProcessor processor;
    public final int width;
    public final int height;

    public SnapshotCallback(DefaultSurfaceProcessor processor, int width, int height) {
        this.processor = processor;
        this.width = width;
        this.height = height;
    }

    /**
     * The snapshot request carries the requested size and the completer. It is queued as kind 1
     * (added to the processor's pending snapshots), with an InternalTask of kind 2 on the same
     * completer. The returned string is only a label.
     */
    @Override
    public final Object attachCompleter(Completer completer) {
        SnapshotRequest request = new SnapshotRequest(this.width, this.height, completer);
        this.processor.executeSafely(new DispatchRunnable(this.processor, 1, request), new InternalTask(2, completer));
        return "DefaultSurfaceProcessor#snapshot";
    }
}
