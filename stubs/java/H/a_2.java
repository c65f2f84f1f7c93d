// Stand-in for CameraX internal pending snapshot request (compile only).
package H;

import b0.i_2;

public class a_2 {
    public a_2(int width, int height, i_2 completer) {
    }
}
