// Stand-in for CameraX EncoderFactory.
package camerax.video;

public interface EncoderFactory {
}
