// Stand-in for CameraX OptionsBundle (t = from): a use case's options.
package y;

import java.util.HashMap;
import java.util.Map;

public class p0_2 {
    protected final Map<Object, Object> options = new HashMap<>();

    public static p0_2 t(p0_2 config) {
        p0_2 copy = new p0_2();
        copy.options.putAll(config.options);
        return copy;
    }

    /** The option's value, or fallback when it is not set (retrieveOption). */
    public Object get(Object option, Object fallback) {
        return options.getOrDefault(option, fallback);
    }
}
