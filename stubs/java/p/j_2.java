// Stand-in for a camera2-internal capture-result listener set (b; compile only).
package p;

public class j_2 {
    public Object b;
}
