// Stand-in for CameraX MutableOptionsBundle (insertOption = w).
package config;

import y.p0_2;

public class MutableOptionsBundle extends p0_2 {
    public void insertOption(ConfigOption option, Object value) {
    }
}
