package app.camera.tasks;

import camerax.SurfaceRequest;

/**
 * Runs one of two tasks on a surface request, chosen by {@code mode}.
 */
public final class RequestReleaser implements Runnable {
    public final int mode;
    public final SurfaceRequest request;

    public RequestReleaser(SurfaceRequest request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final void run() {
        // Mode 0 calls willNotProvideSurface(). Every other mode cancels surfaceFuture with true.
        switch (mode) {
            case 0:
                request.willNotProvideSurface();
                break;
            default:
                request.surfaceFuture.cancel(true);
                break;
        }
    }
}
