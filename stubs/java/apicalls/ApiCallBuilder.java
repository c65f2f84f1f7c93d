// Stand-in for Play services TaskApiCall.Builder.
package apicalls;

public class ApiCallBuilder {
    public boolean autoResolve;
    public Object features;
    public int methodKey;

    public ApiCall build() {
        return new ApiCall();
    }
}
