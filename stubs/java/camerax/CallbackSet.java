// Stand-in for a library-internal pair of collections: a set of callbacks and a map from each callback to
// its executor (compile only).
package camerax;

public class CallbackSet {
    public Object callbacks;
    public Object callbackExecutors;
}
