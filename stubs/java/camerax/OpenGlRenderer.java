// Stand-in for CameraX internal OpenGlRenderer (compile only).
package camerax;

import java.util.Map;

public class OpenGlRenderer {
    public static Object w_3;
    public Map b;
    public int j;

    public void c() {
    }

    public void d(boolean value) {
    }
}
