// Stand-in for a CameraX video internal capture callback (compile only).
package L;

public class O_2 {
}
