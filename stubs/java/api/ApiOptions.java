// Stand-in for Play services Api.ApiOptions (NONE = NoOptions).
package api;

public class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();
}
