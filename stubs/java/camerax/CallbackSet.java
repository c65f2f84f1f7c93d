// Stand-in for a library-internal pair of collections (b, c; compile only).
package camerax;

public class CallbackSet {
    public Object b;
    public Object c;
}
