// Stand-in for kotlinx.coroutines' Removed marker: wraps the node that followed a removed node.
package coroutines;

public final class Removed {
    public final LockFreeLinkedListNode ref;

    public Removed(LockFreeLinkedListNode ref) {
        this.ref = ref;
    }
}
