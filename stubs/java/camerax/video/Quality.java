// Stand-in for CameraX Quality (i = the chosen quality, k = all qualities).
package camerax.video;

import java.util.List;

public class Quality {
    public static Quality i = new Quality();
    public static List k = List.of(i);
}
