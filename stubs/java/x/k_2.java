// Stand-in for a CameraX internal holder of a LiveData (h; compile only).
package x;

public class k_2 {
    public Object h;
}
