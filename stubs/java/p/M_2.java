// Stand-in for a camera2-internal capture listener (compile only).
package p;

public class M_2 {
}
