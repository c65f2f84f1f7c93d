// Stand-in for CameraX QualitySelector, merged with an audio-source callback bridge (h, i) (compile only).
package C;

import java.util.List;

import L.c_2;

public final class l_2 {
    public Object h;
    public Object i;

    public l_2(List qualities, c_2 fallbackStrategy) {
    }
}
