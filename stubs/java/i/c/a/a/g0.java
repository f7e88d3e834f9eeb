// Stand-in for the billing library's acknowledge request.
package i.c.a.a;

import java.util.concurrent.Callable;

import org.json.JSONException;

public class g0 implements Callable<Void> {

    private final d client;
    private final a params;
    private final b listener;

    public g0(d client, a params, b listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        g_2 result = new g_2(client.store.acknowledge(params.a));
        d.post(() -> listener.a(result));
        return null;
    }
}
