// Stand-in for CameraX ImageCaptureConfig's options (y.b0_2).
package config;

public final class ImageCaptureConfig {
    public static final ConfigOption JPEG_QUALITY = new ConfigOption();

    private ImageCaptureConfig() {
    }
}
