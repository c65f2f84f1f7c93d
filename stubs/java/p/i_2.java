// Stand-in for a camera2-internal future resolver (compile only).
package p;

import b0.j_2;

public final class i_2 implements j_2 {
    public i_2(l_2 owner, long value) {
    }

    @Override
    public Object j(b0.i_2 completer) {
        return null;
    }
}
