// Stand-in for a CameraX video internal observed by a UseCaseListener (compile only).
package camerax.video;

import camerax.UseCaseListener;

public class VideoObservableSource {
}
