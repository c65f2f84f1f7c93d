// Stand-in for CameraX internal UseCaseAttachInfo (compile only).
package camerax;

public class UseCaseAttachInfo {
    public boolean attached;
    public boolean active;
}
