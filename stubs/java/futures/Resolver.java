// Stand-in for AndroidX CallbackToFutureAdapter.Resolver (j = attachCompleter).
package futures;

public interface Resolver {
    Object j(Completer completer);
}
