// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode: the next and removed-marker references that
// d3/Q_2.kt updates (compile only; no job reaches it).
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeLinkedListNode {
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> g_2 =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> i =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "removedRef");

    private volatile Object next = this;
    private volatile Object removedRef;

    public Object h() {
        return next;
    }

    public void f() {
    }
}
