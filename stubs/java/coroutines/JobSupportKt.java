// Stand-in for kotlinx.coroutines' JobSupport constants and debug helpers (the empty active state,
// an object's hex address).
package coroutines;

public final class JobSupportKt {
    public static final Object EMPTY_ACTIVE = new Object();

    private JobSupportKt() {
    }

    public static String getHexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
