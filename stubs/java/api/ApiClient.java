// Stand-in for Play services GoogleApi (call = doRead/doWrite by kind).
package api;

import android.app.Activity;
import android.content.Context;

import apicalls.ApiCall;

import tasks.AsyncResult;

public class ApiClient {
    public ApiClient(Context context, Activity activity, Object api, ApiOptions options, ApiSettings settings) {
    }

    public AsyncResult call(int kind, ApiCall apiCall) {
        return null;
    }
}
