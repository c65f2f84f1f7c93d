// Stand-in for an R8 enum-ordinal helper (e = ordinal of a state; compile only).
package camerax;

public final class StateOrdinals {
    private StateOrdinals() {
    }

    public static int e(int state) {
        return 0;
    }
}
