// Stand-in for the billing library's SKU details request: the catalog entries asked for.
package i.c.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class a0 implements Callable<Void> {

    private final d client;
    private final String type;
    private final List<String> skus;
    private final m_2 listener;

    public a0(d client, String type, List<String> skus, Object unused, m_2 listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<SkuDetails> details = new ArrayList<>();
        // Always reports OK in this stub, unlike the real request, which checks the service's
        // response code.
        for (var sku : client.store.skuDetails(type, skus)) details.add(new SkuDetails(sku));
        d.post(() -> listener.a(w.l, details));
        return null;
    }
}
