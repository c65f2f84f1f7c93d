// Stand-in for CameraX VideoSpec.Builder merged with AudioSpec.Builder (buildAudioSpec() = its build).
package camerax.video;

import android.util.Range;

public final class VideoSpecBuilder {
    public QualitySelector qualitySelector;
    public Range frameRate;
    public Range bitrate;
    public int aspectRatio;

    public VideoSpecBuilder(int aspectRatio, boolean unused) {
        this.aspectRatio = aspectRatio;
    }

    public VideoSpec build() {
        return new VideoSpec(qualitySelector, frameRate, bitrate, aspectRatio);
    }

    public AudioSpec buildAudioSpec() {
        return new AudioSpec(-1);
    }
}
