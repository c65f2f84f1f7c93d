// Stand-in for AndroidX Preconditions, merged with ContextUtil and CallbackToFutureAdapter.getFuture (e = checkNotNull, a = checkArgument, f = checkState, c = checkArgumentInRange, j = application context, p = getFuture).
package B;

import android.content.Context;

import b0.j_2;
import b2.a_2;

public final class i_2 {
    private i_2() {
    }

    public static Object e(Object reference, String message) {
        return null;
    }

    public static void a(String message, boolean expression) {
    }

    public static void f(String message, boolean expression) {
    }

    public static int c(int value, int lower, int upper, String name) {
        return 0;
    }

    public static Context j(Context context) {
        return null;
    }

    public static a_2 p(j_2 resolver) {
        return null;
    }
}
