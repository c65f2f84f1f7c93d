// Stand-in for a CameraX internal observed value (compile only).
package camerax;

public class ObservedValue {
    public Object value;
}
