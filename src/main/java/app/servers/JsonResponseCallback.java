/*
 * Turns an OkHttp response into one call on a MainActivity.ServerResponseHandler, always made on
 * the activity's UI thread. A body whose JSON "status" is exactly "ok" goes to onSuccess. Any
 * other status, or a missing one, goes to onStatusError. An unparsable body, a non-success HTTP
 * code or a network failure goes to onRequestFailed.
 */
package app.servers;

import com.renritix.blazevpn.MainActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseCallback implements Callback {

    public final ApiClient apiClient;
    public final ApiClient.ApiCallback callback;

    public JsonResponseCallback(ApiClient apiClient, ApiClient.ApiCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * Callback after a response was received.
     *
     * @param call     Callback call.
     * @param response Http response from callback.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, on the OkHttp callback thread, before switching threads, because
        // a response body can be read only once.
        String body = response.body().string();
        if (response.isSuccessful()) {
            apiClient.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject object = new JSONObject(body);
                        // optString gives an empty string when "status" is missing. For example,
                        // {"status":"ok"} calls onSuccess, {"status":"OK"} or {} calls
                        // onStatusError, and "oops" throws JSONException and calls
                        // onRequestFailed.
                        String status = object.optString("status");
                        if (status.equals("ok")) ((MainActivity.ServerResponseHandler) callback).onSuccess(body);
                        else ((MainActivity.ServerResponseHandler) callback).onStatusError(body);
                    } catch (JSONException ex) {
                        ((MainActivity.ServerResponseHandler) callback).onRequestFailed();
                    }
                }
            });
        } else apiClient.activity.runOnUiThread(new Runnable() {
            // A non-success HTTP code fails without looking at the body, even if the body contains
            // "ok".
            @Override
            public void run() {
                ((MainActivity.ServerResponseHandler) callback).onRequestFailed();
            }
        });
    }

    /**
     * Callback when an unexpected network error occurred.
     *
     * @param call Callback call.
     * @param ex   Exception.
     */
    @Override
    public void onFailure(Call call, IOException ex) {
        // A transport failure is reported the same way as a bad HTTP code, so the handler cannot
        // tell the two apart.
        apiClient.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((MainActivity.ServerResponseHandler) callback).onRequestFailed();
            }
        });
    }
}
