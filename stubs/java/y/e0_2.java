// Stand-in for a CameraX internal listener of a use case (compile only).
package y;

public interface e0_2 {
    void a(Object owner);
}
