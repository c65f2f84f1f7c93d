// Stand-in for CameraX internal UseCaseAttachState (i = attach infos, u = is attached; compile only).
package camerax;

public class UseCaseAttachState {
    public Object i;

    public boolean u(String useCaseId) {
        return false;
    }
}
