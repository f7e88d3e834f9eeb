// Stand-in for the billing library's receiver: turns the purchases-updated broadcast into E(...).
package i.c.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class z extends BroadcastReceiver {

    public boolean b_3;
    public final y c;
    private final k_2 listener;

    z(y c, k_2 listener) {
        this.c = c;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String purchase = intent.getStringExtra("purchase");
        try {
            // Only one purchase, from the "purchase" extra, is read here; the real receiver reads
            // a list of purchases.
            listener.E(new g_2(intent.getIntExtra("response", 6)),
                    purchase == null ? null : List.of(new h_2(new JSONObject(purchase))));
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
