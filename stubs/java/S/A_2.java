// Stand-in for CameraX video internal EncoderImpl MediaCodec callback (k = its encoder, j = reset; compile only).
package S;

public class A_2 {
    public C_2 k;
    public boolean j;
}
