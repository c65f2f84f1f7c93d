// Stand-in for AndroidX CallbackToFutureAdapter.Completer (b = set, c = setException).
package futures;

public class Completer {
    public void b(Object value) {
    }

    public void c(Throwable t) {
    }
}
