// Stand-in for CameraX video internal EncoderImpl MediaCodec callback (k = its encoder, j = reset; compile only).
package camerax.video;

public class EncoderMediaCodecCallback {
    public EncoderImpl k;
    public boolean j;
}
