// Stand-in for CameraX video internal EncodedDataImpl (compile only).
package camerax.video;

public class EncodedDataImpl {
}
