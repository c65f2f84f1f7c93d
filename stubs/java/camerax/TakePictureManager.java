// Stand-in for CameraX internal take-picture manager with its incomplete requests (compile only).
package camerax;

import java.util.List;

public class TakePictureManager {
    public List incompleteRequests;
}
