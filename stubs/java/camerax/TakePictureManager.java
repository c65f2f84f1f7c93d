// Stand-in for CameraX internal take-picture manager (k = its requests; compile only).
package camerax;

import java.util.List;

public class TakePictureManager {
    public List k;
}
