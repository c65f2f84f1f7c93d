// Stand-in for a CameraX internal observed by a y.e0_2 (compile only).
package w;

public class K_2 {
}
