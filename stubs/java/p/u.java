// Stand-in for an R8 enum-ordinal helper (e = ordinal of a state; compile only).
package p;

public final class u {
    private u() {
    }

    public static int e(int state) {
        return 0;
    }
}
