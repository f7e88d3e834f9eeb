// Stand-in for the billing library's client: asks the bound store billing service, runs
// requests off the main thread, reports purchases by the purchases-updated broadcast.
package i.c.a.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;

public class d extends c {

    private static final ExecutorService requests = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "billing");
        thread.setDaemon(true);
        return thread;
    });

    // 0 disconnected, 1 connecting, 2 connected, 3 closed
    public int a_4;
    public String b_3 = "3.0.0";
    public y d_3;
    public Context e;
    public ServiceConnection g;
    public boolean l;
    InAppBillingService store;

    /**
     * The enablePendingPurchases flag is ignored in this stub; the real client keeps it.
     */
    public d(boolean enablePendingPurchases, Context context, k_2 listener) {
        e = context;
        d_3 = new y(context, listener);
    }

    @Override
    public boolean a() {
        return a_4 == 2 && store != null;
    }

    @Override
    public void b(Activity activity, BillingFlowParams params) throws JSONException {
        // The activity is ignored here and no purchase screen opens, unlike the real client, which
        // starts one from it; the answer comes back at once by broadcast.
        Bundle answer = new Bundle();
        answer.putInt("response", w.m.a);
        // Only the first SKU's productId is bought in this stub.
        if (a()) answer = store.buy(params.b.get(0).b.optString("productId"));
        e.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtras(answer));
    }

    public Future<?> d(Callable<?> request, long timeout, Runnable onTimeout) {
        Future<?> future;
        try {
            future = requests.submit(request);
        } catch (RejectedExecutionException ex) {
            return null;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (future.cancel(true)) onTimeout.run();
        }, timeout);
        return future;
    }

    // ERROR
    public g_2 f() {
        return new g_2(6);
    }

    static void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    public class a implements ServiceConnection {

        private final e listener;

        public a(e listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            store = (InAppBillingService) binder;
            a_4 = 2;
            l = true;
            listener.a(w.l);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            store = null;
            a_4 = 0;
        }
    }
}
