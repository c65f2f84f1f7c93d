// Stand-in for a CameraX video internal surface holder (h = surface listener; compile only).
package camerax.video;

import util.Consumer;

public class VideoSurfaceHolder {
    public Consumer h;
}
