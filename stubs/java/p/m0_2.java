// Stand-in for a camera2-internal completer user (compile only).
package p;

import b0.i_2;

public class m0_2 {
    public void c(i_2 completer) {
    }
}
