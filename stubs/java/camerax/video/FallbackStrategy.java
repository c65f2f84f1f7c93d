// Stand-in for CameraX FallbackStrategy.
package camerax.video;

public class FallbackStrategy {
    public static FallbackStrategy NONE = new FallbackStrategy();
}
