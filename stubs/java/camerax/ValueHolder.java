// Stand-in for a CameraX internal value holder (h; compile only).
package camerax;

public class ValueHolder {
    public Object h;
}
