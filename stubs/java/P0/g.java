// Stand-in for a WorkManager-internal lambda posted on the main looper (compile only).
package P0;

import android.content.Context;

public final class g implements Runnable {
    public g(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
