// Stand-in for kotlinx.coroutines' DisposableHandle (b = dispose).
package d3;

public interface B_2 {
    void b();
}
