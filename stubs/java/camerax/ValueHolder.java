// Stand-in for a CameraX internal value holder (compile only).
package camerax;

public class ValueHolder {
    public Object value;
}
