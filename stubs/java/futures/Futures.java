// Stand-in for CameraX Futures (g = propagate; compile only).
package futures;


public final class Futures {
    private Futures() {
    }

    public static void g(ListenableFuture future, Completer completer) {
    }
}
