// Stand-in for CameraX Observable.Observer (b = onNewData, a = onError; compile only).
package camerax;

public interface ObservableObserver {
    void b(Object value);

    void a(Throwable t);
}
