// Stand-in for CameraX Observable.Observer (b = onNewData, a = onError; compile only).
package y;

public interface n0_2 {
    void b(Object value);

    void a(Throwable t);
}
