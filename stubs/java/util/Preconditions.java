// Stand-in for AndroidX Preconditions, merged with ContextUtil.getApplicationContext and CallbackToFutureAdapter.getFuture.
package util;

import android.content.Context;

import futures.Resolver;
import futures.ListenableFuture;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static int checkArgumentInRange(int value, int lower, int upper, String name) {
        if (value < lower || value > upper) {
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "] (too " + (value < lower ? "low" : "high") + ")");
        }
        return value;
    }

    public static Context getApplicationContext(Context context) {
        return context.getApplicationContext();
    }

    /**
     * Returns null without calling attachCompleter, unlike CallbackToFutureAdapter, which calls it
     * and returns a future.
     */
    public static ListenableFuture getFuture(Resolver resolver) {
        return null;
    }
}
