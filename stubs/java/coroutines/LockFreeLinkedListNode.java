// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode: the next and removed-marker references that
// JobNode.kt updates (compile only; no job reaches it).
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeLinkedListNode {
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> REMOVED_REF_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "removedRef");

    private volatile Object next = this;
    private volatile Object removedRef;

    public Object getNext() {
        return next;
    }

    public void helpRemove() {
    }
}
