// Stand-in for a library-internal lock released after a task (a = release; compile only).
package e;

public class n_2 {
    public void a() {
    }
}
