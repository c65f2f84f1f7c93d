// Stand-in for CameraX FallbackStrategy (c = the chosen strategy).
package L;

public class c_2 {
    public static c_2 c;
}
