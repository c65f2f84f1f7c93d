// Stand-in for a CameraX internal holder of a value (g; compile only).
package y;

public class S_2 {
    public ValueHolder g;
}
