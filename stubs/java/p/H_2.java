// Stand-in for a CameraX internal task delivering a captured image (compile only).
package p;

import x.f;

public final class H_2 implements Runnable {
    public H_2(f callback, w.H_2 image) {
    }

    @Override
    public void run() {
    }
}
