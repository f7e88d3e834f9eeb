package app.servers;

import android.app.Activity;

import l.c0;

public class ApiClient {

    public c0 httpClient;
    public Activity activity;

    public ApiClient(Activity context) {
        this.activity = context;
        c0.a builder = new c0.a();
        httpClient = new c0(builder);
    }

    /**
     * Empty type; responses cast it to MainActivity.ServerResponseHandler, so pass that.
     */
    public interface ApiCallback {

    }

}
