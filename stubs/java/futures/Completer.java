// Stand-in for AndroidX CallbackToFutureAdapter.Completer.
package futures;

public class Completer {
    public void set(Object value) {
    }

    public void setException(Throwable t) {
    }
}
