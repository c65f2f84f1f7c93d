// Stand-in for a library-internal lambda: a Runnable of several kinds (compile only).
package camerax;

public final class InternalTask implements Runnable {
    public InternalTask(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
