package app.camera.tasks;

import H.a_2;
import H.n_2;

/**
 * Resolves a snapshot future by handing a snapshot request to the surface processor.
 */
public final class SnapshotCallback implements b0.j_2 {

    public final n_2 processor;
    public final int width;
    public final int height;

    public SnapshotCallback(n_2 processor, int width, int height) {
        this.processor = processor;
        this.width = width;
        this.height = height;
    }

    /**
     * The a_2 request carries the requested size and the completer. It is queued as kind 1, with
     * an A1.b_2 of kind 2 on the same completer. The returned string is only a label.
     */
    @Override
    public final Object j(b0.i_2 completer) {
        n_2 proc = this.processor;
        int w = this.width;
        int h = this.height;
        final a_2 request = new a_2(w, h, completer);
        final int step = 1; // adds the request to the processor's pending snapshots
        final DispatchRunnable addReq = new DispatchRunnable(proc, step, request);
        final int cancelStep = 2;
        final A1.b_2 cancelListener = new A1.b_2(cancelStep, completer);
        proc.b(addReq, cancelListener);
        return "DefaultSurfaceProcessor#snapshot";
    }
}
