// Stand-in for CameraX video internal EncoderCallback (compile only).
package camerax.video;

public class EncoderCallback {
    public void g(Object outputConfig) {
    }

    public void k(EncodedData data) {
    }
}
