package app.servers;

import com.renritix.blazevpn.MainActivity;

import java.io.IOException;

import l.h0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delivers every outcome on the UI thread; the callback must be a
 * MainActivity.ServerResponseHandler or the cast fails.
 */
public class JsonResponseCallback implements l.Callback {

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
    public void a(l.f call, h0 response) {
        // The body is read once here; the UI-thread task parses the captured string.
        String body = response.h.m();
        // Non-success responses skip parsing and report onRequestFailed.
        if (response.k()) {
            apiClient.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Unparseable bodies go to onRequestFailed, not onStatusError.
                        JSONObject object = new JSONObject(body);
                        // A missing status reads as an empty string and goes to onStatusError;
                        // only exactly "ok" counts as success.
                        String status = object.optString("status");
                        if (status.equals("ok")) ((MainActivity.ServerResponseHandler) callback).onSuccess(body);
                        else ((MainActivity.ServerResponseHandler) callback).onStatusError(body);
                    } catch (JSONException ex) {
                        ((MainActivity.ServerResponseHandler) callback).onRequestFailed();
                    }
                }
            });
        } else apiClient.activity.runOnUiThread(new Runnable() {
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
    public void b(l.f call, IOException ex) {
        // Network errors end in the same onRequestFailed as bad responses.
        apiClient.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((MainActivity.ServerResponseHandler) callback).onRequestFailed();
            }
        });
    }
}
