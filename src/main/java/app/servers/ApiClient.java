/*
 * Bundles one OkHttp client with the activity that JsonResponseCallback uses to post its results
 * back onto the UI thread.
 */
package app.servers;

import android.app.Activity;

import okhttp3.OkHttpClient;

public class ApiClient {

    public OkHttpClient httpClient;
    /**
     * JsonResponseCallback reads this field and calls runOnUiThread on it.
     */
    public Activity activity;

    public ApiClient(Activity context) {
        this.activity = context;
        httpClient = new OkHttpClient.Builder().build();
    }

    /**
     * JsonResponseCallback casts every instance of this to MainActivity.ServerResponseHandler, so
     * a caller must pass that type.
     */
    public interface ApiCallback {

    }

}
