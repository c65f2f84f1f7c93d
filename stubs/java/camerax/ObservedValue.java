// Stand-in for a CameraX internal observed value (a; compile only).
package camerax;

public class ObservedValue {
    public Object a;
}
