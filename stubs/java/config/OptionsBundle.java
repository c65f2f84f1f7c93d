// Stand-in for CameraX OptionsBundle: a use case's options.
package config;

import java.util.HashMap;
import java.util.Map;

public class OptionsBundle {
    protected final Map<Object, Object> options = new HashMap<>();

    public static OptionsBundle from(OptionsBundle config) {
        OptionsBundle copy = new OptionsBundle();
        copy.options.putAll(config.options);
        return copy;
    }

    /** The option's value, or fallback when it is not set (retrieveOption). */
    public Object get(Object option, Object fallback) {
        return options.getOrDefault(option, fallback);
    }
}
