// Stand-in for AndroidX BiometricManager's default injector (context, kind).
package injection;

import android.content.Context;

public class ContextInjector {
    public ContextInjector(Context context, int kind) {
    }
}
