// Stand-in for CameraX internal OpenGlRenderer (compile only).
package camerax;

import java.util.Map;

public class OpenGlRenderer {
    public static Object NO_OUTPUT_SURFACE;
    public Map outputSurfaceMap;
    public int externalTextureId;

    public void checkGlThreadOrThrow() {
    }

    public void checkInitializedOrThrow(boolean value) {
    }
}
