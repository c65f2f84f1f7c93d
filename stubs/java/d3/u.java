// Stand-in for kotlinx.coroutines' JobSupport constants and debug helpers (h = the empty active state,
// c = an object's hex address).
package d3;

public final class u {
    public static final Object h = new Object();

    private u() {
    }

    public static String c(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
