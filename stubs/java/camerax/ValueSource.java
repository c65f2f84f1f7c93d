// Stand-in for a CameraX internal holder of a value (compile only).
package camerax;

public class ValueSource {
    public ValueHolder valueHolder;
}
