// Stand-in for CameraX MediaSpec.
package camerax.video;

public class MediaSpec {
    public AudioSpec audioSpec;

    public MediaSpec(VideoSpec videoSpec, AudioSpec audioSpec, Integer outputFormat) {
        this.audioSpec = audioSpec;
    }
}
