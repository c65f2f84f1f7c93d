// Stand-in for CameraX AudioSpec (e = channel count; a() = builder).
package L;

import H.b_2;

public class a_2 {
    public int e;

    public static b_2 a() {
        return null;
    }
}
