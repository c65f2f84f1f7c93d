// Stand-in for kotlinx.coroutines' JobSupport: its state and the updater for it (p = state).
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobSupport {
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> g_2 =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "state");

    private volatile Object state = JobSupportKt.h;

    public Object p() {
        return state;
    }
}
