package app.camera.tasks;

import w.d0_2;

/**
 * Runs one of two tasks on a surface request, chosen by {@code mode}.
 */
public final class RequestReleaser implements Runnable {
    public final int mode;
    public final d0_2 request;

    public RequestReleaser(d0_2 request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final void run() {
        // Mode 0 calls d(). Every other mode cancels f with true.
        switch (mode) {
            case 0:
                request.d();
                break;
            default:
                request.f.cancel(true);
                break;
        }
    }
}
