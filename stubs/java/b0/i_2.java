// Stand-in for AndroidX CallbackToFutureAdapter.Completer (b = set, c = setException).
package b0;

public class i_2 {
    public void b(Object value) {
    }

    public void c(Throwable t) {
    }
}
