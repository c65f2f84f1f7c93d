// Stand-in for CameraX Quality (i = the chosen quality, k = all qualities).
package L;

import java.util.List;

public class h_2 {
    public static h_2 i;
    public static List k;
}
