// Stand-in for a CameraX internal listener of a use case (compile only).
package camerax;

public interface UseCaseListener {
    void a(Object owner);
}
