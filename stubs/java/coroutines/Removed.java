// Stand-in for kotlinx.coroutines' Removed marker: wraps the node that followed a removed node.
package coroutines;

public final class Removed {
    public final LockFreeLinkedListNode a;

    public Removed(LockFreeLinkedListNode a) {
        this.a = a;
    }
}
