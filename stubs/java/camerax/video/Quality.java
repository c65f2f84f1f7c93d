// Stand-in for CameraX Quality (HIGHEST is the one chosen; QUALITIES = all qualities).
package camerax.video;

import java.util.List;

public class Quality {
    public static Quality HIGHEST = new Quality();
    public static List QUALITIES = List.of(HIGHEST);
}
