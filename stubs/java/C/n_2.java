// Stand-in for CameraX Futures (g = propagate; compile only).
package C;

import b0.i_2;
import b2.a_2;

public final class n_2 {
    private n_2() {
    }

    public static void g(a_2 future, i_2 completer) {
    }
}
