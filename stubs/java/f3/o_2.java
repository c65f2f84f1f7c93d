// Stand-in for kotlinx.coroutines' Removed marker: wraps the node that followed a removed node.
package f3;

public final class o_2 {
    public final LockFreeLinkedListNode a;

    public o_2(LockFreeLinkedListNode a) {
        this.a = a;
    }
}
