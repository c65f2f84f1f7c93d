// Stand-in for kotlinx.coroutines' JobSupport: its state and the updater for it (p = state).
package d3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class V_2 {
    public static final AtomicReferenceFieldUpdater<V_2, Object> g_2 =
            AtomicReferenceFieldUpdater.newUpdater(V_2.class, Object.class, "state");

    private volatile Object state = u.h;

    public Object p() {
        return state;
    }
}
