// Stand-in for a CameraX video internal observed by a camerax.UseCaseListener (compile only).
package camerax.video;

public class VideoObservableSource {
}
