// Stand-in for a CameraX video internal surface holder (compile only).
package camerax.video;

import util.Consumer;

public class VideoSurfaceHolder {
    public Consumer surfaceListener;
}
