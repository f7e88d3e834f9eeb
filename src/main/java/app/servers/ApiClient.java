package app.servers;

import android.app.Activity;

import okhttp3.OkHttpClient;

public class ApiClient {

    public OkHttpClient httpClient;
    public Activity activity;

    public ApiClient(Activity context) {
        this.activity = context;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        httpClient = builder.build();
    }

    /**
     * Empty type; responses cast it to MainActivity.ServerResponseHandler, so pass that.
     */
    public interface ApiCallback {

    }

}
