// Stand-in for Play services TaskApiCall.
package apicalls;

public class ApiCall {
}
