// Stand-in for a CameraX internal observed by a UseCaseListener (compile only).
package camerax;

public class ObservableSource {
}
