// Stand-in for Play services GoogleApi.Settings (DEFAULT_SETTINGS).
package api;

public class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
