// Stand-in for CameraX video internal EncoderCallback (compile only).
package camerax.video;

public class EncoderCallback {
    public void onOutputConfigUpdate(Object outputConfig) {
    }

    public void onEncodedData(EncodedData data) {
    }
}
