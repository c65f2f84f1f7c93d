// Stand-in for Play services GoogleApi: call (doRead/doWrite by kind) runs the API call against the device and
// returns its Task, already complete with what the subclass's run answers.
package api;

import android.app.Activity;
import android.content.Context;

import apicalls.ApiCall;

import tasks.AsyncResult;

public class ApiClient {
    protected final Context context;

    public ApiClient(Context context, Activity activity, Object api, ApiOptions options, ApiSettings settings) {
        this.context = context;
    }

    public AsyncResult call(int kind, ApiCall apiCall) {
        return new AsyncResult(run(apiCall));
    }

    protected Object run(ApiCall apiCall) {
        return null;
    }
}
