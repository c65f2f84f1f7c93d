// Stand-in for AndroidX HandlerCompat (a = createAsync; compile only).
package compat;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    private HandlerCompat() {
    }

    public static Handler a(Looper looper) {
        return null;
    }
}
