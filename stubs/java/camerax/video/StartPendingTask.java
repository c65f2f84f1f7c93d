// Stand-in for a CameraX Recorder lambda: starts the pending recording (kind 1: after an error).
package camerax.video;

public final class StartPendingTask implements Runnable {
    private final Recorder recorder;

    public StartPendingTask(Recorder recorder, int kind) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        recorder.startPending();
    }
}
