// Stand-in for CameraX Config.Option.
package config;

public final class ConfigOption {
}
