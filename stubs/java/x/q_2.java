// Stand-in for CameraX internal take-picture request with its callback (a = callback executor holder, c = its futures, g = finished, a() = mark done).
package x;

public class q_2 {
    public f a;
    public CaptureFutures c;
    public boolean g;

    public void a() {
    }
}
