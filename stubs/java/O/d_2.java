// Stand-in for CameraX video internal AudioSourceAccessException (compile only).
package O;

public class d_2 extends Exception {
}
