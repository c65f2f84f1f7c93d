// Stand-in for a library-internal lock released after a task (a = release; compile only).
package concurrency;

public class TaskLock {
    public void a() {
    }
}
