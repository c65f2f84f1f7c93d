// Stand-in for kotlinx.coroutines' DisposableHandle.
package coroutines;

public interface DisposableHandle {
    void dispose();
}
