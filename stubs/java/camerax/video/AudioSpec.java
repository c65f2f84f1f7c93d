// Stand-in for CameraX AudioSpec (channel count -1 = CHANNEL_COUNT_AUTO).
package camerax.video;

public class AudioSpec {
    public int channelCount;

    public AudioSpec(int channelCount) {
        this.channelCount = channelCount;
    }

    public static VideoSpecBuilder builder() {
        return new VideoSpecBuilder(-1, false);
    }
}
