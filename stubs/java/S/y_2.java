// Stand-in for CameraX video internal buffer provider (g = its observers; compile only).
package S;

import java.util.Set;

public class y_2 {
    public Set g;
}
