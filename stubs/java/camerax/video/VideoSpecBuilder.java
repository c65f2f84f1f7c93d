// Stand-in for CameraX VideoSpec.Builder (h = quality selector, i/j = frame rate / bitrate, k = aspect ratio,
// i() = build) merged with AudioSpec.Builder (a() = build).
package camerax.video;

import android.util.Range;


public final class VideoSpecBuilder {
    public camerax.video.QualitySelector h;
    public Range i;
    public Range j;
    public int k;

    public VideoSpecBuilder(int aspectRatio, boolean unused) {
        this.k = aspectRatio;
    }

    public VideoSpec i() {
        return new VideoSpec(h, i, j, k);
    }

    public camerax.video.AudioSpec a() {
        return new camerax.video.AudioSpec(-1);
    }
}
