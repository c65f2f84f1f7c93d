// Stand-in for a library-internal lock released after a task (compile only).
package concurrency;

public class TaskLock {
    public void release() {
    }
}
