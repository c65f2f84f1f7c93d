// Stand-in for kotlinx.coroutines' JobSupport constants and debug helpers (h = the empty active state,
// c = an object's hex address).
package coroutines;

public final class JobSupportKt {
    public static final Object h = new Object();

    private JobSupportKt() {
    }

    public static String c(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
