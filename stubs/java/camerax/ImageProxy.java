// Stand-in for CameraX ImageProxy.
package camerax;

public interface ImageProxy {
    void close();
}
