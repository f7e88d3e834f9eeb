// Stand-in for the billing library's client: readiness and launching a purchase.
package i.c.a.a;

import android.app.Activity;

import org.json.JSONException;

public abstract class c {

    public abstract boolean a();

    public abstract void b(Activity activity, BillingFlowParams params) throws JSONException;
}
