// Stand-in for CameraX SessionConfig.Builder (compile only).
package camerax;

public class SessionConfigBuilder extends BaseSessionConfigBuilder {
}
