// Stand-in for AndroidX HandlerCompat (compile only).
package compat;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    private HandlerCompat() {
    }

    public static Handler createAsync(Looper looper) {
        return null;
    }
}
