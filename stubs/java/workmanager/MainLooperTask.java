// Stand-in for a WorkManager-internal lambda posted on the main looper (compile only).
package workmanager;

import android.content.Context;

public final class MainLooperTask implements Runnable {
    public MainLooperTask(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
