// Stand-in for a CameraX video internal observed by a y.e0_2 (compile only).
package L;

public class P_2 {
}
