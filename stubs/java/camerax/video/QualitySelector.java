// Stand-in for CameraX QualitySelector, merged with an audio-source callback bridge (compile only).
package camerax.video;

import java.util.List;

public final class QualitySelector {
    public Object audioErrorConsumer;
    public Object recorder;

    public QualitySelector(List qualities, FallbackStrategy fallbackStrategy) {
    }
}
