// Stand-in for CameraX SurfaceOutput.Event (compile only).
package camerax;

public final class SurfaceOutputEvent {
    public SurfaceOutputEvent(SurfaceOutputImpl surfaceOutput) {
    }
}
