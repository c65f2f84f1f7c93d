// Stand-in for CameraX video internal EncoderImpl MediaCodec callback (compile only).
package camerax.video;

public class EncoderMediaCodecCallback {
    public EncoderImpl encoder;
    public boolean stopped;
}
