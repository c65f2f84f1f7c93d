// Stand-in for a camera2-internal future resolver (compile only).
package camerax;

import futures.Completer;
import futures.Resolver;

public final class ControlFutureResolver implements Resolver {
    public ControlFutureResolver(Camera2CameraControl owner, long value) {
    }

    @Override
    public Object attachCompleter(Completer completer) {
        return null;
    }
}
