// Stand-in for kotlinx.coroutines' JobSupport: its state and the updater for it.
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobSupport {
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "state");

    private volatile Object state = JobSupportKt.EMPTY_ACTIVE;

    public Object getState() {
        return state;
    }
}
