// Stand-in for AndroidX Preconditions, merged with ContextUtil and CallbackToFutureAdapter.getFuture (e = checkNotNull, a = checkArgument, f = checkState, c = checkArgumentInRange, j = application context, p = getFuture).
package util;

import android.content.Context;

import futures.Resolver;
import futures.ListenableFuture;

public final class Preconditions {
    private Preconditions() {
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

    public static ListenableFuture p(Resolver resolver) {
        return null;
    }
}
