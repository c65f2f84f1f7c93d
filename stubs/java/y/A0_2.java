// Stand-in for CameraX SessionConfig.Builder (compile only).
package y;

public class A0_2 extends z0_2 {
}
