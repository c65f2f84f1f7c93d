// Stand-in for a CameraX internal holder of a LiveData (h; compile only).
package camerax;

public class LiveDataHolder {
    public Object h;
}
