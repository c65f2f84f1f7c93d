// Stand-in for a camera2-internal capture session (compile only).
package p;

public class q0_2 {
}
