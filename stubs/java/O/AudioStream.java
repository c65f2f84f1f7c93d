// Stand-in for CameraX video internal AudioStream (a = release; compile only).
package O;

public interface AudioStream {
    void a();
}
