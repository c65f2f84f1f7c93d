package d3

import f3.LockFreeLinkedListNode
import f3.o_2

abstract class Q_2 : LockFreeLinkedListNode(), B_2, I_2, (Throwable?) -> Unit {
    lateinit var j: V_2

    final override fun d(): Boolean = true

    final override fun e(): W_2? = null

    fun k(): V_2 = j

    abstract fun l(cause: Throwable?)

    // Detaches this node from the job it belongs to
    final override fun b() {
        val job = k()
        while (true) {
            val state = job.p()
            if (state !is Q_2) {
                // The job still holds a list: unlink this node from it
                if (state is I_2 && state.e() != null) {
                    while (true) {
                        val next = h()
                        // A marker as next means this node is already logically removed.
                        if (next is o_2) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val node = next as LockFreeLinkedListNode
                        val removedRefUpdater = LockFreeLinkedListNode.i
                        // The marker wrapping next is cached in the node so every retry reuses one
                        // instance.
                        var removed = removedRefUpdater.get(node) as o_2?
                        if (removed == null) {
                            removed = o_2(node)
                            removedRefUpdater.lazySet(node, removed)
                        }
                        do {
                            val nextUpdater = LockFreeLinkedListNode.g_2
                            // Swapping next for its marker removes this node logically; f() then
                            // unlinks it.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                node.f()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another single node is the job's state, so this one is already detached.
            if (state !== this) {
                break
            }
            // This node is the job's single state: swap it for the empty state
            val empty = u.h
            do {
                val stateUpdater = V_2.g_2
                // If the state changed, the outer loop re-reads it and retries.
                if (stateUpdater.compareAndSet(job, state, empty)) {
                    return
                }
            } while (stateUpdater.get(job) === state)
        }
    }

    final override fun toString(): String = "${javaClass.simpleName}@${u.c(this)}[job@${u.c(k())}]"
}
