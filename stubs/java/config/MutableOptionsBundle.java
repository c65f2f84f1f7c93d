// Stand-in for CameraX MutableOptionsBundle.
package config;

public class MutableOptionsBundle extends OptionsBundle {
    public void insertOption(ConfigOption option, Object value) {
        options.put(option, value);
    }
}
