// Stand-in for AndroidX HandlerCompat (a = createAsync; compile only).
package P0;

import android.os.Handler;
import android.os.Looper;

public final class j_2 {
    private j_2() {
    }

    public static Handler a(Looper looper) {
        return null;
    }
}
