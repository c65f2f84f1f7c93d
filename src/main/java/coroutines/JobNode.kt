package coroutines

abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, (Throwable?) -> Unit {
    lateinit var j: JobSupport

    final override fun d(): Boolean = true

    final override fun e(): NodeList? = null

    fun k(): JobSupport = j

    abstract fun l(cause: Throwable?)

    // Detaches this node from the job it belongs to
    final override fun b() {
        val job = k()
        while (true) {
            val state = job.p()
            if (state !is JobNode) {
                // The job still holds a list: unlink this node from it
                if (state is Incomplete && state.e() != null) {
                    while (true) {
                        val next = h()
                        // A marker as next means this node is already logically removed.
                        if (next is Removed) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val node = next as LockFreeLinkedListNode
                        val removedRefUpdater = LockFreeLinkedListNode.i
                        // The marker wrapping next is cached in the node so every retry reuses one
                        // instance.
                        var removed = removedRefUpdater.get(node) as Removed?
                        if (removed == null) {
                            removed = Removed(node)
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
            val empty = JobSupportKt.h
            do {
                val stateUpdater = JobSupport.g_2
                // If the state changed, the outer loop re-reads it and retries.
                if (stateUpdater.compareAndSet(job, state, empty)) {
                    return
                }
            } while (stateUpdater.get(job) === state)
        }
    }

    final override fun toString(): String = "${javaClass.simpleName}@${JobSupportKt.c(this)}[job@${JobSupportKt.c(k())}]"
}
