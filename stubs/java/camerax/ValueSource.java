// Stand-in for a CameraX internal holder of a value (g; compile only).
package camerax;

public class ValueSource {
    public ValueHolder g;
}
