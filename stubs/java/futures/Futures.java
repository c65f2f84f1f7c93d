// Stand-in for CameraX Futures (compile only).
package futures;

public final class Futures {
    private Futures() {
    }

    public static void propagate(ListenableFuture future, Completer completer) {
    }
}
