// Stand-in for a CameraX internal state-name helper (r = name of a state; compile only).
package H;

public final class p_2 {
    private p_2() {
    }

    public static String r(int state) {
        return null;
    }
}
