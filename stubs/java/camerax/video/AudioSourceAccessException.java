// Stand-in for CameraX video internal AudioSourceAccessException (compile only).
package camerax.video;

public class AudioSourceAccessException extends Exception {
}
