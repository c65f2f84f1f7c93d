// Stand-in for a CameraX internal lambda holding an encoder output format (compile only).
package camerax.video;

public final class EncoderOutputConfig {
    public EncoderOutputConfig(int kind, Object value) {
    }
}
