// Stand-in for a CameraX internal capture session (c = close; compile only).
package H;

public class j_2 {
    public void c() {
    }
}
