// Stand-in for CameraX Observable.Observer (compile only).
package camerax;

public interface ObservableObserver {
    void onNewData(Object value);

    void onError(Throwable t);
}
