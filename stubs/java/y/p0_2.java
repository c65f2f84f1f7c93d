// Stand-in for CameraX OptionsBundle (t = from).
package y;

public class p0_2 {
    public static p0_2 t(p0_2 config) {
        return null;
    }
}
