// Stand-in for CameraX MediaSpec (b = audio spec).
package camerax.video;

public class MediaSpec {
    public AudioSpec b;

    public MediaSpec(VideoSpec videoSpec, AudioSpec audioSpec, Integer outputFormat) {
        this.b = audioSpec;
    }
}
