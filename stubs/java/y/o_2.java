// Stand-in for a CameraX internal capture callback (compile only).
package y;

public class o_2 {
}
