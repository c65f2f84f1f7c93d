// Stand-in for CameraX EncoderFactory.
package n;

public interface a_2 {
}
