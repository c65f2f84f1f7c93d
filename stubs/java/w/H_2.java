// Stand-in for CameraX ImageProxy.
package w;

public interface H_2 {
    void close();
}
