// Stand-in for AndroidX Preconditions, merged with ContextUtil and CallbackToFutureAdapter.getFuture (e = checkNotNull, a = checkArgument, f = checkState, c = checkArgumentInRange, j = application context, p = getFuture).
package B;

import android.content.Context;

import b0.j_2;
import b2.a_2;

public final class i_2 {
    private i_2() {
    }

    public static Object e(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void f(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static int c(int value, int lower, int upper, String name) {
        if (value < lower || value > upper) {
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "] (too " + (value < lower ? "low" : "high") + ")");
        }
        return value;
    }

    public static Context j(Context context) {
        return context.getApplicationContext();
    }

    public static a_2 p(j_2 resolver) {
        return null;
    }
}
