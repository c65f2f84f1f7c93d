// Stand-in for a CameraX internal state-name helper (r = name of a state; compile only).
package camerax.video;

public final class EncoderStates {
    private EncoderStates() {
    }

    public static String r(int state) {
        return null;
    }
}
