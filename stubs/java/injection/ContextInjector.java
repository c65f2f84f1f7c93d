// Stand-in for AndroidX BiometricManager's default injector: gives the manager its context.
package injection;

import android.content.Context;

public class ContextInjector {
    public final Context context;

    public ContextInjector(Context context, int kind) {
        this.context = context;
    }
}
