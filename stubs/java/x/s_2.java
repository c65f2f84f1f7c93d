// Stand-in for CameraX internal take-picture manager (k = its requests; compile only).
package x;

import java.util.List;

public class s_2 {
    public List k;
}
