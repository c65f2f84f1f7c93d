// Stand-in for a CameraX internal observed by a camerax.UseCaseListener (compile only).
package camerax;

public class ObservableSource {
}
