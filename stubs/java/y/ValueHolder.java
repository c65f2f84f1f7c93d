// Stand-in for a CameraX internal value holder (h; compile only).
package y;

public class ValueHolder {
    public Object h;
}
