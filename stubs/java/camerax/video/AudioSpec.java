// Stand-in for CameraX AudioSpec (e = channel count, -1 = CHANNEL_COUNT_AUTO; a() = builder).
package camerax.video;


public class AudioSpec {
    public int e;

    public AudioSpec(int channelCount) {
        this.e = channelCount;
    }

    public static VideoSpecBuilder a() {
        return new VideoSpecBuilder(-1, false);
    }
}
