package coroutines

abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, (Throwable?) -> Unit {
    lateinit var job: JobSupport

    final override fun isActive(): Boolean = true

    final override fun getList(): NodeList? = null

    fun owningJob(): JobSupport = job

    abstract fun handleCompletion(cause: Throwable?)

    // Detaches this node from the job it belongs to
    final override fun dispose() {
        val job = owningJob()
        while (true) {
            val state = job.state
            if (state !is JobNode) {
                // The job still holds a list: unlink this node from it
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val next = getNext()
                        // A marker as next means this node is already logically removed.
                        if (next is Removed) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val node = next as LockFreeLinkedListNode
                        val removedRefUpdater = LockFreeLinkedListNode.REMOVED_REF_UPDATER
                        // The marker wrapping next is cached in the node so every retry reuses one
                        // instance.
                        var removed = removedRefUpdater.get(node) as Removed?
                        if (removed == null) {
                            removed = Removed(node)
                            removedRefUpdater.lazySet(node, removed)
                        }
                        do {
                            val nextUpdater = LockFreeLinkedListNode.NEXT_UPDATER
                            // Swapping next for its marker removes this node logically; helpRemove() then
                            // unlinks it.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                node.helpRemove()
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
            val empty = JobSupportKt.EMPTY_ACTIVE
            do {
                val stateUpdater = JobSupport.STATE_UPDATER
                // If the state changed, the outer loop re-reads it and retries.
                if (stateUpdater.compareAndSet(job, state, empty)) {
                    return
                }
            } while (stateUpdater.get(job) === state)
        }
    }

    final override fun toString(): String = "${javaClass.simpleName}@${JobSupportKt.getHexAddress(this)}[job@${JobSupportKt.getHexAddress(owningJob())}]"
}
