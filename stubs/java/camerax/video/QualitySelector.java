// Stand-in for CameraX QualitySelector, merged with an audio-source callback bridge (h, i) (compile only).
package camerax.video;

import java.util.List;


public final class QualitySelector {
    public Object h;
    public Object i;

    public QualitySelector(List qualities, FallbackStrategy fallbackStrategy) {
    }
}
