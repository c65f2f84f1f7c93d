// Stand-in for CameraX VideoSpec (a = quality selector, b = frame rate, c = bitrate, d = aspect ratio; a() = builder).
package camerax.video;

import android.util.Range;


public class VideoSpec {
    public camerax.video.QualitySelector a;
    public Range b;
    public Range c;
    public int d;

    public VideoSpec(camerax.video.QualitySelector a, Range b, Range c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static VideoSpecBuilder a() {
        return new VideoSpecBuilder(-1, false);
    }
}
