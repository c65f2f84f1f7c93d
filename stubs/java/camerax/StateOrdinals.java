// Stand-in for an R8 enum-ordinal helper: the ordinal of a state (compile only).
package camerax;

public final class StateOrdinals {
    private StateOrdinals() {
    }

    public static int ordinal(int state) {
        return 0;
    }
}
