// Stand-in for a CameraX internal observed value (a; compile only).
package y;

public class i0_2 {
    public Object a;
}
