// Stand-in for a CameraX internal holder of a LiveData (compile only).
package camerax;

public class LiveDataHolder {
    public Object liveData;
}
