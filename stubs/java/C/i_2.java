// Stand-in for a CameraX internal lambda holding an encoder output format (compile only).
package C;

public final class i_2 {
    public i_2(int kind, Object value) {
    }
}
