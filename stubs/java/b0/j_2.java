// Stand-in for AndroidX CallbackToFutureAdapter.Resolver (j = attachCompleter).
package b0;

public interface j_2 {
    Object j(i_2 completer);
}
