// Stand-in for the billing library's purchase history request: the store's owned purchases.
package i.c.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class f0 implements Callable<Void> {

    private final d client;
    private final j_2 listener;

    /**
     * The type is ignored here; every purchase the service returns is listed, unlike the real
     * request.
     */
    public f0(d client, String type, j_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<i_2> records = new ArrayList<>();
        for (var purchase : client.store.history()) records.add(new i_2(purchase));
        d.post(() -> listener.a(w.l, records));
        return null;
    }
}
