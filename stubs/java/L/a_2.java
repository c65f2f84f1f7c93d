// Stand-in for CameraX AudioSpec (e = channel count, -1 = CHANNEL_COUNT_AUTO; a() = builder).
package L;

import H.b_2;

public class a_2 {
    public int e;

    public a_2(int channelCount) {
        this.e = channelCount;
    }

    public static b_2 a() {
        return new b_2(-1, false);
    }
}
