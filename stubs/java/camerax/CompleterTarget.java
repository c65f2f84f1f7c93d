// Stand-in for a camera2-internal completer user (compile only).
package camerax;

import futures.Completer;

public class CompleterTarget {
    public void c(Completer completer) {
    }
}
