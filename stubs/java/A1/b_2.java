// Stand-in for a library-internal lambda: a Runnable of several kinds (compile only).
package A1;

public final class b_2 implements Runnable {
    public b_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
