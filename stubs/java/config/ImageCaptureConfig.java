// Stand-in for CameraX ImageCaptureConfig's options.
package config;

public final class ImageCaptureConfig {
    public static final ConfigOption JPEG_QUALITY = new ConfigOption();

    private ImageCaptureConfig() {
    }
}
