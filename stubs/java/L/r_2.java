// Stand-in for a CameraX Recorder lambda: starts the pending recording (kind 1: after an error).
package L;

public final class r_2 implements Runnable {
    public r_2(G_2 recorder, int kind) {
    }

    @Override
    public void run() {
    }
}
