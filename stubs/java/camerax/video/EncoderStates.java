// Stand-in for a CameraX internal state-name helper (compile only).
package camerax.video;

public final class EncoderStates {
    private EncoderStates() {
    }

    public static String stateName(int state) {
        return null;
    }
}
