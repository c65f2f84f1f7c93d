// Stand-in for CameraX video internal EncodedData (compile only).
package camerax.video;

public class EncodedData {
}
