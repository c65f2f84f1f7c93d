// Stand-in for kotlinx.coroutines' DisposableHandle (b = dispose).
package coroutines;

public interface DisposableHandle {
    void b();
}
