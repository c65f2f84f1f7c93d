// Stand-in for CameraX Config.Option (y.c_2).
package config;

public final class ConfigOption {
}
