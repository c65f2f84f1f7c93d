// Stand-in for CameraX FallbackStrategy (c = the chosen strategy).
package camerax.video;

public class FallbackStrategy {
    public static FallbackStrategy c = new FallbackStrategy();
}
