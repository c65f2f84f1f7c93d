// Stand-in for CameraX video internal buffer-provider state (compile only).
package N;

public class b_2 {
}
